/*
 * Shows vault images as square grid cells, each one third of the screen width, and loads each
 * thumbnail from its path with Glide. The hosting Fragment also receives the clicks, and it must
 * be attached when the adapter is built, because its context and activity are read at that point.
 * The owner fills the grid with updateImageList, prunes it with removeSelectedItems and switches
 * mode with updateSelectionState, and each of these redraws every cell. In selection mode a tap
 * toggles and reports an image's isSelected flag; otherwise a tap, like any long press, stores the
 * current list in AppConstant.imagesList and asks the fragment to open the image at that position.
 */
package filemaster.file.manager.explorer.vault

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.utils.fileexplorerutil.AppConstant
import com.calvetec.utils.fileexplorerutil.entity.ImageFile
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.shiftbookd.app.utils.ScreenDimensions

import filemaster.file.manager.explorer.R

class VaultImageGridAdapter(private val mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast runs at construction, so a fragment that does not implement VaultImageClickCallback
     * makes the constructor throw ClassCastException.
     */
    private val mVaultImageClickCallback = mFragment as VaultImageClickCallback
    /**
     * requireContext and requireActivity throw IllegalStateException if the fragment is not
     * attached yet.
     */
    private val mContext: Context = mFragment.requireContext()
    private val imageList = ArrayList<ImageFile>()
    /**
     * Starts on, unlike VaultFilesListAdapter, so check marks show until updateImageList or
     * updateSelectionState sets the mode.
     */
    private var isSelectionOn = true
    private var viewWidth: Int

    init {
        // Integer division: a screenWidth of 1080 gives 360, and so does 1081.
        viewWidth = ScreenDimensions(mFragment.requireActivity()).screenWidth / 3
    }

    interface VaultImageClickCallback {
        fun onOpenImage(position: Int)
        fun onSelectImage(imageFile: ImageFile, selected: Boolean)
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            val rlRoot = itemView.findViewById<ConstraintLayout>(R.id.rlRoot)
            // Set once per holder when it is created, so a recycled cell keeps the same square
            // size.
            rlRoot.layoutParams.width = viewWidth
            rlRoot.layoutParams.height = viewWidth
            itemView.setOnClickListener {
                // Works the same as a NO_POSITION check, because NO_POSITION is -1.
                if (adapterPosition >= 0) {
                    if (isSelectionOn) {
                        imageList[adapterPosition].isSelected = !imageList[
                                adapterPosition].isSelected
                        mVaultImageClickCallback.onSelectImage(
                            imageList[adapterPosition],
                            imageList[adapterPosition].isSelected
                        )
                        this@VaultImageGridAdapter.notifyDataSetChanged()
                    } else {
                        // Hands over the adapter's live list rather than a copy, so
                        // adapterPosition indexes exactly what this grid shows, and later changes
                        // to the grid also appear there.
                        AppConstant.imagesList = imageList
                        mVaultImageClickCallback.onOpenImage(adapterPosition)
                    }
                }
            }

            // As with a tap, a long press is ignored while the item has no settled position. It
            // opens the image whether or not selection mode is on.
            itemView.setOnLongClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                AppConstant.imagesList = imageList
                mVaultImageClickCallback.onOpenImage(adapterPosition)
                true
            }
        }

        fun bindImage(imageFile: ImageFile) {
            val ivThumbnail = itemView.findViewById<ImageView>(R.id.iv_thumbnail)
            val shadow = itemView.findViewById<View>(R.id.shadow)
            val ivChecked = itemView.findViewById<ImageView>(R.id.ivCheckk)

            if (imageFile.isSelected) {
                ivChecked.setImageResource(R.drawable.ic_vault_item_selected)
            } else {
                ivChecked.setImageResource(R.drawable.ic_vault_item_unselected)
            }

            ivChecked.visibility = if (isSelectionOn) View.VISIBLE else View.GONE
            shadow.visibility = if (isSelectionOn) View.VISIBLE else View.GONE

            // centerCrop scales the picture to fill the square cell and trims whatever overflows,
            // and the cross-fade animates each new thumbnail in.
            Glide
                .with(ivThumbnail.context)
                .load(imageFile.path)
                .apply(RequestOptions().centerCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivThumbnail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the fragment's context rather than the parent's.
        val layoutInflater = LayoutInflater.from(mContext)
        val view = layoutInflater.inflate(R.layout.row_vault_image_grid, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bookmarkViewHolder = holder as ImageViewHolder
        bookmarkViewHolder.bindImage(imageList[position])
    }

    fun getList(): List<ImageFile> {
        return imageList
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    /**
     * Replaces the contents and the mode together with one full redraw; an empty list empties the
     * grid.
     */
    fun updateImageList(imageFiles: List<ImageFile>, isSelectionOn: Boolean) {
        this.imageList.clear()
        this.imageList.addAll(imageFiles)
        this.isSelectionOn = isSelectionOn
        notifyDataSetChanged()
    }

    /**
     * Matches by path as the file list does: each entry removes at most one image, the first with
     * that path. The break keeps the index loop, whose bound was fixed before the removal, from
     * running past the shrunk list.
     */
    fun removeSelectedItems(list: List<ImageFile>) {
        for (file in list) {
            for (i in 0 until imageList.size) {
                if (file.path == imageList[i].path) {
                    imageList.removeAt(i)
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Only the flag changes; each image's isSelected is kept, so turning the mode back on shows
     * the earlier picks again.
     */
    fun updateSelectionState(isSelectionOn: Boolean) {
        this.isSelectionOn = isSelectionOn
        notifyDataSetChanged()
    }

    fun getSelectionState(): Boolean {
        return isSelectionOn
    }
}

/*
 * A RecyclerView adapter that shows vault videos as a three-column grid of square cells. Each cell
 * has a Glide thumbnail, a duration label computed off the main thread, and a checkbox shown only
 * in selection mode. The hosting fragment must implement VaultVideoClickCallback, or the cast in
 * the constructor throws. Callers replace the data with updateVideoList, switch mode with
 * updateSelectionState and drop entries with removeSelectedItems, and each of these ends in a full
 * notifyDataSetChanged. A tap either flips an item's isSelected and reports it, or publishes the
 * list to AppConstant.videoList and asks the fragment to open that position.
 */
package filemaster.file.manager.explorer.vault

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.utils.fileexplorerutil.AppConstant
import com.calvetec.utils.fileexplorerutil.entity.VideoFile
import com.calvetec.utils.fileexplorerutil.utils.Util
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.shiftbookd.app.utils.ScreenDimensions

import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.utils.VaultUtils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VaultVideosGridAdapter(private val mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mVaultVideoClickCallback: VaultVideoClickCallback = mFragment as VaultVideoClickCallback
    private val mContext: Context
    private var viewWidth: Int
    /**
     * Starts true, so until a caller sets the mode, taps toggle selection instead of opening a
     * video.
     */
    private var isSelectionOn: Boolean = true
    private val videoList = ArrayList<VideoFile>()

    init {
        // requireContext and requireActivity throw if the fragment is not attached, so the adapter
        // must be created after attachment.
        mContext = mFragment.requireContext()
        val dimensions = ScreenDimensions(mFragment.requireActivity())
        // Square cells, three per row
        viewWidth = dimensions.screenWidth / 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.row_vault_video_grid, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoViewHolder = holder as VideoViewHolder
        videoViewHolder.bindVideo(videoList[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateVideoList(list: List<VideoFile>, isSelectionOn: Boolean) {
        videoList.clear()
        videoList.addAll(list)
        this.isSelectionOn = isSelectionOn

        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a snapshot, so it reflects later updates and removals.
     */
    fun getList(): List<VideoFile> {
        return videoList
    }

    fun updateSelectionState(isSelectionOn: Boolean) {
        this.isSelectionOn = isSelectionOn
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeSelectedItems(list: List<VideoFile>) {
        for (selectedItem in list) {
            for (i in 0 until videoList.size) {
                if (selectedItem.path == videoList[i].path) {
                    videoList.removeAt(i)
                    break
                }
            }
        }

        notifyDataSetChanged()
    }

    fun getSelectionState(): Boolean {
        return isSelectionOn
    }

    override fun getItemCount(): Int = videoList.size

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the duration lookup for the current binding, so a recycled holder can cancel it
         * before an old result overwrites the new label.
         */
        private var durationJob: Job? = null
        init {
            // Forces each cell to a viewWidth square, e.g. 360 by 360 pixels on a 1080-pixel-wide
            // screen.
            itemView.findViewById<ConstraintLayout>(R.id.rlRoot).apply {
                layoutParams.width = viewWidth
                layoutParams.height = viewWidth
            }
            itemView.setOnClickListener(View.OnClickListener {
                // adapterPosition is NO_POSITION (-1) while an item is being removed or laid out,
                // and those taps are skipped.
                if (adapterPosition >= 0) {
                    if (isSelectionOn) {
                        videoList[adapterPosition].isSelected = !videoList[adapterPosition].isSelected
                        mVaultVideoClickCallback.onSelectVideo(
                            videoList[adapterPosition],
                            videoList[adapterPosition].isSelected
                        )
                        notifyDataSetChanged()
                    } else {
                        // Stores this same ArrayList object, not a copy, so later changes through
                        // the adapter show up there too.
                        AppConstant.videoList = videoList
                        mVaultVideoClickCallback.onOpenVideo(adapterPosition)
                    }
                }
            })
            // A long press opens the video in either mode, and returning true consumes the event
            // so no click follows.
            itemView.setOnLongClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                AppConstant.videoList = videoList
                mVaultVideoClickCallback.onOpenVideo(adapterPosition)

                true
            }
        }

        fun bindVideo(videoFile: VideoFile) {
            val thumbImageView = itemView.findViewById<ImageView>(R.id.iv_thumbnail)
            val duration = itemView.findViewById<TextView>(R.id.tvDuration)
            val shadowView = itemView.findViewById<View>(R.id.shadow)
            val ivCheckbox = itemView.findViewById<ImageView>(R.id.ivCheckk)

            ivCheckbox.setImageResource(
                if (videoFile.isSelected) {
                    R.drawable.ic_vault_item_selected
                } else {
                    R.drawable.ic_vault_item_unselected
                }
            )
            ivCheckbox.isVisible = isSelectionOn
            shadowView.isGone = !isSelectionOn

            durationJob?.cancel()
            // The lookup runs on the IO dispatcher and the label is set back on Main, but the
            // scope is new and not tied to the fragment's lifecycle.
            durationJob = CoroutineScope(Dispatchers.Main).launch {
                duration.text = withContext(Dispatchers.IO) {
                    Util.getDurationString(
                        VaultUtils.getMediaDuration(
                            File(videoFile.path), itemView.context, Uri.parse(videoFile.path)
                        )
                    )
                }
            }

            val requestOptions = RequestOptions()

            // centerCrop fills the square cell, and Glide replaces any earlier request still
            // pending on this recycled ImageView.
            Glide.with(thumbImageView.context)
                .load(videoFile.path) // Load local file
                .apply(requestOptions.centerCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(thumbImageView)
        }
    }

    /**
     * Implemented by the hosting fragment; positions passed to onOpenVideo index into
     * AppConstant.videoList.
     */
    interface VaultVideoClickCallback {
        fun onOpenVideo(position: Int)
        fun onSelectVideo(videoFile: VideoFile, selected: Boolean)

    }
}

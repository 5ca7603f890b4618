/*
 * Shows a list of ImageFile entries in a grid. Each entry's type chooses either an image cell or a
 * full-row date header, and getItemViewType, onCreateViewHolder and the span lookup set up in init
 * all rely on that same value. Image cells load their picture with Glide and show a check mark
 * from the selection flag. Taps and long presses are passed to the OnMediaClick callback as a
 * MediaFile.
 */
package com.calvetec.utils.fileexplorerutil.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.calback.OnMediaClick
import com.calvetec.utils.fileexplorerutil.entity.ImageFile
import com.calvetec.utils.fileexplorerutil.entity.MediaFile
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ImageDisplayAdapter(
    private var mContext: Context,
    imagesList: ArrayList<ImageFile>,
    private var mRecyclerView: RecyclerView,
    private var onItemClick: OnMediaClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held by reference. Binding and the span lookup read it at call time, so after refresh both
     * see the new list.
     */
    var imagesList: ArrayList<ImageFile> = imagesList
        private set

    /**
     * View type values stored in ImageFile.type: 0 is an image cell and 1 is a date header. Any
     * other value falls to the plain image branches.
     */
    private var IMAGE: Int = 0
    private val DATE: Int = 1
    /**
     * Long presses reach the callback only while this is false.
     */
    private var isSelectionOn: Boolean = false

    init {
        // The RecyclerView must already have a GridLayoutManager when the adapter is built, or
        // this cast throws. With a span count of 3, a date entry spans 3 cells and an image entry
        // spans 1.
        val layoutManager: GridLayoutManager =
            mRecyclerView.layoutManager as GridLayoutManager
        // Date headers take the whole row, images one cell each
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (this@ImageDisplayAdapter.imagesList[position].type == DATE) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == IMAGE) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.vw_layout_item_image_pick, parent, false)
            val layoutParams = view.layoutParams
            if (layoutParams != null) {
                val windowManager =
                    mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // Sets the cell height to a third of the display width, so a 1080 px wide screen
                // gives 360 px tall cells.
                layoutParams.height = windowManager.defaultDisplay.width / 3
            }
            ImageViewHolder(view)
        } else if (viewType == DATE){
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_date, parent, false)
            DateViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.vw_layout_item_image_pick, parent, false)
            ImageViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            IMAGE -> {
                // The 200 by 200 override limits the decoded bitmap size instead of decoding the
                // image at its full resolution.
                Glide.with(holder.itemView.context)
                    .load(imagesList[position].path)
                    .apply(RequestOptions().override(200, 200))
                    .into((holder as ImageViewHolder).mIvThumbnail)

                // Reads the flag at the holder's current adapter position, so the check mark
                // appears only for selected entries.
                if (imagesList[holder.adapterPosition].isSelected) {
                    holder.ivCheck.visibility = View.VISIBLE
                } else {
                    holder.ivCheck.visibility = View.GONE
                }

                holder.itemView.setOnClickListener {
                    // The MediaFile carries only the path and name, and its other fields are fixed
                    // at 0L, 0 and false.
                    val file = MediaFile(this.imagesList[position].path,this.imagesList[position].name, 0L, 0, false)
                    this.onItemClick.onClick(holder,file);
                }
                holder.itemView.setOnLongClickListener {
                    val file = MediaFile(this.imagesList[position].path,this.imagesList[position].name, 0L, 0, false)
                    if (!isSelectionOn) {
                        this.onItemClick.onLongClick(holder,file,holder.adapterPosition)
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    true
                }
            }
            DATE -> {
                (holder as DateViewHolder).tvDate.text = imagesList[position].dateTime
            }
            else -> {
                // Any failure while loading is printed and swallowed, so binding carries on.
                try {
                    Glide.with(holder.itemView.context)
                        .load(imagesList[position].path)
                        .into((holder as ImageViewHolder).mIvThumbnail)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return imagesList.size;
    }

    override fun getItemViewType(position: Int): Int {
        return imagesList[position].type
    }

    /**
     * Stores the given list itself, not a copy, and then redraws every row because no finer change
     * is reported.
     */
    fun refresh(list: java.util.ArrayList<ImageFile>) {
        imagesList = list
        notifyDataSetChanged()
    }

    /**
     * Returns the same list object the adapter displays, so changes made through it alter the
     * adapter's data directly.
     */
    val directoryList: java.util.ArrayList<ImageFile> get() {
        return imagesList
    }

    class ImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once when the holder is created and reused on every bind.
         */
        val mIvThumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheckk)

    }

    class DateViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
            val tvDate: AppCompatTextView = itemView.findViewById(R.id.tvDate)
    }
}

/*
 * Shows a grid of video thumbnails mixed with full-width date header rows, and each VideoFile's
 * type chooses the row kind. Type 0 is a sized thumbnail cell with a duration and a selection
 * check, type 1 is a date header, and any other value is a thumbnail using a different layout. The
 * constructor attaches a span lookup to the RecyclerView's GridLayoutManager, so that manager must
 * already be set. Binding loads thumbnails through Glide, reads the duration from the file, and
 * passes taps and long presses to OnMediaClick as a MediaFile. refresh swaps in a new list and
 * redraws every row.
 */
package com.calvetec.utils.fileexplorerutil.adapter

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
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
import com.calvetec.utils.fileexplorerutil.entity.MediaFile
import com.calvetec.utils.fileexplorerutil.entity.VideoFile
import com.calvetec.utils.fileexplorerutil.utils.Util
import com.bumptech.glide.Glide
import java.io.File

class VideoDisplayAdapter (
    private var mContext: Context,
    videoFiles: ArrayList<VideoFile>,
    private var mRecyclerView: RecyclerView,
    private var onItemClick: OnMediaClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var IMAGE = 0;
    private val DATE = 1;
    private var isSelectionOn = false

    var videoFiles: ArrayList<VideoFile> = videoFiles
        private set

    init {
        // The cast throws when the RecyclerView has no GridLayoutManager, so the manager has to be
        // assigned before this adapter is constructed.
        val layoutManager = mRecyclerView.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Reads the adapter's current list, so the lookup stays correct after refresh; with a
            // span count of 3, a header spans 3 and each video spans 1.
            override fun getSpanSize(i: Int): Int {
                // date headers take the whole row
                return if (this@VideoDisplayAdapter.videoFiles[i].type == 1) layoutManager.spanCount else 1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {

        return if (i == IMAGE) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.vw_layout_item_video_pick, parent, false)
            val layoutParams = v.layoutParams
            // The height is changed only when the inflated view received layout params from the
            // parent.
            if (null != layoutParams) {
                // item height is a third of the display width
                val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // On a display 1080 pixels wide, each thumbnail cell becomes 360 pixels tall.
                layoutParams.height = wm.defaultDisplay.width / 3
            }
            ImageViewHolder(v)
        } else if(i == DATE){
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_date, parent, false)
            DateViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.vw_layout_item_image_pick, parent, false)
            ImageViewHolder(v)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (getItemViewType(i) == IMAGE) {
            Glide
                .with(holder.itemView.context)
                .load(videoFiles[i].path)
                .into((holder as ImageViewHolder).mIvThumbnail)

                // The duration is read from the file on every bind and is not cached; a missing or
                // unreadable file gives 0 to Util.getDurationString.
                holder.txt_duration.text = Util.getDurationString(
                    getMediaDuration(
                        File(videoFiles[i].path),
                        holder.itemView.context
                    )
                )

                // Both visibility states are set explicitly because recycled holders keep the
                // check mark from their previous item.
                if (videoFiles[holder.adapterPosition].isSelected) {
                    holder.ivCheck.visibility = View.VISIBLE
                } else {
                    holder.ivCheck.visibility = View.GONE
                }
                holder.itemView.setOnClickListener {
                    // The listener captures the bind position i, so it reports the item that was
                    // at that position when the cell was last bound.
                    val fileInfo = MediaFile(
                        videoFiles[i].path, videoFiles[i].name, 0, 0, false
                    )
                    onItemClick.onClick(holder, fileInfo)
                }
                holder.itemView.setOnLongClickListener {
                    val fileInfo = MediaFile(
                        videoFiles[i].path, videoFiles[i].name, 0, 0, false
                    )
                    // Long presses reach the callback only while isSelectionOn is false.
                    if (!isSelectionOn)
                        onItemClick.onLongClick(
                            holder,
                            fileInfo,
                            (holder as ImageViewHolder).adapterPosition
                        )
                    // Returning true consumes the long press either way, so no ordinary click
                    // fires after it.
                    true
                }

        } else if (getItemViewType(i) == DATE) {
            (holder as DateViewHolder).tvDate.text = videoFiles[i].dateTime
        } else {
            // For cells of other types, Glide failures are printed and the cell is left without a
            // thumbnail.
            try {
                Glide
                    .with(holder.itemView.context)
                    .load(videoFiles[i].path)
                    .into((holder as ImageViewHolder).mIvThumbnail)
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    override fun getItemCount(): Int {
        return videoFiles.size
    }

    override fun getItemViewType(position: Int): Int {
        return videoFiles[position].type
    }

    class ImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mIvThumbnail: ImageView = itemView.findViewById<ImageView>(R.id.iv_thumbnail)
        val txt_duration: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.txt_duration)
        val ivCheck  : ImageView = itemView.findViewById(R.id.ivCheck)
    }

    class DateViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvDate: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.tvDate)
    }

    fun refresh(list: ArrayList<VideoFile>){
        // The adapter keeps the caller's list itself, not a copy, and notifyDataSetChanged rebinds
        // every row.
        videoFiles = list
        notifyDataSetChanged()
    }

    /**
     * Returns null instead of throwing when parsing fails.
     */
    private fun String.asUri(): Uri? {
        return try {
            Uri.parse(this)
        } catch (e: Exception) {
            null
        }
    }

    val File.uri: Uri?
        get() {
            return absolutePath.asUri()
        }

    /**
     * The result is in milliseconds. It is 0 when the file is absent, has no duration metadata,
     * holds a non-numeric value, or any retriever call throws; "12345" gives 12345.
     */
    private fun getMediaDuration(file: File,context: Context): Long {
        if(!file.exists() || file.uri == null){
            return 0
        }
        return try {
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(context, file.uri)
            val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            mmr.release()
            duration?.toLongOrNull() ?: 0L
        } catch (ignored: Exception) {
            0L
        }
    }

    /**
     * Returns the same list object the adapter displays, so changes to it affect the grid only
     * after a notify call.
     */
    val directoryList: ArrayList<VideoFile> get() {
        return videoFiles
    }
}

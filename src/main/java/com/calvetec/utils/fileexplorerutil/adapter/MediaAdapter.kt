/*
 * Drives a grid of mixed media entries (images, videos, documents and audio), picking each cell's
 * layout from the entry's type field. Image and video cells take one grid column and have a fixed
 * height, while file and audio rows span the full grid width through a span lookup installed at
 * construction. Binding loads thumbnails with Glide, reads durations through
 * MediaMetadataRetriever, chooses document icons by file extension (drawing APK icons from the
 * archive itself) and shows a check mark from each entry's isSelected flag. Taps and long presses
 * go to the OnMediaClick callback, and long presses are ignored while selection mode is on.
 */
package com.calvetec.utils.fileexplorerutil.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.calback.OnMediaClick
import com.calvetec.utils.fileexplorerutil.entity.MediaFile
import com.calvetec.utils.fileexplorerutil.utils.Util
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File

/**
 * The RecyclerView must already have a GridLayoutManager when this is constructed, because init
 * casts its layoutManager without a check and the cast fails otherwise.
 */
class MediaAdapter(
    private val mContext: Context,
    mediaList: ArrayList<MediaFile>,
    private val mRecyclerView: RecyclerView,
    private val onItemClick: OnMediaClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by refresh; directoryList hands out this same list instance.
     */
    var mediaList: ArrayList<MediaFile> = mediaList
        private set

    /**
     * Type codes compared with MediaFile.type; getItemViewType returns that field unchanged, so
     * entries must use these values, and any other value falls back to the image layout.
     */
    private var IMAGE = 0
    private val VIDEO = 1
    private val FILE = 2
    private var AUDIO = 3
    /**
     * Divides the display width to size image and video tiles.
     */
    private var COLUMN_NUMBER = 3

    /**
     * Only gates long presses; setSelection changes it and does not rebind anything.
     */
    private var isSelectionOn: Boolean = false

    init {
        val gridLayoutManager: GridLayoutManager =
            mRecyclerView.layoutManager as GridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                // File and audio entries take the whole span count, so each sits on its own row,
                // while images and videos take one cell. With a span count of 3, three image tiles
                // share a row. The list is read on every call, so a list swapped in by refresh is
                // used.
                return if (this@MediaAdapter.mediaList[i].type == FILE || this@MediaAdapter.mediaList[i].type == AUDIO) gridLayoutManager.getSpanCount() else 1
            }
        }
    }

    /**
     * Here i is the view type returned by getItemViewType, not a position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {

        return if (i == IMAGE) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.vw_layout_item_image_pick, parent, false)
            val layoutParams = view.layoutParams
            // Tile height is display width / COLUMN_NUMBER; e.g. a 1080 px wide display gives 360
            // px tiles. The safe call skips sizing when the inflated view has no layout params.
            layoutParams?.height =
                (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width / COLUMN_NUMBER
            ImageViewHolder(view)
        } else if (i == VIDEO) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.vw_layout_item_video_pick, parent, false)
            val layoutParams = view.layoutParams
            layoutParams?.height =
                (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width / COLUMN_NUMBER
            VideoViewHolder(view)
        } else if (i == FILE) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_file_util_file, parent, false)
            FileViewHolder(view)
        } else if (i == AUDIO) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.vw_layout_item_audio_pick, parent, false)
            AudioViewHolder(view)
        } else {
            // Unknown types reuse the image layout, matching the last branch of onBindViewHolder,
            // which casts to ImageViewHolder.
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.vw_layout_item_image_pick, parent, false)
            ImageViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The tap handler uses the position i captured at bind time, while the long-press handler
        // below reads adapterPosition when it fires.
        holder.itemView.setOnClickListener {
            onItemClick.onClick(holder, mediaList[i])
        }

        holder.itemView.setOnLongClickListener {
            if (!isSelectionOn)
                onItemClick.onLongClick(
                    holder,
                    mediaList[holder.adapterPosition],
                    holder.adapterPosition
                )
            // Returning true consumes the long press even when selection mode suppresses the
            // callback, so no tap fires after it.
            return@setOnLongClickListener true
        }

        if (getItemViewType(i) == IMAGE) {
            Glide.with(holder.itemView.context).load(mediaList[i].path)
                .apply { RequestOptions().override(100, 100) }.into(
                    (holder as ImageViewHolder).mIvThumbnail
                )
            // Both visibilities are set explicitly so a recycled view never keeps the previous
            // item's check mark.
            if (mediaList[(holder as ImageViewHolder).adapterPosition].isSelected)
                holder.ivCheck.visibility = View.VISIBLE
            else
                holder.ivCheck.visibility = View.GONE
        } else if (getItemViewType(i) == VIDEO) {
            Glide.with(holder.itemView.context).load(mediaList[i].path)
                .apply { RequestOptions().override(100, 100) }.into(
                    (holder as VideoViewHolder).mIvThumbnail
                )
            val duration: String
            // The lookup runs on the binding thread; any failure, such as the retriever rejecting
            // the source, leaves an empty label instead of aborting the bind.
            duration = try {
                Util.getDurationString(
                    File(mediaList[i].path).getMediaDuration(
                        holder.itemView.context
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            holder.txt_duration.text = "$duration"
            if (mediaList[(holder as VideoViewHolder).adapterPosition].isSelected)
                holder.ivCheck.visibility = View.VISIBLE
            else
                holder.ivCheck.visibility = View.GONE
        } else if (getItemViewType(i) == FILE) {
            (holder as FileViewHolder).directoryName.text =
                mediaList[i].name

            // Matching is by suffix of the lowercased path with no dot, so "xls" and "xlsx" each
            // map to the Excel icon and the first matching branch wins.
            when {
                mediaList[i].path.lowercase().endsWith("xls") -> {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_excel)
                }
                mediaList[i].path.lowercase().endsWith("xlsx") -> {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_excel)
                }
                mediaList[i].path.lowercase().endsWith("doc") -> {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_word)
                }
                mediaList[i].path.lowercase().endsWith("docx") -> {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_word)
                }
                mediaList[i].path.lowercase().endsWith("ppt") || mediaList[i].path
                    .endsWith("pptx") -> {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_ppt)
                }
                mediaList[i].path.lowercase().endsWith("pdf") -> {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_pdf)
                }
                mediaList[i].path.lowercase().endsWith("txt") -> {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_txt)
                }
                mediaList[i].path.lowercase().endsWith("apk") -> {
                    // The archive is parsed directly; setting sourceDir and publicSourceDir to the
                    // file path lets loadIcon resolve the icon from the archive's own resources.
                    val packageInfo = holder.itemView.context.packageManager
                        .getPackageArchiveInfo(
                            mediaList[i].path,
                            PackageManager.GET_ACTIVITIES
                        )
                    if (packageInfo != null) {
                        val appInfo = packageInfo.applicationInfo
                        appInfo.sourceDir = mediaList[i].path
                        appInfo.publicSourceDir = mediaList[i].path
                        val icon = appInfo.loadIcon(holder.itemView.context.packageManager)
                        try {
                            // Above API 26, adaptive icons are rasterized via
                            // getBitmapFromDrawable in a post to the view, and other icons are
                            // shown only if they are BitmapDrawables (a failed cast is caught). At
                            // API 26 and below the generic file icon is used.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O ) {
                                if (icon is AdaptiveIconDrawable) {
                                    holder.mIvIcon.post {
                                        holder.mIvIcon.setImageBitmap(getBitmapFromDrawable(icon))
                                    }
                                } else {
                                    try {
                                        val mBitmap: Bitmap = (icon as BitmapDrawable).bitmap
                                        holder.mIvIcon.setImageBitmap(mBitmap)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                holder.mIvIcon.setImageResource(R.drawable.vw_ic_file)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                else -> {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_file)
                }
            }

            if (mediaList[(holder as FileViewHolder).adapterPosition].isSelected) holder.ivCheck.visibility =
                View.VISIBLE else holder.ivCheck.visibility = View.GONE
        } else if (getItemViewType(i) == AUDIO) {
            (holder as AudioViewHolder).mTvTitle?.let {
                it.text = mediaList[i].name
            }
            // As in the video branch, a failed duration lookup leaves the label empty instead of
            // failing the bind.
            holder.mTvDuration?.let {
                val duration = try {
                    Util.getDurationString(
                        File(mediaList[i].path).getMediaDuration(
                            holder.itemView.context
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                it.text = duration
            }

            // Selection state is read at adapterPosition, the holder's current position.
            if (mediaList[holder.adapterPosition].isSelected) {
                holder.ivCheck.visibility = View.VISIBLE
            } else {
                holder.ivCheck.visibility = View.GONE
            }

        } else {
            // Fallback for unknown types: only the thumbnail is loaded, with no check-mark
            // handling.
            try {
                Glide.with(holder.itemView.context)
                    .load(mediaList[i].path)
                    .into((holder as ImageViewHolder).mIvThumbnail)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun getItemViewType(i: Int): Int {
        return mediaList[i].type
    }

    /**
     * Stores the given list reference as is and rebinds every row, since no finer change
     * information is available.
     */
    fun refresh(list: ArrayList<MediaFile>) {
        mediaList = list
        notifyDataSetChanged()
    }

    fun setSelection(isSelectionOn: Boolean) {
        this.isSelectionOn = isSelectionOn
    }

    /**
     * Returns the live list, so changes made through it alter the adapter's data without any
     * notify call.
     */
    val directoryList: ArrayList<MediaFile> get() {
        return mediaList
    }

    /**
     * The title and duration views are null-checked at bind time, so a layout lacking either still
     * binds.
     */
    class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvTitle = itemView.findViewById<TextView>(R.id.tv_audio_title)
        val mTvDuration = itemView.findViewById<TextView>(R.id.tv_duration)
        val ivCheck = itemView.findViewById<AppCompatImageView>(R.id.ivCheck)
    }

    /**
     * The check mark here is looked up by ivCheckk, while the video and audio layouts use ivCheck
     * and the file layout uses ivSelection.
     */
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mIvThumbnail = itemView.findViewById<ImageView>(R.id.iv_thumbnail)
        val ivCheck: ImageView = itemView.findViewById(
            R.id.ivCheckk
        )
    }

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mIvThumbnail = itemView.findViewById<ImageView>(R.id.iv_thumbnail)
        val txt_duration = itemView.findViewById<AppCompatTextView>(R.id.txt_duration)
        val ivCheck: AppCompatImageView = itemView.findViewById(
            R.id.ivCheck
        )
    }

    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val directoryName: TextView = itemView.findViewById(R.id.tvDirectoryName)
        val mIvIcon: AppCompatImageView = itemView.findViewById(R.id.ivIcon)
        val ivCheck: AppCompatImageView = itemView.findViewById(R.id.ivSelection)
    }

    /**
     * Any exception from parsing yields null instead of propagating.
     */
    private fun asUri(pathImagePath: String?): Uri? {
        return try {
            Uri.parse(pathImagePath)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Declared as a member extension, so it is only callable inside this adapter, where
     * getMediaDuration uses it.
     */
    fun File.getUri(): Uri? {
        return asUri(absolutePath)
    }

    /**
     * gets media duration, if exists otherwise returns 0
     */
    fun File.getMediaDuration(context: Context): Long {
        // A missing file returns 0 before a retriever is created; failures from setDataSource
        // propagate to the caller, and the bind code catches them.
        if (!exists()) {
            return 0
        }
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(context, getUri())
        val extractedDuration =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()
        // The duration key holds milliseconds as text, e.g. "61500" becomes 61500L; a missing or
        // non-numeric value gives 0.
        return extractedDuration?.toLongOrNull() ?: 0L
    }

    /**
     * Rasterizes a drawable at its intrinsic size in ARGB_8888, e.g. a 108×108 icon gives a
     * 108×108 bitmap of 46,656 bytes.
     */
    private fun getBitmapFromDrawable(drawable1: Drawable): Bitmap {
        val bmp = Bitmap.createBitmap(
            drawable1.intrinsicWidth,
            drawable1.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bmp)
        // Bounds are set to the full canvas so the whole drawable is drawn; without bounds it
        // would draw nothing.
        drawable1.setBounds(0, 0, canvas.width, canvas.height)
        drawable1.draw(canvas)
        return bmp
    }
}

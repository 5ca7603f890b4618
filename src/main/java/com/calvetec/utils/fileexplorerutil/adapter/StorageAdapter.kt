/*
 * Shows a list of Directory entries in a RecyclerView, choosing a row layout and holder from each
 * entry's type field. getItemViewType returns that field, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills names, file counts, thumbnails, file icons and the selection
 * marker. onBindViewHolder then attaches click and long-click handlers that forward to the
 * OnItemClick callback. The list is exposed by reference through directoryList and replaced as a
 * whole by refresh, while setSelection sets a flag that stops long clicks from being forwarded.
 */
package com.calvetec.utils.fileexplorerutil.adapter

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.calback.OnItemClick
import com.calvetec.utils.fileexplorerutil.entity.Directory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class StorageAdapter(
    private var fileList: ArrayList<Directory<*>>,
    private val onItemClick: OnItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These codes must match the values stored in Directory.type, because getItemViewType passes
     * that field through unchanged and both onCreateViewHolder and onBindViewHolder compare it
     * against these constants.
     */
    private var ITEM_DIRECTORY = 0
    private val ITEM_IMAGE = 1
    private val ITEM_VIDEO = 2
    private val ITEM_FILE = 3
    private val ITEM_AUDIO = 4
    private val ITEM_OTHER = 5

    /**
     * Read only inside the long-click listener when a press happens, so a change takes effect
     * without rebinding any row.
     */
    private var isSelectionOn = false
    fun setSelection(isSelectionOn: Boolean) {
        this.isSelectionOn = isSelectionOn
    }

    /**
     * Returns the adapter's own list object rather than a copy, so changes made through it alter
     * the rows but do not notify the RecyclerView.
     */
    val directoryList: ArrayList<Directory<*>> get() {
        return fileList
    }
    /**
     * Each known type code gets its own layout and holder; audio reuses the directory layout with
     * a holder that keeps no view references, and a code outside 0 to 5 falls through to an
     * OtherViewHolder over the directory layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_DIRECTORY)
            return DirectoryViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_file_util_directory,
                    parent,
                    false
                )
            )
        if (viewType == ITEM_IMAGE)
            return ImageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_file_util_image,
                    parent,
                    false
                )
            )
        if (viewType == ITEM_VIDEO)
            return VideoViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_file_util_video,
                    parent,
                    false
                )
            )
        if (viewType == ITEM_AUDIO)
            return AudioViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_file_util_directory,
                    parent,
                    false
                )
            )
        if (viewType == ITEM_FILE)
            return FileViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_file_util_file,
                    parent,
                    false
                )
            )
        if (viewType == ITEM_OTHER) {
            return OtherViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_file_util_other,
                    parent,
                    false
                )
            )
        }
        return OtherViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_file_util_directory,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_DIRECTORY -> {
                (holder as DirectoryViewHolder).totalCount.text =
                    "${fileList[position].numberOfFiles} files"
                holder.directoryName.text = fileList[position].name
            }
            ITEM_IMAGE -> {
                (holder as ImageViewHolder).directoryName.text = fileList[position].name
                // Glide loads from the entry's path and resizes the image to 50 by 50 pixels
                // before placing it in the thumbnail view, which keeps each row's image small.
                Glide.with(holder.itemView.context).load(fileList[position].path)
                    .apply(RequestOptions().override(50, 50)).into(holder.ivImageThumbnail)

                //selection
                if(fileList[holder.adapterPosition].isSelected)
                    // Visibility is set in both branches because holders are reused across rows,
                    // so a recycled holder would otherwise keep the marker from the row it showed
                    // before.
                    holder.ivSelection.visibility = View.VISIBLE
                else
                    holder.ivSelection.visibility = View.GONE
            }
            ITEM_VIDEO -> {
                (holder as VideoViewHolder).directoryName.text = fileList[position].name
                Glide.with(holder.itemView.context).load(fileList[position].path)
                    .apply(RequestOptions().override(50, 50)).into(holder.ivImageThumbnail)
                
                //selection
                if(fileList[holder.adapterPosition].isSelected)
                    holder.ivSelection.visibility = View.VISIBLE
                else
                    holder.ivSelection.visibility = View.GONE
            }
            ITEM_FILE -> {
                (holder as FileViewHolder)
                if(fileList[holder.adapterPosition].isSelected)
                    holder.ivSelection.visibility = View.VISIBLE
                else
                    holder.ivSelection.visibility = View.GONE

                // The path is lowercased before each suffix test so "REPORT.PDF" still picks the
                // pdf icon. The tests run in order, and "sheet.xlsx" fails the "xls" test and
                // matches on the next branch.
                val entity = fileList[position]

                if (entity.path.lowercase(Locale.getDefault()).endsWith("xls")) {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_excel)
                } else if (entity.path.lowercase(Locale.getDefault()).endsWith("xlsx")) {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_excel)
                } else if (entity.path.lowercase(Locale.getDefault()).endsWith("doc")) {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_word)
                } else if (entity.path.lowercase(Locale.getDefault()).endsWith("docx")) {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_word)
                } else if (entity.path.lowercase(Locale.getDefault()).endsWith("ppt")) {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_ppt)
                } else if (entity.path.lowercase(Locale.getDefault()).endsWith("pptx")) {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_ppt)
                } else if (entity.path.lowercase(Locale.getDefault()).endsWith("pdf")) {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_pdf)
                } else if (entity.path.lowercase(Locale.getDefault()).endsWith("txt")) {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_txt)
                } else if (entity.path.lowercase(Locale.getDefault()).endsWith("apk")) {
                    // The package manager reads the archive file directly, and an icon is loaded
                    // only when it returns package info.
                    val info = holder.itemView.context.packageManager.getPackageArchiveInfo(
                        fileList[position].path,
                        PackageManager.GET_ACTIVITIES
                    )
                    if (info != null) {
                        val appInfo: ApplicationInfo = info.applicationInfo
                        // Pointing both source directories at the archive path lets loadIcon read
                        // the icon from the archive file itself.
                        appInfo.sourceDir = fileList[position].path
                        appInfo.publicSourceDir = fileList[position].path
                        val icon = appInfo.loadIcon(holder.itemView.context.packageManager)
                        try {
                            // Only API levels above O take this path. There, adaptive icons are
                            // drawn into a bitmap, other icons are cast to BitmapDrawable, and a
                            // failed cast falls back to the generic file icon. On O and below the
                            // generic icon is always shown.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                                if (icon is AdaptiveIconDrawable) {
                                    // The bitmap is built inside a runnable posted to the view's
                                    // message queue, so it is drawn later on the UI thread instead
                                    // of during this bind.
                                    holder.mIvIcon.post(Runnable {
                                        holder.mIvIcon.setImageBitmap(
                                            getBitmapFromDrawable(icon)
                                        )
                                    })
                                } else {
                                    try {
                                        holder.mIvIcon.setImageBitmap((icon as BitmapDrawable).bitmap)
                                    }catch (e:Exception){
                                        holder.mIvIcon.setImageResource(R.drawable.vw_ic_file)
                                    }
                                }
                            } else {
                                holder.mIvIcon.setImageResource(R.drawable.vw_ic_file)
                            }
                        } catch (e: Exception) {
                            // Catches any exception thrown in the icon branch above outside the
                            // posted runnable and shows the generic file icon instead.
                            holder.mIvIcon.setImageResource(R.drawable.vw_ic_file)
                        }
                    }
                } else {
                    holder.mIvIcon.setImageResource(R.drawable.vw_ic_file)
                }
                holder.directoryName.text = fileList[position].name
            }
            ITEM_OTHER -> {
                (holder as OtherViewHolder)
                holder.directoryName.text = fileList[position].name
                if(fileList[holder.adapterPosition].isSelected)
                    holder.ivSelection.visibility = View.VISIBLE
                else
                    holder.ivSelection.visibility = View.GONE
            }
        }
        // Listeners are attached again on every bind and read holder.adapterPosition when the
        // click happens, so they act on the row's current index rather than the position captured
        // at bind time.
        holder.itemView.setOnClickListener {
            onItemClick.onClick(holder, fileList[holder.adapterPosition])
        }
        // Returns true whether or not the event is forwarded, so the long press is consumed; while
        // selection is on, nothing reaches the callback.
        holder.itemView.setOnLongClickListener {
            if(!isSelectionOn)
                onItemClick.onLongClick(holder, fileList[holder.adapterPosition], holder.adapterPosition)
            true
        }
    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    /**
     * RecyclerView calls this before onCreateViewHolder and onBindViewHolder, so the entry's type
     * decides both the layout and the binding branch.
     */
    override fun getItemViewType(position: Int): Int {
        return fileList[position].type
    }

    /**
     * Swaps in the new list reference and redraws every row without comparing old and new entries.
     */
    fun refresh(directoryList: ArrayList<Directory<*>>) {
        fileList = directoryList
        notifyDataSetChanged()
    }

    /**
     * Each holder looks up its views once when it is created, so binding a reused row does not
     * repeat the findViewById calls.
     */
    class DirectoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val totalCount: TextView = itemView.findViewById(R.id.tvNumberOfFiles)
        val directoryName: TextView = itemView.findViewById(R.id.tvDirectoryName)
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val directoryName: TextView = itemView.findViewById(R.id.tvDirectoryName)
        val ivImageThumbnail: AppCompatImageView = itemView.findViewById(R.id.ivImageThumbnail)
        val ivSelection: AppCompatImageView = itemView.findViewById(R.id.ivSelection)
    }

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val directoryName: TextView = itemView.findViewById(R.id.tvDirectoryName)
        val ivImageThumbnail: AppCompatImageView = itemView.findViewById(R.id.ivImageThumbnail)
        val ivSelection: AppCompatImageView = itemView.findViewById(R.id.ivSelection)
    }

    /**
     * Keeps no view references, so audio rows get only the click listeners during binding.
     */
    class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The selection marker and icon are looked up in the file row layout, and onBindViewHolder
     * sets both on every bind.
     */
    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val directoryName: TextView = itemView.findViewById(R.id.tvDirectoryName)
        val mIvIcon: AppCompatImageView = itemView.findViewById(R.id.ivIcon)
        val ivSelection: AppCompatImageView = itemView.findViewById(R.id.ivSelection)

    }

    class OtherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val directoryName: TextView = itemView.findViewById(R.id.tvDirectoryName)
        val ivSelection: AppCompatImageView = itemView.findViewById(R.id.ivSelection)
    }

    /**
     * The bitmap takes the drawable's intrinsic size, and the bounds cover the whole canvas so the
     * icon fills it. For example, an icon that is 108 by 108 pixels yields a 108 by 108 ARGB_8888
     * bitmap.
     */
    private fun getBitmapFromDrawable(drawable: Drawable): Bitmap {
        val bmp = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bmp)
        // A drawable draws only inside its bounds, so the bounds are set to the full canvas before
        // drawing; without this step the bitmap could stay blank.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bmp
    }
}

/*
 * Binds a list of folders to rows inflated from vw_layout_item_folder, each showing the folder's
 * name, a count of its files and a thumbnail. refresh replaces the whole list, and
 * FolderPickActivity calls it with freshly loaded folders. A tap hands the folder at the row's
 * current position to the listener set through setOnSelectStateListener, always with state true.
 */
package com.calvetec.utils.fileexplorerutil.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.entity.BaseFile
import com.calvetec.utils.fileexplorerutil.entity.Directory
import com.calvetec.utils.fileexplorerutil.entity.ImageFile
import com.calvetec.utils.fileexplorerutil.entity.VideoFile

/**
 * One row per folder: its newest picture or video as a thumbnail, its name and how many files it
 * holds. A tap hands the folder to the listener.
 */
class ImageDirectoryAdapter(private val mContext: Context) :
    RecyclerView.Adapter<ImageDirectoryAdapter.DirectoryViewHolder>() {

    /**
     * Replaced whole by refresh and never edited in place; empty until the first refresh, so
     * getItemCount returns 0.
     */
    private var directories: List<Directory<*>> = ArrayList()
    private var listener: OnSelectStateListener<Directory<*>>? = null

    fun setOnSelectStateListener(listener: OnSelectStateListener<Directory<*>>) {
        this.listener = listener
    }

    fun refresh(list: List<Directory<*>>) {
        directories = list
        // Rebinds every row, since a new list may differ anywhere from the old one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectoryViewHolder {
        return DirectoryViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.vw_layout_item_folder, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DirectoryViewHolder, position: Int) {
        val directory = directories[position]
        holder.name.text = directory.name
        // The count is the size of the folder's file list, e.g. a folder holding 12 files reads
        // "12 files".
        holder.count.text = "${directory.files.size} files"
        val first = directory.files.firstOrNull()
        // Only the folder's first file is used for the thumbnail. An empty folder, or one whose
        // first file is neither an ImageFile nor a VideoFile, gets none.
        if (first is ImageFile || first is VideoFile) {
            // The is-checks above guarantee the file is an ImageFile or VideoFile, both of which
            // extend BaseFile, so this cast holds. The override asks Glide for a 100 by 100 image
            // instead of the full-size one.
            Glide.with(mContext).load((first as BaseFile).path)
                .apply(RequestOptions().override(100, 100)).into(holder.thumbnail)
        } else {
            // Clearing the image matters because rows are recycled: without it a row reused for a
            // folder with no picture would keep the previous folder's thumbnail.
            holder.thumbnail.setImageDrawable(null)
        }
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time, so the tap
            // maps to the folder the row shows now.
            listener?.OnSelectStateChanged(true, directories[holder.adapterPosition])
        }
    }

    override fun getItemCount(): Int = directories.size

    class DirectoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: AppCompatImageView = itemView.findViewById(R.id.ivImageThumbnail)
        val name: TextView = itemView.findViewById(R.id.tvDirectoryName)
        val count: TextView = itemView.findViewById(R.id.tvNumberOfFiles)
    }
}

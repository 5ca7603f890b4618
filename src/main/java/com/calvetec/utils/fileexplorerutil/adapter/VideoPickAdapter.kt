/*
 * Binds a list of VideoFile entries to grid cells from vw_layout_item_video_pick, each cell as
 * tall as a third of the screen's width. Each cell shows a Glide thumbnail and a length text that
 * duration reads from the file while the cell is being bound. A tap starts VideoViewActivity with
 * the video's path. refresh swaps in a new list, turning null into an empty one.
 */
package com.calvetec.utils.fileexplorerutil.adapter

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.activity.VideoViewActivity
import com.calvetec.utils.fileexplorerutil.entity.VideoFile
import com.calvetec.utils.fileexplorerutil.utils.Util

/**
 * A grid of one folder's videos, each with its first frame and its length. A tap plays the video.
 * The camera cell of a picking screen is not offered here.
 */
class VideoPickAdapter(private val mContext: Context, isNeedCamera: Boolean) :
    RecyclerView.Adapter<VideoPickAdapter.VideoPickViewHolder>() {

    private var videos = ArrayList<VideoFile>()

    fun refresh(list: ArrayList<VideoFile>?) {
        // A null list is stored as an empty one, so binding never meets null.
        videos = list ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoPickViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.vw_layout_item_video_pick, parent, false)
        // Same sizing as the picture grid: a third of the display width, e.g. 360 pixels on a
        // 1080-pixel-wide screen.
        view.layoutParams?.height =
            (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width / 3
        return VideoPickViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoPickViewHolder, position: Int) {
        val video = videos[position]
        Glide.with(mContext).load(video.path).apply(RequestOptions().override(200, 200)).into(holder.thumbnail)
        // The length is read from the file on every bind, on the thread that binds the row, and
        // then formatted by Util.getDurationString.
        holder.duration.text = Util.getDurationString(duration(video.path))
        holder.itemView.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, VideoViewActivity::class.java)
                    .putExtra("videoPath", videos[holder.adapterPosition].path)
            )
        }
    }

    override fun getItemCount(): Int = videos.size

    /** The video's length in milliseconds, or 0 when it can't be read. */
    private fun duration(path: String): Long {
        // A fresh retriever per call; the finally block releases it whether reading succeeds or
        // throws.
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // The metadata comes back as text in milliseconds: "12345" gives 12345, while a
            // missing or non-numeric value gives 0.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }

    class VideoPickViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val duration: TextView = itemView.findViewById(R.id.txt_duration)
    }
}

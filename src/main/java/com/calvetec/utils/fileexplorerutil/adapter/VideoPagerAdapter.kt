/*
 * Pages through videos at full size, each page a VideoView that loops its file and shows a
 * MediaController. Playback starts when a page is bound and again when it is attached to the
 * window, and it stops when the page leaves the window, so pages that scroll off screen stop
 * playing.
 */
package com.calvetec.utils.fileexplorerutil.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.entity.VideoFile

class VideoPagerAdapter(private var videosList: ArrayList<VideoFile>) :
    RecyclerView.Adapter<VideoPagerAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video_pager, parent, false)
        return ImageViewHolder(v)
    }


    override fun onBindViewHolder(holder: ImageViewHolder, i: Int) {

        // The path comes from holder.adapterPosition rather than the bind parameter i.
        holder.videoView.setVideoPath(videosList[holder.adapterPosition].path)
        holder.videoView.start()
        // loop playback
        holder.videoView.setOnCompletionListener {
            holder.videoView.start()
        }
        // Each bind creates a new MediaController for the page's context.
        val mediaController = MediaController(holder.itemView.context)
        holder.videoView.setMediaController(mediaController)

    }

    override fun onViewDetachedFromWindow(holder: ImageViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops playback as soon as a page scrolls out of view.
        holder.videoView.stopPlayback()
    }

    override fun onViewAttachedToWindow(holder: ImageViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A newly bound page gets start from both the bind and the attach.
        holder.videoView.start()
    }


    override fun getItemCount(): Int {
        return videosList.size
    }

    class ImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var videoView: VideoView = itemView.findViewById(R.id.videoView)
            private set
    }
}

/*
 * Shows video items in a RecyclerView using three layouts: grid tiles, list rows and group
 * headers. Each item's layout comes from the model's type field. setData copies the list in,
 * onCreateViewHolder inflates a layout by view type, and onBindViewHolder passes each holder to
 * the bind method for that type. Tapping a tile or row flips the model's isSelected, adds or
 * removes its shareable file in the shared SharableFiles.selectedSharableFiles and calls
 * SharableFiles.onSelectedItemsChangeListener, and selecting also starts a fly-out animation
 * through callAnimation. A header's selector toggles the count items that directly follow it, so
 * each header must sit just before its group.
 */
package com.calvetec.shareme.adapter

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.model.VideoModel
import filemaster.file.manager.explorer.newui.activity.SelectFilesAcbActivity
import filemaster.file.manager.explorer.newui.util.AppUtils
import filemaster.file.manager.explorer.newui.util.SharableFiles

import java.util.ArrayList

class SelectVideoAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var videosList: ArrayList<VideoModel>
    /**
     * View type codes returned by getItemViewType; model type 0 maps to grid, 1 to list and every
     * other value to header.
     */
    private var VIDEO_GRID: Int = 0
    private val VIDEO_LIST: Int = 1
    private val VIDEO_HEADER: Int = 2

    init {
        videosList = ArrayList()
    }

    /**
     * Copies the entries into a fresh list, so later changes to the caller's list object do not
     * change this adapter's positions, while the VideoModel objects themselves stay shared.
     */
    fun setData(filesList: ArrayList<VideoModel>){
        videosList = ArrayList()
        videosList.addAll(filesList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // The else branch serves VIDEO_HEADER and any other code, which matches getItemViewType
        // sending every unknown model type to the header layout.
        when (viewType) {
            VIDEO_GRID -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_select_video_grid, parent, false)
                holder = VideoGridHolder(itemView)
            }
            VIDEO_LIST -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_select_video_list, parent, false)
                holder = VideoListHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_select_video_header, parent, false)
                holder = VideoHeaderHolder(itemView)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIDEO_GRID -> onBindVideoGridHolder(holder as VideoGridHolder, position)
            VIDEO_LIST -> onBindVideoListHolder(holder as VideoListHolder, position)
            else -> onBindVideoHeaderHolder(holder as VideoHeaderHolder, position)
        }
    }

    fun onBindVideoGridHolder(holder: VideoGridHolder, position: Int) {
        try {
            // A null entry makes the !! throw, and the catch below swallows it, leaving the holder
            // with whatever it showed before.
            val video = (videosList[position] as VideoModel?)!!
            Glide.with(holder.itemView.context)
                .load(video.uri)
                .error(R.drawable.videos)
                .apply(
                    RequestOptions()
                    .transform(RoundedCorners(16)))
                .into(holder.image)
            // Visibility is set in both branches because recycled holders would otherwise keep the
            // state of an earlier item.
            if (video.duration < 0) {
                holder.duration.visibility = View.GONE
            } else {
                holder.duration.visibility = View.VISIBLE
                val strDuration = SharableFiles.getDurationString(video.duration)
                holder.duration.text = strDuration
            }

            // The selector is restored from the model on every bind because holders are reused,
            // and the click listener is replaced so it captures this position's video.
            holder.selector.isSelected = video.isSelected
            holder.itemView.setOnClickListener {
                holder.selector.isSelected = !holder.selector.isSelected
                video.isSelected = holder.selector.isSelected
                if(holder.selector.isSelected){
                    SharableFiles.selectedSharableFiles.add(video.shareableFile)
                    // 200 and 300 become the Glide override width and height of the flying copy.
                    callAnimation(holder.image, video.uri, R.drawable.videos, 200, 300)
                }else{
                    SharableFiles.selectedSharableFiles.remove(video.shareableFile)
                }
                SharableFiles.onSelectedItemsChangeListener?.onChange()
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun onBindVideoListHolder(holder: VideoListHolder, position: Int) {
        try {
            val video = (videosList[position] as VideoModel?)!!
            // List rows apply CenterCrop before RoundedCorners(16), while grid tiles only round
            // the corners.
            Glide.with(holder.itemView.context)
                .load(video.uri)
                .error(R.drawable.videos)
                .apply(
                    RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(16)))
                .into(holder.image)

            // Unlike the grid, the duration is shown without a check for negative values.
            val videoDuration = SharableFiles.getDurationString(video.duration)
            holder.duration.text = videoDuration

            holder.selector.isSelected = video.isSelected
            holder.itemView.setOnClickListener {
                holder.selector.isSelected = !holder.selector.isSelected
                video.isSelected = holder.selector.isSelected
                if(holder.selector.isSelected){
                    SharableFiles.selectedSharableFiles.add(video.shareableFile)
                    // Same toggle as the grid tile, but the flying copy is loaded at 300 by 150.
                    callAnimation(holder.image, video.uri, R.drawable.videos, 300, 150)
                }else{
                    SharableFiles.selectedSharableFiles.remove(video.shareableFile)
                }
                SharableFiles.onSelectedItemsChangeListener?.onChange()
            }

            holder.text.text = video.friendlyName
            holder.text3.text = SharableFiles.sizeExpression(video.size, false)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    fun onBindVideoHeaderHolder(holder: VideoHeaderHolder, position: Int) {
        try{
            val video = (videosList[position] as VideoModel?)!!
            // Position of the first item in this header's group.
            val nxtPos = position + 1
            holder.selector.isSelected = video.isSelected
            // Type 2 headers show the date and any other header type shows the album name, each
            // followed by the group size, for example "(5)".
            if(video.type==2) holder.text.text = video.dateString + " " + "(" + video.count + ")"
            else holder.text.text = video.albumName + " " + "(" + video.count + ")"

            // Toggles the selection of every item in the group following this header
            holder.selector.setOnClickListener{
                try {
                    holder.selector.isSelected = !holder.selector.isSelected
                    video.isSelected = holder.selector.isSelected
                    SharableFiles.onSelectedItemsChangeListener?.onChange()
                    if(holder.selector.isSelected){
                        var i = nxtPos
                        // The group is positions nxtPos up to nxtPos + count - 1. For a header at
                        // 3 with count 4 this is 4 to 7. If count runs past the list end, indexing
                        // throws partway and the inner catch stops the loop, so the earlier items
                        // stay changed.
                        val j = i + video.count
                        while (i < j){
                            videosList[i].isSelected = true
                            SharableFiles.selectedSharableFiles.add(videosList[i].shareableFile)
                            i++
                        }
                    }else{
                        var i = nxtPos
                        val j = i + video.count
                        while (i < j){
                            videosList[i].isSelected = false
                            SharableFiles.selectedSharableFiles.remove(videosList[i].shareableFile)
                            i++
                        }
                    }
                    // Redraws the header and its group, which is positions 3 to 7 in the example
                    // above, so those rows rebind and show their new isSelected.
                    notifyItemRangeChanged(position, video.count+1)
                    SharableFiles.onSelectedItemsChangeListener?.onChange()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return videosList.size
    }

    override fun getItemViewType(position: Int): Int {
        // This is the only mapping from model type to layout, and onBindViewHolder relies on it to
        // cast holders correctly.
        return when ((videosList[position] as VideoModel).type) {
            0 -> VIDEO_GRID
            1 -> VIDEO_LIST
            else -> VIDEO_HEADER
        }
    }

    /**
     * Works only when context is a SelectFilesAcbActivity with an animateImage view, and otherwise
     * the cast throws and the catch skips the animation. It loads the tapped picture into that
     * overlay, places it at the tapped image's screen coordinates, then moves it over 700 ms
     * toward a point stored in default preferences.
     */
    fun callAnimation(image: ImageView, uri: Uri, errorImage: Int, x:Int, y:Int) {
        try {
            val animateImage = (context as SelectFilesAcbActivity).findViewById<ImageView>(R.id.animateImage)
            val v = IntArray(2)
            image.getLocationOnScreen(v)
            animateImage.visibility = View.VISIBLE
            Glide.with(context as FragmentActivity).load(uri)
                .error(errorImage)
                .override(x, y)
                .centerCrop().into(animateImage)
            animateImage.x = v[0].toFloat()
            animateImage.y = v[1].toFloat()
            val preferences = AppUtils.getDefaultPreferences(context)
            // Missing keys give 0, so the overlay then moves toward translation (100, 0).
            val endX = preferences.getFloat("selectedX", 0.0f)
            val endY = preferences.getFloat("selectedY", 0.0f)
            animateImage.animate()
                .translationX((endX + 100))
                .translationY(endY)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(700)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        // The overlay is shared by every item and is hidden only when a run ends.
                        animateImage.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The grid holder shows the duration in the view with id text2.
     */
    class VideoGridHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val selector: ImageView = itemView.findViewById(R.id.selector)
        val duration: TextView = itemView.findViewById(R.id.text2)
    }

    /**
     * In a list row, text holds the friendly name, text2 the duration and text3 the size.
     */
    class VideoListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val selector: ImageView = itemView.findViewById(R.id.selector)
        val text: TextView = itemView.findViewById(R.id.text)
        val duration: TextView = itemView.findViewById(R.id.text2)
        val text3: TextView = itemView.findViewById(R.id.text3)
    }

    /**
     * Header rows have no image, only the group selector and the title text.
     */
    class VideoHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val selector: ImageView = itemView.findViewById(R.id.selector)
        val text: TextView = itemView.findViewById(R.id.text)
    }
}

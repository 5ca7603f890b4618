/*
 * Shows a flat list of music entries in which header rows (model type non-zero) group the song
 * rows (type 0) that come right after them. Selection state is kept on each MusicModel and
 * mirrored into the shared selected-files collection in SharableFiles, whose change listener is
 * called after each toggle. Tapping a song row toggles it and, when it becomes selected, flies a
 * copy of its album art toward a point stored in preferences. Tapping a header's selector applies
 * the header's new state to the rows it covers and rebinds that block.
 */
package com.calvetec.shareme.adapter

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.ContentUris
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

import com.calvetec.shareme.listeners.SelectedItemsChangeListener
import com.bumptech.glide.Glide

import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.model.MusicModel
import filemaster.file.manager.explorer.newui.activity.SelectFilesAcbActivity
import filemaster.file.manager.explorer.newui.util.AppUtils
import filemaster.file.manager.explorer.newui.util.SharableFiles

class SelectMusicAdapter(private val context: Context, private var musicList: ArrayList<MusicModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type values; MUSIC_LIST is 0 so that it lines up with a song model's type of 0 in
     * getItemViewType.
     */
    private val MUSIC_HEADER = 1
    private var MUSIC_LIST = 0

    /**
     * Only swaps the list reference; nothing is refreshed here, so a notify call has to follow for
     * the view to show the new data.
     */
    fun setData(musicList: ArrayList<MusicModel>){
        this.musicList = musicList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // Any view type other than MUSIC_LIST gets the header layout and holder.
        return if (viewType == MUSIC_LIST) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_music_list, parent, false)
            MusicListHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_video_header, parent, false)
            MusicHeaderHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == MUSIC_LIST) {
            onBindMusicListHolder(holder as MusicListHolder, position)
        } else {
            onBindMusicHeaderHolder(holder as MusicHeaderHolder, position)
        }
    }

    fun onBindMusicListHolder(holder: MusicListHolder, position: Int) {
        // The row reads its state from the model each bind, so recycled views show the current
        // selection.
        val model: MusicModel = musicList[position]

        holder.selector.isSelected = model.isSelected
        val contentUri =
            Uri.parse("content://media/external/audio/albumart")
        val uri = ContentUris.withAppendedId(contentUri, model.albumId.toLong())
        holder.text.text = model.song
        holder.size.text = SharableFiles.sizeExpression(model.size,false)
        // Order per tap: view state, then model, then the shared selected set, then the listener,
        // so the listener sees the updated collection.
        holder.itemView.setOnClickListener {
            holder.selector.isSelected = !holder.selector.isSelected
            model.isSelected = holder.selector.isSelected
            if(holder.selector.isSelected){
                SharableFiles.getSelectedSharableFiles().add(model.shareableFile)
                // The fly-in animation runs only when a row becomes selected, not when it is
                // cleared.
                callAnimation(holder.image,uri,R.drawable.ic_music_note_white_24dp,150,150)
            }else{
                SharableFiles.getSelectedSharableFiles().remove(model.shareableFile)
            }
            SharableFiles.getOnSelectedItemsChangeListener()?.onChange()
        }
        // Songs without album art fall back to the music note icon through the error drawable.
        Glide.with(context)
            .load(uri)
            .placeholder(R.drawable.ic_music_note_white_24dp)
            .error(R.drawable.ic_music_note_white_24dp)
            .override(160)
            .centerCrop()
            .into(holder.image)
    }

    @SuppressLint("SetTextI18n")
    fun onBindMusicHeaderHolder(holder: MusicHeaderHolder, position: Int) {
        val model: MusicModel = musicList[position]
        holder.selector.isSelected = model.isSelected
        // Header label depends on grouping type: 1 letter, 2 album title, 3 artist, anything else
        // folder, each followed by the row count, e.g. "A (12)".
        when (model.type) {
            1 -> holder.text.text = model.alphabhet + " (" + model.count + ")"
            2 -> holder.text.text = model.albumModel.title + " (" + model.count + ")"
            3 -> holder.text.text = model.artist + " (" + model.count + ")"
            else -> holder.text.text = model.folder + " (" + model.count + ")"
        }
        holder.selector.setOnClickListener {
            holder.selector.isSelected = !holder.selector.isSelected
            model.isSelected = holder.selector.isSelected
            // The listener is called here before the rows change and again after the range update
            // below.
            SharableFiles.getOnSelectedItemsChangeListener()?.onChange()
            // the header's items directly follow it in the list
            if (holder.selector.isSelected) {
                // For a header at position 4 with count 3, this touches positions 5, 6 and 7.
                for (i in (position + 1) until (position + 1 + model.count)) {
                    musicList[i].isSelected = true
                    SharableFiles.getSelectedSharableFiles().add(musicList[i].shareableFile)
                }
            }else{
                for (i in (position + 1) until (position + 1 + model.count)) {
                    musicList[i].isSelected = false
                    SharableFiles.getSelectedSharableFiles().remove(musicList[i].shareableFile)
                }
            }
            // Rebinds the header plus its count rows, e.g. 4 items starting at position 4.
            notifyItemRangeChanged(position,model.count+1)
            SharableFiles.getOnSelectedItemsChangeListener()?.onChange()
        }
    }

    class MusicListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val selector: ImageView = itemView.findViewById(R.id.selector)
        val text: TextView = itemView.findViewById(R.id.text)
        val size: TextView = itemView.findViewById(R.id.text2)
    }

    class MusicHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selector: ImageView = itemView.findViewById(R.id.selector)
        val text: TextView = itemView.findViewById(R.id.text)
    }

    override fun getItemCount(): Int {
        return musicList.size
    }

    override fun getItemViewType(position: Int): Int {
        val model: MusicModel = musicList[position]
        // Only type 0 is a song row; every other type is treated as a header.
        return if (model.type == 0) {
            MUSIC_LIST
        } else {
            MUSIC_HEADER
        }
    }

    /**
     * Needs the context to be SelectFilesAcbActivity with an animateImage view; any failure, such
     * as a failed cast, is caught and only printed.
     */
    fun callAnimation(image: ImageView, uri: Uri,default: Int, imageWidth: Int, imageHeight: Int){
        try{
            var imageView: ImageView = (context as SelectFilesAcbActivity).findViewById(R.id.animateImage) as ImageView
            val location = IntArray(2)
            image.getLocationOnScreen(location)
            imageView.visibility = View.VISIBLE
            Glide.with(context as FragmentActivity)
                .load(uri)
                .override(imageWidth,imageHeight)
                .error(default)
                .centerCrop()
                .into(imageView)
            // The overlay starts at the tapped thumbnail's on-screen position.
            imageView.x =  location[0].toFloat()
            imageView.y = location[1].toFloat()
            val pref = AppUtils.getDefaultPreferences(context)
            // Both coordinates default to 0 when nothing has been stored.
            val x = pref.getFloat("selectedX",0f)
            val y = pref.getFloat("selectedY",0f)
            // Animates the overlay's translation to the stored X plus 100 and the stored Y over
            // 700 ms, speeding up as it goes.
            imageView.animate()
                .translationX(x+100)
                .translationY(y)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(700)
                .setListener(object:
                    Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Hiding at the end stops the copy from staying over the list.
                        imageView.visibility=View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }

                })
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}

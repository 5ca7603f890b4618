/*
 * Backs a pager with one page per ImageFile, loading each entry's path into the page's image view
 * with Glide.
 */
package com.calvetec.utils.fileexplorerutil.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.entity.ImageFile
import com.bumptech.glide.Glide

class ImagePagerAdapter(private var imagesList: ArrayList<ImageFile>) :
    RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {
    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_pager, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        // Indexes the list by the holder's adapter position, so the list must still hold that
        // entry when binding runs.
        Glide.with(holder.itemView.context)
            .load(imagesList[holder.adapterPosition].path)
            .into(holder.ivImage)

    }

    /**
     * One page per entry, so an empty list gives no pages.
     */
    override fun getItemCount(): Int {
        return imagesList.size
    }

    class ImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, and the private setter keeps other code from
         * replacing it.
         */
        var ivImage: AppCompatImageView = itemView.findViewById(R.id.ivImage)
            private set

    }
}

/*
 * Binds a list of ImageFile entries to grid cells from vw_layout_item_image_pick, each cell as
 * tall as a third of the screen's width. Glide draws each thumbnail from the file's path. A tap
 * starts either ImagePagerActivity or ViewImageActivity, depending on isNeedImagePager. refresh
 * swaps in a new list, turning null into an empty one.
 */
package com.calvetec.utils.fileexplorerutil.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calvetec.utils.fileexplorerutil.AppConstant
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.activity.ImagePagerActivity
import com.calvetec.utils.fileexplorerutil.activity.ViewImageActivity
import com.calvetec.utils.fileexplorerutil.entity.ImageFile

/**
 * A grid of one folder's pictures in square cells. A tap opens the picture: in the image pager
 * over the folder's pictures when isNeedImagePager is set, otherwise alone in the image viewer.
 * The camera cell and the selection limit of a picking screen are not offered here.
 */
class ImagePickAdapter(
    private val mContext: Context,
    private var images: ArrayList<ImageFile>,
    isNeedCamera: Boolean,
    private val isNeedImagePager: Boolean,
    maxNumber: Int
) : RecyclerView.Adapter<ImagePickAdapter.ImagePickViewHolder>() {

    fun refresh(list: ArrayList<ImageFile>?) {
        // A null list is stored as an empty one, so getItemCount and onBindViewHolder never meet
        // null.
        images = list ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePickViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.vw_layout_item_image_pick, parent, false)
        // The cell height is a third of the display width, e.g. a 1080-pixel-wide screen gives
        // 360-pixel cells, which come out square in a three-column grid.
        view.layoutParams?.height =
            (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width / 3
        return ImagePickViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImagePickViewHolder, position: Int) {
        // Each thumbnail is decoded at 200 by 200 rather than at the picture's full size.
        Glide.with(mContext).load(images[position].path)
            .apply(RequestOptions().override(200, 200)).into(holder.thumbnail)
        holder.itemView.setOnClickListener {
            val intent = if (isNeedImagePager) {
                // The pager gets the whole list through the shared AppConstant.imagesList field
                // rather than the intent; only the tapped position travels as "pos".
                AppConstant.imagesList = images
                Intent(mContext, ImagePagerActivity::class.java).putExtra("pos", holder.adapterPosition)
            } else {
                // The single viewer gets only the tapped picture's path as "imagePath", looked up
                // by the row's current position.
                Intent(mContext, ViewImageActivity::class.java)
                    .putExtra("imagePath", images[holder.adapterPosition].path)
            }
            mContext.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = images.size

    class ImagePickViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
    }
}

/*
 * Shows media categories as square cells, each a quarter of the screen wide, in a RecyclerView.
 * The adapter reads a caller-owned list of MediaType entries by position and binds each entry's
 * icon, title, count and "new" badge. Taps go to the listener first; then the entry's new flag is
 * cleared and the cell is rebound.
 */
package com.calvetec.utils.fileexplorerutil.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.utils.fileexplorer.utils.ScreenUtils
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.calback.OnMediaItemClickListener
import com.calvetec.utils.fileexplorerutil.model.MediaType

class MediaTypeAdapter(private val mediaTypeList: ArrayList<MediaType>, private val onMediaItemClickListener: OnMediaItemClickListener) :
    RecyclerView.Adapter<MediaTypeAdapter.MediaViewHolder>() {
    /**
     * Looks up the cell's child views once per inflated view, so binding reuses them.
     */
    class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivMediaType: AppCompatImageView = itemView.findViewById(R.id.ivMediaType)
        val tvMediaType: AppCompatTextView = itemView.findViewById(R.id.tvMediaType)
        val tvMediaCount: AppCompatTextView = itemView.findViewById(R.id.tvMediaCount)
        val tvNew: AppCompatTextView = itemView.findViewById(R.id.tvNew)
        private val llRoot: LinearLayout = itemView.findViewById(R.id.llRoot)

        init {
            // Square cells, four per screen width
            llRoot.layoutParams = LinearLayout.LayoutParams(ScreenUtils.INSTANCE.screenWidth / 4, ScreenUtils.INSTANCE.screenWidth / 4)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_media_type, parent, false)
        return MediaViewHolder(view)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val media = mediaTypeList[holder.adapterPosition]
        holder.ivMediaType.setImageResource(media.image)
        // A count of zero hides the label, though its text is still set below and holds "0" while
        // gone.
        if(media.count == 0)
        {
            holder.tvMediaCount.visibility = View.GONE
        }
        else
        {
            holder.tvMediaCount.visibility = View.VISIBLE
        }
        holder.tvMediaCount.text = media.count.toString()

        holder.tvMediaType.text = media.title
        // Reads the list at click time, so a moved item reports its current entry; the listener
        // sees isNew still true because it is called before the flag is cleared.
        holder.itemView.setOnClickListener {
            onMediaItemClickListener.onMediaItemClicked(mediaTypeList[holder.adapterPosition])
            mediaTypeList[holder.adapterPosition].isNew = false
            holder.tvNew.visibility = View.INVISIBLE
            // The rebind runs the isNew check below, which keeps the badge hidden.
            notifyItemChanged(holder.adapterPosition)
        }

        // INVISIBLE rather than GONE keeps the badge's space, so the cell's layout doesn't shift.
        if(mediaTypeList[holder.adapterPosition].isNew)
            holder.tvNew.visibility = View.VISIBLE
        else
            holder.tvNew.visibility = View.INVISIBLE
    }

    override fun getItemCount(): Int {
        return mediaTypeList.size
    }

}

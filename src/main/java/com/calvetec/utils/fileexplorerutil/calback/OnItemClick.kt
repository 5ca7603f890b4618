package com.calvetec.utils.fileexplorerutil.calback

import androidx.recyclerview.widget.RecyclerView
import com.calvetec.utils.fileexplorerutil.entity.Directory

/**
 * Taps on a storage row; the holder's class tells which kind of row it is.
 */
interface OnItemClick {
    fun onClick(holder: RecyclerView.ViewHolder, directory: Directory<*>)
    /**
     * A long press also carries the row's position, which a plain tap does not.
     */
    fun onLongClick(holder: RecyclerView.ViewHolder, directory: Directory<*>, position: Int)
}

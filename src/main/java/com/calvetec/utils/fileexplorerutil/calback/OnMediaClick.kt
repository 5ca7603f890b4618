package com.calvetec.utils.fileexplorerutil.calback

import androidx.recyclerview.widget.RecyclerView
import com.calvetec.utils.fileexplorerutil.entity.MediaFile

/**
 * Taps on a media cell; the holder's class tells which kind of cell it is.
 */
interface OnMediaClick {
    fun onClick(holder: RecyclerView.ViewHolder, mediaFile: MediaFile)
    /**
     * A long press also carries the cell's position; FolderPickActivity does nothing with long
     * presses.
     */
    fun onLongClick(holder: RecyclerView.ViewHolder, mediaFile: MediaFile, position: Int)
}

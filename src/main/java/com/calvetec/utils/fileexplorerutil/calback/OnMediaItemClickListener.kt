package com.calvetec.utils.fileexplorerutil.calback

import com.calvetec.utils.fileexplorerutil.model.MediaType

/**
 * A tap on one of the hub's tiles.
 */
interface OnMediaItemClickListener {
    /**
     * Called once per tap; mediaType tells which tile was tapped.
     */
    fun onMediaItemClicked(mediaType: MediaType)
}

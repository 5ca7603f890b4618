/*
 * A static slot for the listener that receives media files chosen for sharing; it stays null until
 * a host assigns onSendListener.
 */
package com.calvetec.utils.fileexplorerutil

import com.calvetec.utils.fileexplorerutil.entity.SharableMediaFile
import java.util.ArrayList

class FileExplorerSdk {
    interface OnSendListener {
        fun onShareMedia(mediaFiles: ArrayList<SharableMediaFile>)
    }

    companion object {
        @JvmField var onSendListener: OnSendListener? = null

        fun getOnSendListener(): OnSendListener? = onSendListener
    }
}

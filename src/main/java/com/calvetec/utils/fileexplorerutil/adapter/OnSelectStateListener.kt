package com.calvetec.utils.fileexplorerutil.adapter

/**
 * Told when an item of a list is picked.
 */
interface OnSelectStateListener<T> {
    /**
     * ImageDirectoryAdapter passes true on a tap, with the folder that was tapped.
     */
    fun OnSelectStateChanged(state: Boolean, file: T)
}

package com.calvetec.utils.fileexplorerutil.pdfviewer

import android.app.Activity
import android.content.Intent

/**
 * Opens a PDF file in PDFViewActivity: PDFView.with(activity).fromfilepath(path)
 * .swipeHorizontal(false).start() pages through it from top to bottom, true from side to side.
 */
class PDFView private constructor(private val activity: Activity) {
    /**
     * Null until fromfilepath. start() without it sends no path, and the viewer then reports the
     * file unreadable and closes.
     */
    private var path: String? = null
    private var horizontal = false

    fun fromfilepath(path: String): PDFView {
        this.path = path
        return this
    }

    fun swipeHorizontal(horizontal: Boolean): PDFView {
        this.horizontal = horizontal
        return this
    }

    /**
     * Each call opens a new viewer with the values set so far.
     */
    fun start() {
        activity.startActivity(
            Intent(activity, PDFViewActivity::class.java)
                .putExtra(PDFViewActivity.PATH, path)
                .putExtra(PDFViewActivity.HORIZONTAL, horizontal)
        )
    }

    companion object {
        fun with(activity: Activity): PDFView = PDFView(activity)
    }
}

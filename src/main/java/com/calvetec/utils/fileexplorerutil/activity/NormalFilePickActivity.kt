package com.calvetec.utils.fileexplorerutil.activity

import android.content.Intent
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.entity.Directory
import com.calvetec.utils.fileexplorerutil.entity.MediaFile
import com.calvetec.utils.fileexplorerutil.pdfviewer.PDFView
import com.calvetec.utils.fileexplorerutil.utils.FileFilter

/**
 * The device's files whose name ends in one of the "Suffix" extra's extensions, by folder. A PDF
 * opens in the PDF viewer, a .txt in the text reader, anything else in the app that opens it.
 */
class NormalFilePickActivity : FolderPickActivity() {

    override fun pickerTitle(): String = getString(R.string.file_picker)

    override fun fileType(): Int = 2

    override fun loadFolders(show: (List<Directory<*>>) -> Unit) {
        // Without the Suffix extra an empty array is passed; what that matches is decided by
        // FileFilter.
        FileFilter.getFiles(this, { show(it) }, intent.getStringArrayExtra("Suffix") ?: arrayOf())
    }

    override fun open(mediaFile: MediaFile) {
        // Lowercased only for the test, so ".PDF" matches too; the viewers get the path as stored.
        val path = mediaFile.path.lowercase()
        when {
            path.endsWith(".pdf") -> PDFView.with(this).fromfilepath(mediaFile.path).swipeHorizontal(false).start()
            path.endsWith(".txt") ->
                startActivity(Intent(this, TextReaderActivity::class.java).putExtra("txtPath", mediaFile.path))
            else -> super.open(mediaFile)
        }
    }
}

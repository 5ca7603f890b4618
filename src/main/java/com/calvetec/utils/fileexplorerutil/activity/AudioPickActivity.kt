package com.calvetec.utils.fileexplorerutil.activity

import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.entity.Directory
import com.calvetec.utils.fileexplorerutil.utils.FileFilter

/**
 * The device's music by folder; a tap on a song plays it in the app that plays audio.
 */
class AudioPickActivity : FolderPickActivity() {

    override fun pickerTitle(): String = getString(R.string.music)

    /**
     * MediaAdapter row type 3; FolderPickActivity gives it to every song in the tapped folder.
     */
    override fun fileType(): Int = 3

    override fun loadFolders(show: (List<Directory<*>>) -> Unit) {
        FileFilter.getAudios(this) { show(it) }
    }
}

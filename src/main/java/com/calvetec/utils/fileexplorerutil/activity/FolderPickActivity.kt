/*
 * Shows one RecyclerView that switches between two modes: a linear list of folders backed by a
 * single ImageDirectoryAdapter, and a three-column grid of one folder's files backed by a new
 * MediaAdapter. Subclasses supply the title, the MediaAdapter type and the loading of folders, and
 * the loaded folders reach the adapter through permissionGranted. A folder tap calls showFiles and
 * a file tap calls open. Back, or the toolbar arrow, calls showFolders while files are shown and
 * leaves the screen otherwise. isDirectory records which mode is on screen.
 */
package com.calvetec.utils.fileexplorerutil.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.adapter.ImageDirectoryAdapter
import com.calvetec.utils.fileexplorerutil.adapter.MediaAdapter
import com.calvetec.utils.fileexplorerutil.adapter.OnSelectStateListener
import com.calvetec.utils.fileexplorerutil.calback.OnMediaClick
import com.calvetec.utils.fileexplorerutil.entity.BaseFile
import com.calvetec.utils.fileexplorerutil.entity.Directory
import com.calvetec.utils.fileexplorerutil.entity.MediaFile
import com.calvetec.utils.fileexplorerutil.utils.FileOpen
import java.io.File

/**
 * Lists the device's files of one kind by folder: first the folders, then, for the tapped one,
 * its files as rows of the given MediaAdapter type; a tap on a file opens it. Back from a folder
 * returns to the folders.
 */
abstract class FolderPickActivity : BaseActivity() {

    private var recyclerView: RecyclerView? = null
    private var textView: TextView? = null
    private var directoryAdapter: ImageDirectoryAdapter? = null
    /**
     * True only between showFiles and the next showFolders; onBackPressed reads it to decide
     * between returning to the folders and closing.
     */
    private var isDirectory = false

    /** The toolbar's title over the folders. */
    protected abstract fun pickerTitle(): String

    /** The MediaAdapter type of the file rows. */
    protected abstract fun fileType(): Int

    /** Finds the folders and passes them to show. */
    protected abstract fun loadFolders(show: (List<Directory<*>>) -> Unit)

    /**
     * The fallback for a tapped file; NormalFilePickActivity overrides it to send .pdf and .txt
     * paths to its own viewers and calls this for the rest.
     */
    protected open fun open(mediaFile: MediaFile) {
        FileOpen.openFile(this, File(mediaFile.path))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vw_activity_file_pick)
        val toolbar = findViewById<Toolbar>(R.id.my_toolbar)
        setSupportActionBar(toolbar)
        textView = toolbar.findViewById(R.id.tv_toolbar_name)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@FolderPickActivity, R.color.picker_primary_color)))
            setHomeAsUpIndicator(R.drawable.picker_ic_arrow_back)
            // The action bar's own title is blanked so the only visible title is tv_toolbar_name,
            // which pickerTitle or the folder's name fills.
            title = ""
        }
        textView?.text = pickerTitle()
        recyclerView = findViewById(R.id.rv_image_pick)
        directoryAdapter = ImageDirectoryAdapter(this)
        // The state argument is ignored: every tap on a folder row switches the same RecyclerView
        // over to that folder's files.
        directoryAdapter?.setOnSelectStateListener(object : OnSelectStateListener<Directory<*>> {
            override fun OnSelectStateChanged(state: Boolean, file: Directory<*>) {
                showFiles(file)
            }
        })
        // The folder list starts empty; rows appear once loadFolders delivers them in
        // permissionGranted.
        showFolders()
    }

    override fun permissionGranted() {
        // The callback both hides the progress bar and fills the adapter. Because directoryAdapter
        // is kept in a field, folders that arrive while a folder's files are showing still appear
        // when back returns to the list.
        loadFolders { folders ->
            findViewById<ProgressBar>(R.id.animation_view).visibility = View.GONE
            directoryAdapter?.refresh(folders)
        }
    }

    private fun showFolders() {
        isDirectory = false
        textView?.text = pickerTitle()
        // The directory adapter is reused rather than rebuilt, so returning from a folder shows
        // the list already loaded, without a new scan.
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = directoryAdapter
    }

    private fun showFiles(directory: Directory<*>) {
        isDirectory = true
        textView?.text = directory.name
        val files = ArrayList<MediaFile>()
        for (file in directory.files) {
            // Every element of directory.files must be a BaseFile, or this cast throws
            // ClassCastException. Each file becomes a new MediaFile built from its path and name,
            // with 0L and the subclass's fileType; for NormalFilePickActivity that type is 2.
            files.add(MediaFile((file as BaseFile).path, file.name, 0L, fileType()))
        }
        recyclerView?.let {
            it.layoutManager = GridLayoutManager(this, 3)
            // A new MediaAdapter is built on each folder tap, so the grid always holds only the
            // tapped folder's files.
            it.adapter = MediaAdapter(this, files, it, onMediaClick)
        }
    }

    /**
     * Property initializers run when the activity is constructed, before the framework calls
     * onCreate, so this object already exists when showFiles passes it to MediaAdapter.
     */
    private val onMediaClick = object : OnMediaClick {
        override fun onClick(holder: RecyclerView.ViewHolder, mediaFile: MediaFile) {
            open(mediaFile)
        }

        override fun onLongClick(holder: RecyclerView.ViewHolder, mediaFile: MediaFile, position: Int) {
        }
    }

    override fun onBackPressed() {
        if (isDirectory) showFolders() else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow goes through onBackPressed so it follows the same two-level
            // rule as the back key.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

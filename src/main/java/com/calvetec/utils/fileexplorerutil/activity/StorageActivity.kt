/*
 * Lists the contents of a folder on external storage and lets the user go into subfolders and open
 * images, videos, PDFs, text and other files. The start folder is the storage root, the public
 * Downloads folder or AppConstant.WHATSAPP_STORY_PATH, depending on intent extras. basePath is the
 * shared state: folder clicks append a child name, back presses step to the parent until the start
 * folder is reached, and each change is followed by loadData, which rebuilds the list and swaps in
 * a new StorageAdapter. While isSelectionOn is true, file clicks toggle membership in
 * selectedFiles instead of opening, and the send icon passes those files to the SDK send listener.
 */
package com.calvetec.utils.fileexplorerutil.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.utils.fileexplorerutil.AppConstant
import com.calvetec.utils.fileexplorerutil.FileExplorerSdk
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.adapter.StorageAdapter
import com.calvetec.utils.fileexplorerutil.calback.OnItemClick
import com.calvetec.utils.fileexplorerutil.entity.BaseFile
import com.calvetec.utils.fileexplorerutil.entity.Directory
import com.calvetec.utils.fileexplorerutil.entity.NormalFile
import com.calvetec.utils.fileexplorerutil.entity.SharableMediaFile
import com.calvetec.utils.fileexplorerutil.pdfviewer.PDFView
import com.calvetec.utils.fileexplorerutil.utils.FileOpen
import com.calvetec.utils.fileexplorerutil.utils.FileUtils
import com.calvetec.utils.fileexplorerutil.utils.Util
import org.apache.commons.io.comparator.LastModifiedFileComparator
import java.io.File
import java.util.Arrays
import java.util.Objects

class StorageActivity : BaseActivity() {

    /**
     * Folder currently shown; the intent extras in onCreate may replace this default before the
     * first load.
     */
    private var basePath: File = Environment.getExternalStorageDirectory()
    /**
     * Set when the image viewer is opened so that onResume relists the folder once on return.
     */
    private var refreshData = false
    /**
     * While true, file clicks toggle selection and back clears the selection instead of
     * navigating; only this class can change it.
     */
    var isSelectionOn = false
        private set

    // variables
    private var darkMode: Boolean = false
    /**
     * A file counts as an image only when FileUtils.getMimeType returns exactly one of these
     * strings.
     */
    private var imageSelectionArgs: ArrayList<String> =
        arrayListOf("image/jpeg", "image/png", "image/jpg", "image/gif")

    // Recycler view
    private var storageAdapter: StorageAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    // viewS
    private var textView: TextView? = null
    private var myToolbar: Toolbar? = null
    private var mRecyclerView: RecyclerView? = null

    /**
     * Type codes that loadData stores on each Directory; only ITEM_DIRECTORY also drives the
     * folders-first ordering.
     */
    private val ITEM_DIRECTORY = 0

    private val ITEM_IMAGE = 1
    private val ITEM_VIDEO = 2
    /**
     * A file becomes ITEM_FILE when Util.extractFileSuffix returns exactly one of these strings;
     * comparison is plain string equality.
     */
    private val mimeTypes = arrayOf(
        "txt",
        "xlsx",
        "xls",
        "doc",
        "docx",
        "ppt",
        ".pptx",
        "pdf",
        "ODT",
        "apk",
        "CSV",
        "SQL",
        "PSD"
    )
    private val ITEM_FILE = 3
    private val ITEM_OTHER = 5


    /**
     * Entries chosen for sending, in the order they were picked; chooseFile adds or removes them
     * by equality.
     */
    private var selectedFiles: ArrayList<Directory<*>> = ArrayList()

    private var ivSend: AppCompatImageView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_storage)
        //Toolbar
        myToolbar = findViewById(R.id.my_toolbar)
        setSupportActionBar(myToolbar)
        textView = myToolbar?.findViewById<TextView>(R.id.tv_toolbar_name)
        // recyclerView view

        mRecyclerView = findViewById<RecyclerView>(R.id.rv_image_pick)
        // Default title, replaced below when the downloads or whatsapp extra is set.
        setToolbar(textView, getString(R.string.storage_picker))
        ivSend = findViewById(R.id.ivSend)
        // from other activities
        if (intent.getBooleanExtra("downloads", false)) {
            setToolbar(
                textView,
                getString(R.string.downloads)
            )
            basePath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        } else if (intent.getBooleanExtra("whatsapp", false)) {
            setToolbar(textView, getString(R.string.whatsapp))
            basePath = File(AppConstant.WHATSAPP_STORY_PATH)
        }
        // Dark mode only changes the list background colour here.
        darkMode = intent.getBooleanExtra("DARKMODE", false)

        // dark mode
        if (darkMode) mRecyclerView?.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.dark_mode_color
            )
        )
        else mRecyclerView?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // recyclerview initialise
        linearLayoutManager = LinearLayoutManager(this)
        // Starts with an empty adapter; real entries arrive when loadData replaces it after
        // permission is granted.
        storageAdapter = StorageAdapter(ArrayList(), onItemClick)
        mRecyclerView?.apply {
            adapter = storageAdapter
            layoutManager = linearLayoutManager
        }

        // Wraps each selected entry's path and name into a SharableMediaFile; if no send listener
        // is registered, the list is built and dropped.
        ivSend?.setOnClickListener {
            val sharableMediaFileList = ArrayList<SharableMediaFile>()
            for (directory in selectedFiles) {
                sharableMediaFileList.add(
                    SharableMediaFile(
                        directory.path,
                        directory.name
                    )
                )
            }
            FileExplorerSdk.getOnSendListener()?.onShareMedia(sharableMediaFileList)
        }
    }

    /**
     * Shows the back arrow and primary colour, clears the built-in title and writes str into the
     * custom TextView; the string "0" maps to the storage label. textView must be non-null
     * whenever an action bar exists, because of the !!.
     */
    private fun setToolbar(
        textView: TextView?,
        str: String
    ): ActionBar? {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.picker_primary_color)))
            setHomeAsUpIndicator(R.drawable.picker_ic_arrow_back)
            setTitle("")
            if (str == "0") textView!!.text = getString(R.string.storage)
            else textView!!.text = str
            textView.setTextColor(resources.getColor(R.color.tb_text_color))
        }
        return supportActionBar
    }

    /**
     * Listing waits for this callback; posting to the main looper runs loadData on the UI thread,
     * which it needs because it touches views.
     */
    override fun permissionGranted() {
        Handler(Looper.getMainLooper()).post {
            loadData()
        }
    }

    /**
     * Chooses the action by the holder's class. In selection mode, folder taps do nothing and all
     * other rows go through chooseFile.
     */
    private val onItemClick = object : OnItemClick {
        override fun onClick(holder: RecyclerView.ViewHolder, directory: Directory<*>) {
            if (holder is StorageAdapter.DirectoryViewHolder) {
                if (!isSelectionOn) {
                    setToolbar(textView, directory.name)
                    // Child path is built by string joining; for example, /storage/emulated/0 and
                    // Music give /storage/emulated/0/Music.
                    basePath =
                        File((basePath.absoluteFile.toString()) + "/" + directory.name)
                    loadData()
                }
            } else if (holder is StorageAdapter.ImageViewHolder) {
                if (!isSelectionOn) {
                    // Makes onResume relist the folder once the viewer closes.
                    refreshData = true
                    startActivity(
                        Intent(this@StorageActivity, ViewImageActivity::class.java)
                            .putExtra("imagePath", directory.path)
                    )
                } else {
                    chooseFile(holder, directory)
                }
            } else if (holder is StorageAdapter.VideoViewHolder) {
                if (!isSelectionOn) {
                    startActivity(
                        Intent(this@StorageActivity, VideoViewActivity::class.java)
                            .putExtra("videoPath", directory.path)
                    )
                } else {
                    chooseFile(holder, directory)
                }
            } else if (holder is StorageAdapter.FileViewHolder) {
                if (!isSelectionOn) {
                    // The extension check is case-insensitive, so report.PDF also opens in the PDF
                    // viewer.
                    if (directory.path.lowercase().endsWith(".pdf")) {
                        PDFView.with(this@StorageActivity).apply {
                            fromfilepath(
                                directory.path
                            )
                            swipeHorizontal(false)
                            start()
                        }
                    } else if (directory.path.lowercase().endsWith(".txt")) {
                        startActivity(
                            Intent(this@StorageActivity, TextReaderActivity::class.java)
                                .putExtra("txtPath", directory.path)
                        )
                    } else {
                        FileOpen.openFile(this@StorageActivity, File(directory.path))
                    }
                } else {
                    chooseFile(holder, directory)
                }
            } else {
                // Any exception from opening or choosing is only printed, so the activity stays on
                // the current folder.
                try {
                    if (!isSelectionOn) FileOpen.openFile(
                        this@StorageActivity,
                        File(directory.path)
                    )
                    else chooseFile(holder, directory)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Long presses are ignored.
        override fun onLongClick(
            holder: RecyclerView.ViewHolder,
            directory: Directory<*>,
            Position: Int
        ) {
        }

    }

    /**
     * Toggles the entry in selectedFiles and flips isSelected on the adapter item at the holder's
     * current position, then passes the same list back to refresh so the row redraws.
     */
    private fun chooseFile(
        holder: RecyclerView.ViewHolder,
        directory: Directory<*>
    ) {
        if (!selectedFiles.contains(directory)) selectedFiles.add(directory)
        else selectedFiles.remove(directory)
        val directoryList =
            storageAdapter?.directoryList
        directoryList?.get(holder.adapterPosition)?.isSelected =
                !(directoryList?.get(holder.adapterPosition)?.isSelected ?: false)
        directoryList?.let { storageAdapter?.refresh(it) }
    }

    private fun loadData() {
        // File.list returns null when basePath is not a readable directory; the current list and
        // progress bar then stay as they are.
        val list: Array<String>? = basePath.list()
        if (list != null) {
            val directoryList: ArrayList<Directory<*>> = ArrayList()

            val files = basePath.listFiles()
            // Counts the non-folders added so far, so each folder is inserted just after the
            // earlier folders and before every file.
            var notifyFile = 0
            // Newest modification time first, using the commons-io comparator.
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE)

            for (file in files) {
                // Names starting with a dot are skipped, so hidden entries never appear.
                if (!file.name.startsWith(".")) {
                    val baseFile: BaseFile = NormalFile()
                    baseFile.setName(file.name)
                    val directory = Directory<Any?>()
                    directory.setName(baseFile.name)
                    // The first matching branch wins: folder, image MIME type, any MIME type
                    // containing "video", a listed suffix with a non-null MIME type, then
                    // everything else. Folders get no path, because folder clicks navigate by
                    // name.
                    when {
                        File(basePath
                                .absolutePath + "/" + file.name).isDirectory -> {
                            directory.setType(
                                ITEM_DIRECTORY
                            )
                        }
                        imageSelectionArgs.contains(FileUtils.getMimeType(file)) -> {
                            directory.setType(
                                ITEM_IMAGE
                            )
                            directory.setPath(file.absolutePath)
                        }
                        FileUtils.getMimeType(file) != null && FileUtils.getMimeType(file)
                            .contains("video") -> {
                            directory.setType(
                                ITEM_VIDEO
                            )
                            directory.setPath(file.absolutePath)
                        }
                        FileUtils.getMimeType(file) != null && mimeTypes.contains(
                            Util.extractFileSuffix(file.absolutePath)
                        ) -> {
                            directory.setType(
                                ITEM_FILE
                            )
                            directory.setPath(file.absolutePath)
                        }
                        else -> {
                            directory.setType(
                                ITEM_OTHER
                            )
                            directory.setPath(file.absolutePath)
                        }
                    }
                    // File.list is null for non-folders and for folders that cannot be read, so
                    // only listable folders get a child count.
                    if (File(basePath
                            .absolutePath + "/" + file.name).list() != null) directory.setNumberOfFiles(
                        File(basePath
                            .absolutePath + "/" + file.name).list().size
                    )

                    // directories go before all files added so far
                    if (directory.getType() == ITEM_DIRECTORY) {
                        // Example, newest first: folder A goes to index 0 (size 0 minus 0), file B
                        // is appended and the count becomes 1, folder C goes to index 2 minus 1 =
                        // 1. The result is A, C, B: folders newest first, then files newest first.
                        directoryList.add(directoryList.size - notifyFile, directory)
                    } else {
                        notifyFile++
                        directoryList.add(directory)
                    }
                }
            }
            // Hidden after the first successful listing; later loads leave it hidden.
            findViewById<ProgressBar>(R.id.animation_view).visibility = View.GONE
            // A fresh adapter is built on each load, so chooseFile and onBackPressed always work
            // on the current folder's list.
            storageAdapter = StorageAdapter(directoryList, onItemClick)
            mRecyclerView?.apply {
                adapter = storageAdapter
                layoutManager = linearLayoutManager
            }
            mRecyclerView?.let { runLayoutAnimation(it) }
        }
    }

    /**
     * Attaches the slide-in layout animation, notifies the adapter and schedules the animation so
     * the rows animate on the next layout pass.
     */
    private fun runLayoutAnimation(recyclerView: RecyclerView) {
        val context: Context = recyclerView.context
        val controller: LayoutAnimationController =
            AnimationUtils.loadLayoutAnimation(context, R.anim.hippo_layout_animation_from_bottom)

        recyclerView.layoutAnimation = controller
        // The adapter has always been assigned by loadData before this runs, so requireNonNull
        // does not throw here.
        Objects.requireNonNull(recyclerView.adapter)?.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Order matters: clearing selection mode takes priority over navigation, and each mode closes
     * the activity only when basePath equals its own start folder.
     */
    override fun onBackPressed() {
        try {
            if (isSelectionOn) {
                isSelectionOn = false
                ivSend?.visibility = View.GONE
                storageAdapter?.setSelection(false)
                val directoryList =
                    storageAdapter?.directoryList
                directoryList?.let {
                    for (directory in directoryList) {
                        directory.isSelected = false
                    }
                    storageAdapter?.refresh(directoryList)
                }
            } else if (intent.getBooleanExtra("downloads", false)) {
                if (basePath == Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)) {
                    super.onBackPressed()
                } else {
                    // At the filesystem root, parent is null and File(null) throws; the catch
                    // below then falls back to closing the activity.
                    basePath = File(
                        basePath.parent
                    )
                    setToolbar(textView, basePath.name)
                    loadData()
                }
            } else if (intent.getBooleanExtra("whatsapp", false)) {
                if (basePath == File(AppConstant.WHATSAPP_STORY_PATH)) {
                    super.onBackPressed()
                } else {
                    basePath = File(
                        basePath.parent
                    )
                    setToolbar(textView, basePath.name)
                    loadData()
                }
            } else {
                // File equality compares path strings, so the concatenated path equals the start
                // folder only when the two strings match.
                if (basePath == Environment.getExternalStorageDirectory()) {
                    super.onBackPressed()
                } else {
                    basePath = File(
                        basePath.parent
                    )
                    setToolbar(textView, basePath.name)
                    loadData()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            super.onBackPressed()
        }

    }

    //handle back button press in your appcompat activity
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like back, so it steps up one folder instead of leaving the
        // activity.
        if (item.itemId == android.R.id.home) { //handle back button
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Relists only after the image viewer set the flag, not on every resume.
        if (refreshData) {
            refreshData = false
            loadData()
        }
    }

}

/*
 * Shows the files recorded in FileDatabase as a list under a toolbar titled with the downloads
 * string. onCreate sets up the toolbar, then reads every stored entry off the main thread through
 * RxJava. loadData turns each stored path into a Directory tagged with one of the ITEM_ codes,
 * then installs the finished list on the UI thread in a new StorageAdapter. Taps come back through
 * onItemClick, which picks a viewer by holder class and file suffix. Creation and destruction are
 * reported to FileExplorerActivityCallBack when one is set.
 */
package com.calvetec.utils.fileexplorerutil.activity

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.utils.fileexplorerutil.FileExplorerActivityCallBack
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.adapter.StorageAdapter
import com.calvetec.utils.fileexplorerutil.calback.OnItemClick
import com.calvetec.utils.fileexplorerutil.database.FileDatabase
import com.calvetec.utils.fileexplorerutil.database.FileExplorerFile
import com.calvetec.utils.fileexplorerutil.entity.BaseFile
import com.calvetec.utils.fileexplorerutil.entity.Directory
import com.calvetec.utils.fileexplorerutil.entity.NormalFile
import com.calvetec.utils.fileexplorerutil.pdfviewer.PDFView
import com.calvetec.utils.fileexplorerutil.utils.FileOpen
import com.calvetec.utils.fileexplorerutil.utils.FileUtils
import com.calvetec.utils.fileexplorerutil.utils.Util
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File

class ObservedFilesActivity : AppCompatActivity() {
    private var storageAdapter: StorageAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    private var myToolbar: Toolbar? = null
    private var textView: TextView? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Type codes that loadData writes into each Directory's type field.
     */
    private val ITEM_IMAGE = 1
    private val ITEM_VIDEO = 2
    private val ITEM_FILE = 3
    private val ITEM_OTHER = 5
    /**
     * Exact MIME strings that mark a file as an image; contains compares with equals, so they must
     * match FileUtils.getMimeType output character for character.
     */
    private var imageSelectionArgs = arrayListOf(
        "image/jpeg",
        "image/png",
        "image/jpg",
        "image/gif"
    )
    /**
     * Suffixes that mark a file as a document when its MIME type is known; matching against
     * Util.extractFileSuffix is exact and case sensitive.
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

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_observed_files)

        storageAdapter = StorageAdapter(ArrayList(), onItemClick)
        linearLayoutManager = LinearLayoutManager(this)
        mRecyclerView?.adapter = storageAdapter
        mRecyclerView?.layoutManager = linearLayoutManager
        myToolbar = findViewById(R.id.my_toolbar)
        setSupportActionBar(myToolbar)
        textView = myToolbar?.findViewById(R.id.tv_toolbar_name)
        mRecyclerView = findViewById(R.id.rv_image_pick)
        // The title passed here is not "0", so setToolbar shows it unchanged.
        setToolbar(textView,getString(R.string.downloads))
        // just takes a value that is already built, so getInstance runs on the main thread; only
        // the subscriber body, with the allNotes query and loadData, runs on the io scheduler.
        Observable.just(
            FileDatabase.getInstance(this@ObservedFilesActivity)
        )
            .subscribeOn(Schedulers.io())
            .subscribe {
                val list = it.filesDao().allNotes
                loadData(list)
            }
        // Paired with doForFinish in onDestroy.
        FileExplorerActivityCallBack.callbackInstance?.let { it.doForCreate(this) }

    }

    // Classifies each stored file by MIME type / extension before showing it
    private fun loadData(list: List<FileExplorerFile>) {
        // Runs on the io thread, so the whole list is built here and views are touched only inside
        // runOnUiThread.
        val directoryList = ArrayList<Directory<*>>()
        for (i in list.indices) {
            val file = File(list[i].path)
            val baseFile: BaseFile? =
                NormalFile()
            baseFile!!.name = file.name
            val directory = Directory<Any?>()
            directory.name = baseFile.name
            // Checks run in order and the first match wins: a listed image MIME, then any MIME
            // containing "video", then a non-null MIME with a listed suffix, else ITEM_OTHER. A
            // file with MIME "image/png" becomes ITEM_IMAGE; a file whose MIME is null fails all
            // three checks and becomes ITEM_OTHER.
            if (imageSelectionArgs.contains(FileUtils.getMimeType(file))) {
                directory.type = ITEM_IMAGE
                directory.path = file.absolutePath
            } else if (FileUtils.getMimeType(file)?.contains("video") == true) {
                directory.type = ITEM_VIDEO
                directory.path = file.absolutePath
            } else if (FileUtils.getMimeType(file) != null && mimeTypes.contains(
                    Util.extractFileSuffix(file.absolutePath)
                )
            ) {
                directory.type = ITEM_FILE
                directory.path = file.absolutePath
            } else {
                directory.type = ITEM_OTHER
                directory.path = file.absolutePath
            }
            directoryList.add(directory)
        }
        runOnUiThread {
            // A new adapter replaces the empty one from onCreate rather than updating it; an empty
            // database gives an empty list.
            storageAdapter = StorageAdapter(directoryList, onItemClick)
            mRecyclerView?.adapter = storageAdapter
            mRecyclerView?.layoutManager = linearLayoutManager
        }
    }

    /**
     * Styles the support action bar and writes the title into the custom TextView, blanking the
     * bar's own title. Nothing changes if no action bar is set. The name "0" is shown as the
     * storage string instead.
     */
    private fun setToolbar(textView: TextView?, name: String): ActionBar? {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setBackgroundDrawable(
                ColorDrawable(
                    resources
                        .getColor(R.color.picker_primary_color)
                )
            )
            var drawable = R.drawable.picker_ic_arrow_back
            actionBar.setHomeAsUpIndicator(drawable)
            actionBar.setTitle("")
            if (name == "0") {
                textView!!.text = getString(R.string.storage)
            } else {
                textView!!.text = name
            }
            textView.setTextColor(resources.getColor(R.color.tb_text_color))
        }
        return supportActionBar
    }

    /**
     * Property initializers run during construction, so this listener exists before onCreate
     * passes it to StorageAdapter.
     */
    private val onItemClick: OnItemClick = object : OnItemClick {
        override fun onClick(holder: RecyclerView.ViewHolder, directory: Directory<*>) {
            // Dispatch is by holder class first. Inside the file holder it goes by lowercased path
            // suffix, so "REPORT.PDF" opens in PDFView and other suffixes go to FileOpen.
            if (holder is StorageAdapter.ImageViewHolder) {
                val intent =
                    Intent(this@ObservedFilesActivity, ViewImageActivity::class.java)
                // Each viewer gets the path under its own extra key: imagePath, videoPath or
                // txtPath.
                intent.putExtra("imagePath", directory.path)
                startActivity(intent)
            } else if (holder is StorageAdapter.VideoViewHolder) {
                val intent =
                    Intent(this@ObservedFilesActivity, VideoViewActivity::class.java)
                intent.putExtra("videoPath", directory.path)
                startActivity(intent)
            } else if (holder is StorageAdapter.FileViewHolder) {
                if (directory.path.lowercase().endsWith(".pdf")) {
                    val builder = PDFView.with(this@ObservedFilesActivity)
                    builder.fromfilepath(directory.path)
                    builder.swipeHorizontal(false)
                    builder.start()
                } else if (directory.path.lowercase().endsWith(".txt")) {
                    val intent =
                        Intent(this@ObservedFilesActivity, TextReaderActivity::class.java)
                    intent.putExtra("txtPath", directory.path)
                    startActivity(intent)
                } else {
                    FileOpen.openFile(this@ObservedFilesActivity, File(directory.path))
                }
            } else {
                // Any holder type not matched above is opened through FileOpen, and an exception
                // here is only printed.
                try {
                    FileOpen.openFile(this@ObservedFilesActivity, File(directory.path))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Long presses do nothing in this list.
        override fun onLongClick(
            holder: RecyclerView.ViewHolder,
            directory: Directory<*>,
            position: Int
        ) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts like the back key.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Each time the screen comes to the foreground, all notifications posted by this app are
        // cleared.
        notificationManager.cancelAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Counterpart of doForCreate in onCreate.
        FileExplorerActivityCallBack.callbackInstance?.let { it.doForFinish(this) }
    }
}

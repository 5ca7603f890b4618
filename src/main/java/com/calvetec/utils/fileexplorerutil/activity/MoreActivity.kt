/*
 * Builds a hub screen that shows media categories in a four-column grid, along with total sizes
 * for images, videos, audio, documents and the WhatsApp folder. onCreate sets up the toolbar and
 * initialises the SpUtil singleton before reading the stored status-file count. It then fills
 * mediaList and hands it, with onMediaItemClickListener, to MediaTypeAdapter. Size totals arrive
 * through FileFilter callbacks; each one sums file sizes into a local counter and writes the
 * readable text into its own TextView. The grid entries and the fixed RelativeLayout rows launch
 * the same picker activities with the same request codes (256, 768, 1024).
 */
package com.calvetec.utils.fileexplorerutil.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.utils.fileexplorerutil.AppConstant
import com.calvetec.utils.fileexplorerutil.FileExplorerActivityCallBack
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.adapter.MediaTypeAdapter
import com.calvetec.utils.fileexplorerutil.calback.OnMediaItemClickListener
import com.calvetec.utils.fileexplorerutil.entity.AudioFile
import com.calvetec.utils.fileexplorerutil.entity.BaseFile
import com.calvetec.utils.fileexplorerutil.entity.Directory
import com.calvetec.utils.fileexplorerutil.entity.ImageFile
import com.calvetec.utils.fileexplorerutil.entity.NormalFile
import com.calvetec.utils.fileexplorerutil.entity.VideoFile
import com.calvetec.utils.fileexplorerutil.model.MediaType
import com.calvetec.utils.fileexplorerutil.service.WhatsappStatusAlarm
import com.calvetec.utils.fileexplorerutil.utils.FileFilter
import com.calvetec.utils.fileexplorerutil.utils.FileUtils
import com.calvetec.utils.fileexplorerutil.utils.SpUtil
import java.io.File
import java.util.Stack

class MoreActivity : AppCompatActivity() {

    private var myToolbar: Toolbar? = null
    private var textView: TextView? =null

    private var rvMediaType: RecyclerView? = null
    private var mediaTypeAdapter: MediaTypeAdapter? = null
    private var mediaList = ArrayList<MediaType>()
    /**
     * Set only in onCreate, and it must be computed before the WhatsApp MediaType is created,
     * because that entry receives it as its badge flag.
     */
    private var isNew = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more)
        // Paired with doForFinish in onDestroy; the safe call skips registration when
        // getCallbackInstance returns null.
        FileExplorerActivityCallBack.getCallbackInstance()?.doForCreate(this)
        myToolbar = findViewById(R.id.my_toolbar)
        setSupportActionBar(myToolbar)
        textView = myToolbar?.findViewById<TextView?>(R.id.tv_toolbar_name)
        rvMediaType = findViewById(R.id.rvMediaType)
        setToolbar(textView, "More")
        // Runs before every getInt or putInt below; the !! throws if getSpUtilInstance returns
        // null.
        SpUtil.getSpUtilInstance()!!.init(this)
        WhatsappStatusAlarm.schedule(this)
        // Flag the WhatsApp entry as new when the number of status files has changed
        try {
            val count =
                SpUtil.getSpUtilInstance()!!.getInt(AppConstant.WHATSAPP_FILE_COUNT, 0)
            val path = AppConstant.WHATSAPP_BASE_PATH + "/.Statuses"
            // If the folder is missing or unreadable, list() yields null and .size throws; the
            // catch then leaves isNew false and the stored count unchanged. Example: stored 5,
            // folder now holds 7, so isNew becomes true and 7 is saved; the next launch with 7
            // files shows nothing new.
            val fileList = File(path).list()
            if (count != fileList.size) {
                isNew = true
                SpUtil.getSpUtilInstance()!!.putInt(
                    AppConstant.WHATSAPP_FILE_COUNT,
                    fileList.size
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Insertion order is the grid order, and every entry passes 0 as its third argument.
        mediaList.add(MediaType(R.drawable.downloads, getString(R.string.downloads), 0, AppConstant.MediaTypes.DOWNLOADS))
        mediaList.add(MediaType(R.drawable.whatsapp, getString(R.string.whatsapp), 0, AppConstant.MediaTypes.WHATSAPP,isNew))
        mediaList.add(MediaType(R.drawable.videos, getString(R.string.videos), 0, AppConstant.MediaTypes.VIDEOS))
        mediaList.add(MediaType(R.drawable.music, getString(R.string.music), 0, AppConstant.MediaTypes.MUSIC))
        mediaList.add(MediaType(R.drawable.ic_images, getString(R.string.images), 0, AppConstant.MediaTypes.IMAGES))
        mediaList.add(MediaType(R.drawable.documents, getString(R.string.documents), 0, AppConstant.MediaTypes.DOCUMENTS))
        mediaList.add(MediaType(R.drawable.arcive, getString(R.string.arcive), 0, AppConstant.MediaTypes.ARCHIVES))
        mediaList.add(MediaType(R.drawable.storage, getString(R.string.storage), 0, AppConstant.MediaTypes.STORAGE))

        mediaTypeAdapter = MediaTypeAdapter(mediaList, onMediaItemClickListener)

        rvMediaType?.apply {
            // With a span of 4, the eight entries fill two rows.
            layoutManager= GridLayoutManager(this@MoreActivity,4)
            adapter = mediaTypeAdapter
        }

        // The zero guard makes only the first callback that finds files add to the total, so a
        // repeated callback cannot double it. Example: images of 1000 and 2500 bytes give 3500,
        // formatted by getReadableFileSize.
        var imagesCount:Long =0
        FileFilter.getImages(this) {
            if (imagesCount == 0L) {
                for (s: BaseFile in it) {
                    // The cast throws ClassCastException if any element handed to this callback is
                    // not an ImageFile.
                    val imageFile: ImageFile = s as ImageFile
                    imagesCount += imageFile.size
                }
            }
            findViewById<AppCompatTextView>(R.id.tvImageSize)
                .setText(FileUtils.getReadableFileSize(imagesCount))
        }

        var videoCount:Long=0
        FileFilter.getVideos(this) {
            if (videoCount == 0L) {
                for (s: BaseFile in it) {
                    val videoFile: VideoFile = s as VideoFile
                    videoCount += videoFile.size
                }
            }
            findViewById<AppCompatTextView>(R.id.tvVideoSize)
                .setText(FileUtils.getReadableFileSize(videoCount))
        }

        var audioCount:Long=0
        FileFilter.getAudios(this) {
            if (audioCount == 0L) {
                // Unlike images and videos, audio and documents arrive grouped in Directory
                // objects, so the files of every directory are summed together.
                for (d: Directory<AudioFile> in it) {
                    for (s: BaseFile in d.files) {
                        val audioFile: AudioFile = s as AudioFile
                        audioCount += audioFile.size
                    }
                }
            }
            findViewById<AppCompatTextView>(R.id.tvAudioSize)
                .setText(FileUtils.getReadableFileSize(audioCount))
        }

        // Serves both as the filter for the document total and as the Suffix extra of the
        // documents row. The grid's DOCUMENTS branch builds an equal array inline, so any change
        // has to be made in both places.
        val suffix = arrayOf("txt", "xlsx", "xls", "doc", "docX", "ppt", ".pptx", "pdf", "ODT", "apk", "CSV", "SQL", "PSD")
        var docCount:Long=0
        FileFilter.getFiles(this,
            {
                if (docCount == 0L) {
                    for (d: Directory<NormalFile> in it) {
                        for (s: BaseFile in d.files) {
                            val normalFile: NormalFile = s as NormalFile
                            docCount += normalFile.size
                        }
                    }
                }
                findViewById<AppCompatTextView>(R.id.tvDocumentSize)
                    .setText(FileUtils.getReadableFileSize(docCount))
            }
            , suffix)

        try{
            // dirSize walks the whole WhatsApp base path synchronously inside onCreate. Any
            // exception it raises, such as a null listing, shows Unknown instead of a size.
            findViewById<AppCompatTextView>(R.id.tvWhatsappSize)
                .setText(FileUtils.getReadableFileSize(dirSize(File(AppConstant.WHATSAPP_BASE_PATH))))
        }catch (e:Exception){
            e.printStackTrace()
            findViewById<AppCompatTextView>(R.id.tvWhatsappSize)
                .setText("Unknown")
        }
        // Each row repeats the matching grid action with the same request code: 768 for audio,
        // 1024 for documents and 256 for images and videos.
        findViewById<RelativeLayout>(R.id.rlAudios).setOnClickListener {
            val intent = Intent(this, AudioPickActivity::class.java)
            this.startActivityForResult(intent, 768)
        }
        findViewById<RelativeLayout>(R.id.rlDocuments).setOnClickListener {
            val intent = Intent(this, NormalFilePickActivity::class.java)
            intent.putExtra("Suffix", suffix)
            this.startActivityForResult(intent, 1024)
        }
        findViewById<RelativeLayout>(R.id.rlImages).setOnClickListener {
            // Images are launched with no extra; the videos row differs only by the type extra set
            // to 1.
            this.startActivityForResult(Intent(this, MediaActivity::class.java), 256)
        }
        findViewById<RelativeLayout>(R.id.rlVideos).setOnClickListener {
            val intent = Intent(this, MediaActivity::class.java)
            intent.putExtra("type", 1)
            this.startActivityForResult(intent, 256)
        }
        // WhatsApp is opened with startActivity, so no result is expected back from it.
        findViewById<RelativeLayout>(R.id.rlWhatsapp).setOnClickListener {
            val intent = Intent(this, WhatsappActivity::class.java)
            this.startActivity(intent)
        }

    }

    // Sums the sizes of all files below the given directory without recursion
    private fun dirSize(fileOrDirectory: File): Long {
        // Directories are pushed onto an explicit stack rather than recursed into, so deep trees
        // do not grow the call stack.
        var length: Long = 0
        val stack = Stack<File>()
        stack.clear()
        stack.push(fileOrDirectory)
        while (!stack.isEmpty()) {
            val file = stack.pop()
            // listFiles returns null for an unreadable directory, and iterating it then throws to
            // the caller. Example: the base holds a.jpg of 10 bytes and sub/b.jpg of 20 bytes;
            // popping the base adds 10 and pushes sub, and popping sub adds 20, giving 30.
            for (childFile in file.listFiles()) {
                if (childFile.isDirectory) stack.push(childFile) else length += childFile.length()
            }
        }
        return length
    }


    /**
     * A property initialiser runs during construction, so this object already exists when onCreate
     * passes it to the adapter.
     */
    private var onMediaItemClickListener = object : OnMediaItemClickListener{
        override fun onMediaItemClicked(mediaType: MediaType) {
            when(mediaType.mediaTypes){
                AppConstant.MediaTypes.IMAGES -> {
                    this@MoreActivity.startActivityForResult(Intent(this@MoreActivity, MediaActivity::class.java), 256)
                }
                AppConstant.MediaTypes.VIDEOS -> {
                    val intent = Intent(this@MoreActivity, MediaActivity::class.java)
                    intent.putExtra("type", 1)
                    this@MoreActivity.startActivityForResult(intent, 256)
                }
                AppConstant.MediaTypes.MUSIC -> {
                    val intent = Intent(this@MoreActivity, AudioPickActivity::class.java)
                    this@MoreActivity.startActivityForResult(intent, 768)
                }
                // Downloads and Storage open the same StorageActivity; only the downloads boolean
                // extra tells them apart.
                AppConstant.MediaTypes.DOWNLOADS -> {
                    val intent = Intent(this@MoreActivity, StorageActivity::class.java)
                    intent.putExtra("downloads", true)
                    this@MoreActivity.startActivity(intent)
                }
                AppConstant.MediaTypes.DOCUMENTS -> {
                    val intent = Intent(this@MoreActivity, NormalFilePickActivity::class.java)
                    intent.putExtra(
                        "Suffix", arrayOf(
                            "txt",
                            "xlsx",
                            "xls",
                            "doc",
                            "docX",
                            "ppt",
                            ".pptx",
                            "pdf",
                            "ODT",
                            "apk",
                            "CSV",
                            "SQL",
                            "PSD"
                        )
                    )
                    this@MoreActivity.startActivityForResult(intent, 1024)
                }
                AppConstant.MediaTypes.ARCHIVES -> {
                    val intent = Intent(this@MoreActivity, NormalFilePickActivity::class.java)
                    // Archives reuse request code 1024 with a single zip suffix, so a result
                    // handler cannot tell them from documents by the code alone.
                    intent.putExtra("Suffix", arrayOf("zip"))
                    this@MoreActivity.startActivityForResult(intent, 1024)
                }
                AppConstant.MediaTypes.STORAGE -> {
                    val intent = Intent(this@MoreActivity, StorageActivity::class.java)
                    this@MoreActivity.startActivity(intent)
                }
                AppConstant.MediaTypes.WHATSAPP -> {
                    val intent = Intent(this@MoreActivity, WhatsappActivity::class.java)
                    this@MoreActivity.startActivity(intent)
                }
                else -> {}
            }
        }

    }


    /**
     * Clears the ActionBar title so that only the custom toolbar TextView shows the name. A title
     * of exactly 0 is replaced by the storage string, and a null title falls to the else branch.
     * The !! throws if the toolbar has no tv_toolbar_name view. Nothing is done when
     * supportActionBar is null.
     */
    private fun setToolbar(textView: TextView?, title: String?): ActionBar? {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.picker_primary_color)))
            actionBar.setHomeAsUpIndicator(R.drawable.picker_ic_arrow_back)
            actionBar.title = ""
            if(title.equals("0"))
                textView!!.text =  getString(R.string.storage)
            else
                textView!!.text = title
            textView.setTextColor(
                resources.getColor(
                    R.color.tb_text_color
                )
            )
        }
        return supportActionBar
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow is handled like the back button, and super still runs afterwards, so
            // its result is what gets returned.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deregisters after super.onDestroy, mirroring the doForCreate call made in onCreate.
        FileExplorerActivityCallBack.getCallbackInstance()?.doForFinish(this)
    }
}

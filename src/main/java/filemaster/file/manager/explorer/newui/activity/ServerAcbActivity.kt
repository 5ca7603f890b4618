package filemaster.file.manager.explorer.newui.activity

import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.SystemClock
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.model.Shareable
import filemaster.file.manager.explorer.newui.util.SharableFiles
import filemaster.file.manager.explorer.service.WebServerAcb

import java.util.Locale

/**
 * Web share: serves the picked files to a computer's browser at the phone's Wi-Fi address and
 * takes the files the browser sends. The list shows the phone's files, then the browser's.
 */
class ServerAcbActivity : AppCompatActivity() {

    companion object {
        /** The port the web share listens on. */
        @JvmField
        var port = 8080

        fun sendToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    private var server: WebServerAcb? = null
    private var dialog: AlertDialog? = null
    private val sharedFiles = ArrayList<Shareable>()
    private val filesFromPC = ArrayList<Shareable>()
    private var receivingIndex = 0
    private var receivedCount = 0
    private var receivingSince = 0L
    private lateinit var status: TextView
    private lateinit var progress: ProgressBar
    private lateinit var rows: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_server_acb)
        status = findViewById(R.id.transferStatus)
        progress = findViewById(R.id.transferProgress)
        rows = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList<String>())
        findViewById<ListView>(R.id.transferFiles).adapter = rows
        sharedFiles.addAll(SharableFiles.getSelectedSharableFiles())
        showRows()

        val wifi = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = wifi.connectionInfo.ipAddress
        // ipAddress holds the first octet in its low byte, so 0x0101A8C0 prints as 192.168.1.1.
        val host = String.format(Locale.US, "%d.%d.%d.%d", ip and 0xFF, ip shr 8 and 0xFF, ip shr 16 and 0xFF, ip shr 24 and 0xFF)
        val address = "http://$host:$port/"
        findViewById<TextView>(R.id.serverAddress).text = getString(R.string.web_share_open, address)
        // Stays up until the browser connects (dismissDialog) or the screen is destroyed.
        dialog = AlertDialog.Builder(this).setMessage(getString(R.string.web_share_open, address)).show()

        // Each time the browser opens the page, the server empties its list and asks for the files again.
        server = WebServerAcb(host, port, this, intent.getStringExtra("shareType") ?: "myPC") {
            // The server gets its own list, though the Shareable objects in it are the ones this
            // screen updates.
            WebServerAcb.receivedFiles = ArrayList(sharedFiles)
        }
        server?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The server runs only as long as this screen exists.
        server?.stop()
        dialog?.dismiss()
    }

    private fun showRows() {
        rows.clear()
        for (file in sharedFiles) {
            // The phone's files come first, so a browser file's row is offset by sharedFiles.size.
            rows.add(file.fileName + if (file.progress == 100) " · " + getString(R.string.web_share_sent) else "")
        }
        for (file in filesFromPC) {
            rows.add(file.fileName + " · " + when {
                file.status == -4 -> getString(R.string.web_share_cancelled)
                file.progress == 100 -> getString(R.string.web_share_got)
                else -> "${file.progress}%"
            })
        }
    }

    /** The indexes of the browser's files whose transfer was cancelled. */
    fun getCancelledList(): ArrayList<Int> {
        val cancelled = ArrayList<Int>()
        // Indexes are positions in filesFromPC, in the order receivedFilesFromPC appended them.
        filesFromPC.forEachIndexed { i, file -> if (file.status == -4) cancelled.add(i) }
        return cancelled
    }

    fun dismissDialog() {
        dialog?.dismiss()
        status.text = getString(R.string.web_share_connected)
    }

    fun receivedFilesFromPC(files: ArrayList<Shareable>) {
        filesFromPC.addAll(files)
        showRows()
    }

    fun setTimerForReceivng(index: Int) {
        receivingIndex = index
        receivingSince = SystemClock.elapsedRealtime()
        progress.progress = 0
    }

    fun setUri(uri: Uri, index: Int) {
        // An index past the browser's files is ignored here, in checkStatus and in cancelTransfer.
        if (index < filesFromPC.size) {
            filesFromPC[index].uri = uri
            filesFromPC[index].path = uri.path
        }
    }

    fun checkStatus(index: Int): Boolean {
        return index < filesFromPC.size && filesFromPC[index].status == -4
    }

    fun updateProgress(totalRead: Long, len: Int) {
        if (receivingIndex >= filesFromPC.size) return
        val file = filesFromPC[receivingIndex]
        file.sentSize = totalRead
        // Capped at 99 while bytes arrive; only increaseCurrentIndex sets 100. 512 of 1024 bytes
        // gives 49, and a zero size shows 0.
        file.progress = if (file.size > 0) (totalRead * 99 / file.size).toInt() else 0
        progress.progress = file.progress
        showRows()
    }

    fun increaseCurrentIndex() {
        // A cancelled file is neither marked as got nor counted, though the bar still fills.
        if (receivingIndex < filesFromPC.size && filesFromPC[receivingIndex].status != -4) {
            filesFromPC[receivingIndex].progress = 100
            receivedCount++
        }
        progress.progress = 100
        showRows()
    }

    fun completeTimeForReceiving() {
        // Counts in whole seconds from the latest setTimerForReceivng call, which is when the last
        // file started.
        val seconds = (SystemClock.elapsedRealtime() - receivingSince) / 1000
        status.text = getString(R.string.web_share_received, receivedCount, seconds)
    }

    /** The browser downloads the whole file at once. */
    fun updateFullProgress(index: Int) {
        if (index < sharedFiles.size) {
            sharedFiles[index].progress = 100
            progress.progress = 100
            showRows()
        }
    }

    fun getFile(index: Int): Shareable {
        // No range check: an index past sharedFiles throws.
        return sharedFiles[index]
    }

    fun cancelTransfer(index: Int) {
        if (index < filesFromPC.size) {
            filesFromPC[index].status = -4
            showRows()
        }
    }
}

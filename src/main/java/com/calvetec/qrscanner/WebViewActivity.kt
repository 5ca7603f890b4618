/*
 * Shows one URL, passed in by the launching intent under "web_view_url", in an embedded web view
 * under a toolbar that displays the URL and offers back, copy and share actions. onCreate stores
 * the URL, wires the buttons and a page listener that toggles the progress bar, then starts
 * loading. Copy and share both act on that stored URL, not on any page the view navigates to
 * later. The lifecycle overrides forward pause, resume, destroy and activity results to the web
 * view so it follows the activity's state.
 */
package com.calvetec.qrscanner

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import im.delight.android.webview.AdvancedWebView
import kotlinx.android.synthetic.main.activity_web_view.*

class WebViewActivity : AppCompatActivity() {
    val TAG = "WebViewActivity"
    // Assigned only in onCreate, before any button can be pressed; copy and share read it, so it
    // stays the starting URL after in-page navigation.
    private var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this,R.color.dark_grey_blue)
        }
        var intent = intent
        url = intent.getStringExtra("web_view_url").toString()

        toolbarTitle.text = url
        backArrow.setOnClickListener {
            onBackPressed()
        }
        qrcopy.setOnClickListener {
            copyToClipboard(this, url)
        }
        qrshare.setOnClickListener {
            shareData(url)
        }
        advWebView.setListener(this, object : AdvancedWebView.Listener {
            override fun onPageStarted(url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(url: String?) {
                progressBar.visibility = View.GONE
            }

            override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
                Log.e(TAG, "onPageError: $description")
                // Errors for http or https URLs end here, with only the log line above.
                if (URLUtil.isNetworkUrl(failingUrl)) {
                    return
                }
                // Non-network URLs (e.g. app schemes) are handed to an external app
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(failingUrl)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // With no app able to open the scheme, the error is only logged and the web
                    // view stays where it is.
                    Log.e("AndroiRide", e.toString())
                }
            }

            override fun onDownloadRequested(
                url: String?,
                suggestedFilename: String?,
                mimeType: String?,
                contentLength: Long,
                contentDisposition: String?,
                userAgent: String?
            ) {

            }

            override fun onExternalPageRequest(url: String?) {
            }

        })

        advWebView.loadUrl(url)

    }

    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()
        advWebView.onResume()
    }

    @SuppressLint("NewApi")
    override fun onPause() {
        advWebView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        advWebView.onDestroy()
        super.onDestroy()
    }

    // Passes every result on unchanged so the web view can handle results of activities it
    // started.
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        advWebView.onActivityResult(requestCode, resultCode, intent)
    }

    // Closes the screen outright instead of stepping back through the web view's history.
    override fun onBackPressed() {
            finish()
    }

    // Sends the given text as plain text through ACTION_SEND, with a fixed promotional line and
    // store link appended after two line breaks; the system picks the receiving app.
    private fun shareData(data: String){
        val appLink = "com.sharekaro.shareit"
        val URL = "\n " +
                "\n Generated from Share Karo app, to scan and create your own QR codes download: https://play.google.com/store/apps/details?id=$appLink"
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, data+URL)
        sendIntent.type = "text/plain"
        startActivity(sendIntent)
    }

    // Copies the text as a plain-text clip and confirms with a long toast; if any step throws, the
    // exception is printed and no toast appears.
    private fun copyToClipboard(context: Context, text: CharSequence){
        try {
            var clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            var clip = ClipData.newPlainText("label", text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_LONG).show()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}

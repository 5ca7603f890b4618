/*
 * Shows a web page in an AdvancedWebView, taking its address from the "url" intent extra, with a
 * progress bar that appears while a page loads and disappears when loading ends or fails. The
 * activity is the web view's listener, so the page callbacks below drive that bar. Creation and
 * destruction are reported to FileExplorerActivityCallBack.callbackInstance when one is set.
 */
package com.calvetec.utils.fileexplorerutil.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.calvetec.utils.fileexplorerutil.FileExplorerActivityCallBack
import com.calvetec.utils.fileexplorerutil.R
import im.delight.android.webview.AdvancedWebView

class TrendsDetailsActivity : AppCompatActivity(), AdvancedWebView.Listener {
    private var webView: AdvancedWebView? = null
    private var ivBack: AppCompatImageView? = null
    private var progress: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trend_details)
        webView = findViewById(R.id.webView)
        ivBack = findViewById(R.id.ivBack)
        val tvBroken: AppCompatTextView? = findViewById(R.id.tvBroken)
        progress = findViewById(R.id.progress)
        // The activity is passed both as the host and as the listener, which routes onPageStarted,
        // onPageFinished and onPageError back to this class.
        webView?.setListener(this, this)
        webView?.setMixedContentAllowed(true)
        val url = intent.getStringExtra("url")
        // Without a "url" extra nothing is loaded and the view stays blank.
        if (url != null) {
            webView?.loadUrl(url)
        }
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.databaseEnabled = true
        ivBack?.setOnClickListener {
            onBackPressed()
        }
        FileExplorerActivityCallBack.callbackInstance?.doForCreate(this)
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        // progress is assigned in onCreate before any load starts; if the layout has no
        // R.id.progress view, the !! throws here.
        progress!!.visibility = View.VISIBLE
    }

    override fun onPageFinished(url: String?) {
        progress!!.visibility = View.GONE
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        // A failed load also hides the bar, so it does not keep spinning after an error.
        progress!!.visibility = View.GONE
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun onExternalPageRequest(url: String?) {
        TODO("Not yet implemented")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the doForCreate call in onCreate, so the callback sees both ends of this
        // activity's life.
        FileExplorerActivityCallBack.callbackInstance?.doForFinish(this)
    }
}

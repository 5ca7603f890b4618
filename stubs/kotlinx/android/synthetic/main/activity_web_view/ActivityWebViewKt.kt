// Stand-in for the views that the Kotlin Android Extensions plugin generated for layout activity_web_view.
package kotlinx.android.synthetic.main.activity_web_view

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.calvetec.qrscanner.R
import im.delight.android.webview.AdvancedWebView

/**
 * Each access calls findViewById anew, whereas the plugin's generated code caches looked-up views
 * per activity.
 */
val Activity.toolbarTitle: TextView get() = findViewById(R.id.toolbarTitle)
val Activity.backArrow: ImageView get() = findViewById(R.id.backArrow)
val Activity.qrcopy: TextView get() = findViewById(R.id.qrcopy)
val Activity.qrshare: TextView get() = findViewById(R.id.qrshare)
val Activity.advWebView: AdvancedWebView get() = findViewById(R.id.advWebView)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)

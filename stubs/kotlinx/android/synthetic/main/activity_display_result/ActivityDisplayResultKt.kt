// Stand-in for the views that the Kotlin Android Extensions plugin generated for layout activity_display_result.
package kotlinx.android.synthetic.main.activity_display_result

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.qrscanner.R

/**
 * Each access calls findViewById anew, whereas the plugin's generated code caches looked-up views
 * per activity.
 */
val Activity.backArrow: ImageView get() = findViewById(R.id.backArrow)
val Activity.dataRcv: RecyclerView get() = findViewById(R.id.dataRcv)
val Activity.qrCode: ImageView get() = findViewById(R.id.qrCode)
val Activity.qrTypeTv: TextView get() = findViewById(R.id.qrTypeTv)
val Activity.actionBtn: Button get() = findViewById(R.id.actionBtn)
val Activity.qrcopy: TextView get() = findViewById(R.id.qrcopy)
val Activity.qrshare: TextView get() = findViewById(R.id.qrshare)

// Stand-in for the views that the Kotlin Android Extensions plugin generated for layout activity_create_qr.
package kotlinx.android.synthetic.main.activity_create_qr

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvetec.qrscanner.R

/**
 * Each property here calls findViewById on every read, whereas the plugin's generated code caches
 * views it has found per activity.
 */
val Activity.backArrow: ImageView get() = findViewById(R.id.backArrow)
val Activity.textLayout: LinearLayout get() = findViewById(R.id.textLayout)
val Activity.urlLayout: LinearLayout get() = findViewById(R.id.urlLayout)
val Activity.contactLayout: LinearLayout get() = findViewById(R.id.contactLayout)
val Activity.qrText: TextView get() = findViewById(R.id.qrText)
val Activity.qrUrl: TextView get() = findViewById(R.id.qrUrl)
val Activity.qrContact: TextView get() = findViewById(R.id.qrContact)
val Activity.textView: View get() = findViewById(R.id.textView)
val Activity.urlView: View get() = findViewById(R.id.urlView)
val Activity.contactView: View get() = findViewById(R.id.contactView)
val Activity.firstLayout: LinearLayout get() = findViewById(R.id.firstLayout)
val Activity.secondLayout: LinearLayout get() = findViewById(R.id.secondLayout)
val Activity.thirdLayout: LinearLayout get() = findViewById(R.id.thirdLayout)
val Activity.generalEt: EditText get() = findViewById(R.id.generalEt)
val Activity.generalEturl: EditText get() = findViewById(R.id.generalEturl)
val Activity.nameEt: EditText get() = findViewById(R.id.nameEt)
val Activity.phoneEt: EditText get() = findViewById(R.id.phoneEt)
val Activity.mailEt: EditText get() = findViewById(R.id.mailEt)
val Activity.createBtn: Button get() = findViewById(R.id.createBtn)

// Stand-in for the views that the Kotlin Android Extensions plugin generated for layout item_details (view.*).
package kotlinx.android.synthetic.main.item_details.view

import android.view.View
import android.widget.TextView
import com.calvetec.qrscanner.R

val View.typeText: TextView get() = findViewById(R.id.typeText)
val View.detailText: TextView get() = findViewById(R.id.detailText)

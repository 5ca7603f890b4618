// Stand-in for the views that the Kotlin Android Extensions plugin generated for layout
// activity_view_image (the plugin can't run here).
package kotlinx.android.synthetic.main.activity_view_image

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import com.calvetec.utils.fileexplorerutil.R

/**
 * Found each read; plugin caches.
 */
val Activity.ivImage: AppCompatImageView get() = findViewById(R.id.ivImage)
val Activity.ivBack: AppCompatImageView get() = findViewById(R.id.ivBack)
val Activity.ivEdit: AppCompatImageView get() = findViewById(R.id.ivEdit)

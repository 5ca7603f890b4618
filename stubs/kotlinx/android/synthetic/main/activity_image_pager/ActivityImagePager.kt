// Stand-in for the views that the Kotlin Android Extensions plugin generated for layout
// activity_image_pager (the plugin can't run here).
package kotlinx.android.synthetic.main.activity_image_pager

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.utils.fileexplorerutil.R

/**
 * Uncached, unlike the plugin.
 */
val Activity.rvImages: RecyclerView get() = findViewById(R.id.rvImages)
val Activity.ivBack: AppCompatImageView get() = findViewById(R.id.ivBack)

// Stand-in for the views that the Kotlin Android Extensions plugin generated for layout
// activity_video_view (the plugin can't run here).
package kotlinx.android.synthetic.main.activity_video_view

import android.app.Activity
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import com.calvetec.utils.fileexplorerutil.R

/**
 * Uncached, unlike the plugin.
 */
val Activity.videoView: VideoView get() = findViewById(R.id.videoView)
val Activity.ivBack: AppCompatImageView get() = findViewById(R.id.ivBack)

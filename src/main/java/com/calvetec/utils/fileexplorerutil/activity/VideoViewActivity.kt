/*
 * Plays the file named by the "videoPath" extra in a VideoView with a standard MediaController,
 * restarting it each time it ends so it loops. Playback is stopped in both onPause and onDestroy,
 * and back simply finishes the activity.
 */
package com.calvetec.utils.fileexplorerutil.activity

import android.os.Bundle
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.calvetec.utils.fileexplorerutil.FileExplorerActivityCallBack
import com.calvetec.utils.fileexplorerutil.R
import kotlinx.android.synthetic.main.activity_video_view.*

class VideoViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_view)
        videoView.setVideoPath(intent.getStringExtra("videoPath"))
        videoView.start()
        // Calling start again from the completion callback replays the clip from the beginning, so
        // it loops until the activity stops it.
        videoView.setOnCompletionListener {
            videoView.start()
        }
        var mediaController = MediaController(this)
        videoView.setMediaController(mediaController)
        ivBack.setOnClickListener {
            onBackPressed()
        }
        FileExplorerActivityCallBack.callbackInstance?.doForCreate(this)
    }

    override fun onPause() {
        super.onPause()
        // stopPlayback releases the player when the screen leaves the foreground; nothing in this
        // class starts playback again in a later lifecycle step.
        videoView.stopPlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.stopPlayback()
        FileExplorerActivityCallBack.callbackInstance?.doForFinish(this)
    }

    override fun onBackPressed() {
        finish()
    }
}

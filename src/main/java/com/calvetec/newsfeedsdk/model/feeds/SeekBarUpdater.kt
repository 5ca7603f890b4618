/*
 * Runnable that refreshes a video's seek bar and its elapsed/total time label. Each run reads the
 * player's position and duration, updates both views, and reposts itself on the main looper after
 * one second while playController is visible. Hiding that layout ends the loop after the next run.
 */
package com.calvetec.newsfeedsdk.model.feeds

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar

import com.calvetec.newsfeedsdk.utils.PodcastMediaPlayer
import com.google.android.exoplayer2.SimpleExoPlayer

class SeekBarUpdater(
    private val simpleExoPlayer: SimpleExoPlayer,
    private val seekbar: AppCompatSeekBar,
    private val durationView: TextView,
    private val playController: LinearLayout
):Runnable{
    @SuppressLint("SetTextI18n")
    override fun run() {
        try {
            val duration = simpleExoPlayer.duration
            val curPosition =simpleExoPlayer.currentPosition
            // Progress is a 0–100 percentage computed in Double, so integer division does not
            // truncate it to 0. For example, 30 000 ms of 120 000 ms gives 25.
            seekbar.progress = (curPosition * 1.0 / duration * 100).toInt()
            // The label is cleared while the duration is not positive. Otherwise it shows
            // "elapsed/total" formatted by PodcastMediaPlayer.convertTime.
            if (duration <= 0) durationView.text = "" else durationView.text =
                PodcastMediaPlayer.convertTime(curPosition) + "/" + PodcastMediaPlayer.convertTime(
                    duration
                )
            // A Handler is created on each run to post this same Runnable again. Any exception
            // skips the repost and so ends the loop.
            if (playController.visibility == View.VISIBLE) {
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.postDelayed(this, 1000)
            }
        } catch (ignored: java.lang.Exception) {
        }
    }
}

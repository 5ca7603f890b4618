/*
 * Seeks the player when the user drags the seek bar. The bar is read as a 0–100 percentage of the
 * duration, and programmatic progress changes are ignored.
 */
package com.calvetec.newsfeedsdk.model.feeds

import android.widget.SeekBar

import com.google.android.exoplayer2.SimpleExoPlayer

class VideoSeekBarListener(private val simpleExoPlayer: SimpleExoPlayer):
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val duration = simpleExoPlayer.duration
            // For example, progress 25 on a 120 000 ms track seeks to 30 000 ms. Multiplying
            // before dividing keeps Long precision.
            val seekPosition = duration * progress / 100
            simpleExoPlayer.seekTo(seekPosition)
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}

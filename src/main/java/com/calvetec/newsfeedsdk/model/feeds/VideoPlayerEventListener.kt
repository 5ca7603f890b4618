/*
 * Drives an inline video card's UI from one ExoPlayer's events. On a playback error it swaps the
 * PlayerView for ytLayout and loads videoUrl into that layout's iv image with Glide. On state
 * changes it rewinds ended playback and switches the button between the pause and play icons. When
 * this player starts, it pauses the player in Card.currentSimpleExoPlayer. It also applies the
 * global mute setting.
 */
package com.calvetec.newsfeedsdk.model.feeds

import android.content.ContextWrapper
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView

import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.R
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

class VideoPlayerEventListener(
    private val ytLayout: RelativeLayout,
    private val videoUrl: String?,
    private val playerView: PlayerView,
    private val simpleExoPlayer: SimpleExoPlayer,
    private val playVideo: AppCompatImageView
):Player.EventListener{
    override fun onPlayerError(error: PlaybackException) {
        try {
            ytLayout.visibility = View.VISIBLE
            val ivThumb = ytLayout.findViewById<AppCompatImageView>(R.id.iv)
            // Glide gets the application context of the image's context, so the request follows
            // the application's lifecycle rather than the activity's.
            Glide.with(ContextWrapper(ivThumb.context).baseContext.applicationContext).load(videoUrl).into(ivThumb)
            playerView.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            simpleExoPlayer.seekTo(0L)
        }
        // The pause icon shows whenever playWhenReady is true, even while buffering. Otherwise the
        // play icon shows.
        if (playWhenReady) {
            playVideo.setImageResource(R.drawable.ic_podcast_pause_white)
            // Card.currentSimpleExoPlayer is static state shared by all cards. If it is null it
            // stays null here, so this listener only takes over from a player that is already
            // recorded.
            if (Card.currentSimpleExoPlayer != null) {
                if (Card.currentSimpleExoPlayer != simpleExoPlayer) {
                    Card.currentSimpleExoPlayer!!.playWhenReady = false
                    Card.currentSimpleExoPlayer!!.playbackState
                    Card.currentSimpleExoPlayer = simpleExoPlayer
                }
            }
        } else {
            playVideo.setImageResource(R.drawable.ic_podcast_play_white)
        }
        if (Constants.isMuted()) {
            simpleExoPlayer.volume = 0.0f
        } else {
            simpleExoPlayer.volume = 1.0f
        }
    }
}

/*
 * Reacts to one ExoPlayer's events for a big video card. On a playback error it logs the URL and
 * empties llYoutubeView. On every state change it empties that layout again, reports the end of
 * playback to the VideoPlayerListener and rewinds. When this player starts, it pauses the player
 * held in the shared currentSimpleExoPlayer reference. It also applies the global mute flag on
 * each state change.
 */
package com.calvetec.newsfeedsdk.model.feeds

import android.util.Log
import android.widget.LinearLayout

import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.callbacks.VideoPlayerListener
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

import kotlin.jvm.internal.Ref

class BigVideoPlayerListener(
    private val videoUrl:String,
    private val llYoutubeView:LinearLayout,
    private val listener:VideoPlayerListener,
    private val position:Int,
    private val simpleExoPlayer: SimpleExoPlayer,
    private val currentSimpleExoPlayer: Ref.ObjectRef<SimpleExoPlayer?>
):Player.EventListener{
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        try {
            Log.e("videoUrl", videoUrl)
            llYoutubeView.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        try {
            // llYoutubeView is cleared on every state change, not only on errors.
            llYoutubeView.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Passes the card position and the player's duration to the listener, then seeks to 0 so
        // the next play starts from the beginning.
        if (playbackState == Player.STATE_ENDED) {
            listener.onVideoEnded(position,simpleExoPlayer.duration)
            simpleExoPlayer.seekTo(0L)
        }
        // The shared Ref holds the player that was playing. When this one is set to play, the old
        // one is paused and the Ref is repointed here. If the Ref is still null, it stays null:
        // this listener never fills an empty Ref.
        if (playWhenReady && currentSimpleExoPlayer.element != null && currentSimpleExoPlayer.element != simpleExoPlayer) {
            currentSimpleExoPlayer.element!!.playWhenReady = false
            currentSimpleExoPlayer.element!!.playbackState
            currentSimpleExoPlayer.element = simpleExoPlayer
        }
        // Mute is reapplied on each state change, so a change to the global flag takes effect at
        // the next event.
        if (Constants.isMuted()) {
            simpleExoPlayer.volume = 0.0f
        } else {
            simpleExoPlayer.volume = 1.0f
        }
    }
}

/*
 * Callback that reports a video's end with its list position and total duration as a long.
 */
package com.calvetec.newsfeedsdk.callbacks;

public interface VideoPlayerListener {
    void onVideoEnded(int position,long totalDuration);
}

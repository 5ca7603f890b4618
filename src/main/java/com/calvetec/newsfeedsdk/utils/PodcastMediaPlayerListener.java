/*
 * Callbacks for media player lifecycle events and for playback progress per media id.
 */
package com.calvetec.newsfeedsdk.utils;

public interface PodcastMediaPlayerListener {
	void onStarted();

	void onPlay();

	void onPause();

	void onCompleted();

	void onReleased();

	void onPlayerProgressed(String columnMediaId, int progress);
}

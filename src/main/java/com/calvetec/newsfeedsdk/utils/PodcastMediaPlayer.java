package com.calvetec.newsfeedsdk.utils;

import java.util.Locale;

/**
 * The podcast player's time format, as its seek bar shows position and duration.
 */
public class PodcastMediaPlayer {

    /** A time in milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String convertTime(long millis) {
        // Integer division drops the partial second. For example, 3,725,400 ms gives 1:02:05 and
        // 65,000 ms gives 1:05.
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            // Locale.US keeps ASCII digits whatever the device locale is.
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}

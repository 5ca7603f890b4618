package com.calvetec.utils.fileexplorerutil.utils

import java.util.Locale

object Util {
    /**
     * A duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour up; 0 gives "00:00".
     */
    @JvmStatic
    fun getDurationString(duration: Long): String {
        // Milliseconds below a whole second are dropped. 3,725,000 gives "1:02:05", and 65,000
        // gives "01:05".
        val seconds = duration / 1000
        val hours = seconds / 3600
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
        } else {
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }

    /**
     * What follows the path's last dot, as written ("a/b.PDF" gives "PDF"), or null without a dot.
     */
    @JvmStatic
    fun extractFileSuffix(path: String): String? {
        val dot = path.lastIndexOf('.')
        return if (dot < 0) null else path.substring(dot + 1)
    }
}

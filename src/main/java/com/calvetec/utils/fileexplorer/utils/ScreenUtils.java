/*
 * Eagerly created singleton that reports the display width in pixels from the system-wide
 * Resources.
 */
package com.calvetec.utils.fileexplorer.utils;

import android.content.res.Resources;

public final class ScreenUtils {
    public static final ScreenUtils INSTANCE;

    private ScreenUtils() {
    }

    /**
     * No caching: each call reads widthPixels again from Resources.getSystem(), which is not tied
     * to any Context.
     */
    public final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    static {
        ScreenUtils screenUtils = new ScreenUtils();
        INSTANCE = screenUtils;
    }
}

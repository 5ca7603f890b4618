/*
 * A single instance, created eagerly, wraps the app-private "file_explorer" preferences. init must
 * run before any get or put; until then preferences is null and every access throws. Writes go
 * through apply, so a read sees them at once while the save to disk happens in the background.
 */
package com.calvetec.utils.fileexplorerutil.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The file explorer's own settings: one instance, which reads and writes only after init.
 */
public class SpUtil {
    private static final SpUtil INSTANCE = new SpUtil();
    private SharedPreferences preferences;

    private SpUtil() {
    }

    public static SpUtil getSpUtilInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is used so this long-lived instance keeps no reference to the
        // activity that called init.
        preferences = context.getApplicationContext().getSharedPreferences("file_explorer", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}

/*
 * Keeps the default SharedPreferences in a static field that init fills.
 */
package filemaster.file.manager.explorer.newui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's default preferences, opened once at start.
 */
public class PreferenceUtils {

    /**
     * Null until init has run.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}

package filemaster.file.manager.explorer.newui.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.StatFs;

import androidx.preference.PreferenceManager;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Small helpers of the sending screens: numbers for new items, the app's preferences and the free
 * space of a storage.
 */
public class AppUtils {

    private static final AtomicLong lastNumber = new AtomicLong();

    /** The current time in milliseconds, or one more than the number handed out last. */
    public static long getUniqueNumber() {
        long now = System.currentTimeMillis();
        // Strictly increasing within the process. E.g. two calls at 1000 ms give 1000 and 1001,
        // and a clock set back keeps counting up.
        return lastNumber.updateAndGet(last -> Math.max(last + 1, now));
    }

    public static SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Free bytes of the shared storage (external) or of the app's own storage. */
    public static long getMemorySize(Context context, boolean external) {
        // Bytes available to this app on the file system holding that folder.
        return new StatFs((external ? Environment.getExternalStorageDirectory() : context.getFilesDir()).getPath())
                .getAvailableBytes();
    }
}

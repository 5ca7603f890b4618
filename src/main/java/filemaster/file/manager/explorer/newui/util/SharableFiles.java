package filemaster.file.manager.explorer.newui.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.calvetec.shareme.listeners.SelectedItemsChangeListener;

import filemaster.file.manager.explorer.model.Shareable;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Locale;

/**
 * The files picked to send, kept while the user goes from the pickers to the transfer, and the
 * texts the pickers and the transfer show for sizes and durations.
 */
public class SharableFiles {

    /** In the order picked; a set, so a file picked by itself and again with its group goes once. */
    public static LinkedHashSet<Shareable> selectedSharableFiles = new LinkedHashSet<>();

    /** Told after each change of the selection. */
    public static SelectedItemsChangeListener onSelectedItemsChangeListener;

    /** The id of files that have none of their own (files listed from a folder). */
    public static long uniqueNumber = AppUtils.getUniqueNumber();

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static LinkedHashSet<Shareable> getSelectedSharableFiles() {
        return selectedSharableFiles;
    }

    public static SelectedItemsChangeListener getOnSelectedItemsChangeListener() {
        return onSelectedItemsChangeListener;
    }

    /** E.g. 1536 reads "1.50 KB", or "2 KB" in whole units; zero reads "0 B". */
    public static String sizeExpression(long size, boolean whole) {
        if (size <= 0) {
            return "0 B";
        }
        int unit = 0;
        double value = size;
        // Stops at TB. E.g. 2^50 bytes reads "1024.00 TB".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Bytes are always whole, e.g. 512 reads "512 B".
        return String.format(Locale.US, whole || unit == 0 ? "%.0f %s" : "%.2f %s", value, UNITS[unit]);
    }

    /** E.g. 75000 ms reads "1:15", 3725000 ms "1:02:05". */
    public static String getDurationString(long millis) {
        // Milliseconds are cut, not rounded: 59999 reads "0:59".
        long seconds = millis / 1000;
        return seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The type the system knows for the file's extension, else the type that stands for any file. */
    public static String getMimeType(File file) {
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    /** The file's path for a file uri, or the media store's path for a content uri; else null. */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A provider without the DATA column may throw; that is caught and null returned.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // May be null when the row has no path.
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}

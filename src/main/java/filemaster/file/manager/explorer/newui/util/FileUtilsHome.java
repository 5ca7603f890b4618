/*
 * Builds an ACTION_VIEW intent for a local file, typed from its lowercased extension, and hands it
 * to the system. When no installed app accepts it, a short toast says so instead of the exception
 * escaping.
 */
package filemaster.file.manager.explorer.newui.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import filemaster.file.manager.explorer.R;

import java.io.File;
import java.util.Locale;

/**
 * Opens a file of the home lists in the app that the system has for its type.
 */
public class FileUtilsHome {

    public static void openFile(File file, Activity activity, SharedPreferences sharedPreferences) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), mimeType == null ? "*/*" : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }
}

package filemaster.file.manager.explorer.filesystem;

import android.app.Activity;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Deletes a file, or a folder with all it holds, and tells the media store it is gone.
 */
public class DeleteOperation {

    public static void deleteFile(File file, Activity activity) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child, activity);
            }
        }
        if (file.delete()) {
            MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, null);
        }
    }
}

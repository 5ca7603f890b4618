/*
 * Each public method hands a scan to deliver, which runs it on one shared background thread and
 * posts the list back through the main looper. A scan is filesOf: collect walks external storage
 * recursively, the files are sorted by modification time, and a per-kind function turns each file
 * into an entity or drops it. byFolder then groups the result where folders are wanted. The type
 * test goes through FileUtils.getMimeType, so a file is judged only by its extension. Every call
 * walks the whole tree again, as nothing is cached.
 */
package com.calvetec.utils.fileexplorerutil.utils;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.calvetec.utils.fileexplorerutil.calback.ImageFilterResultCallback;
import com.calvetec.utils.fileexplorerutil.entity.AudioFile;
import com.calvetec.utils.fileexplorerutil.entity.BaseFile;
import com.calvetec.utils.fileexplorerutil.entity.Directory;
import com.calvetec.utils.fileexplorerutil.entity.ImageFile;
import com.calvetec.utils.fileexplorerutil.entity.NormalFile;
import com.calvetec.utils.fileexplorerutil.entity.VideoFile;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Finds the device's images, videos, audio and documents by walking the external storage off the
 * main thread, skipping hidden files and folders, and hands them, newest first, to the callback on
 * the main thread unless the activity has gone meanwhile. Images and videos come as flat lists or
 * grouped by folder; audio and documents grouped by folder.
 */
public class FileFilter {

    /**
     * A single thread means scans queue up and run one at a time in the order they were submitted.
     * The executor is never shut down.
     */
    private static final Executor SCANNER = Executors.newSingleThreadExecutor();

    public static void getImages(Activity activity, ImageFilterResultCallback<ImageFile> callback) {
        deliver(activity, callback, () -> images());
    }

    public static void getVideos(Activity activity, ImageFilterResultCallback<VideoFile> callback) {
        deliver(activity, callback, () -> videos());
    }

    public static void getImageFolders(Activity activity, ImageFilterResultCallback<Directory<ImageFile>> callback) {
        deliver(activity, callback, () -> byFolder(images()));
    }

    public static void getVideoFolders(Activity activity, ImageFilterResultCallback<Directory<VideoFile>> callback) {
        deliver(activity, callback, () -> byFolder(videos()));
    }

    public static void getAudios(Activity activity, ImageFilterResultCallback<Directory<AudioFile>> callback) {
        // Audio entries get no date set, unlike images and videos.
        deliver(activity, callback, () -> byFolder(filesOf(file -> kind(file, "audio/") ? fill(new AudioFile(), file) : null)));
    }

    /**
     * Files whose name ends in "." and one of the suffixes (given with or without its dot), in any case.
     */
    public static void getFiles(Activity activity, ImageFilterResultCallback<Directory<NormalFile>> callback, String[] suffix) {
        List<String> endings = new ArrayList<>();
        // Both "PDF" and ".pdf" become ".pdf", since replaceFirst removes only one leading dot. An
        // empty array gives no endings, so no file matches and an empty folder list is still
        // delivered.
        for (String s : suffix) {
            endings.add("." + s.toLowerCase(Locale.ROOT).replaceFirst("^\\.", ""));
        }
        deliver(activity, callback, () -> byFolder(filesOf(file -> {
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String ending : endings) {
                if (name.endsWith(ending)) {
                    return fill(new NormalFile(), file);
                }
            }
            return null;
        })));
    }

    private static List<ImageFile> images() {
        return filesOf(file -> {
            if (!kind(file, "image/")) {
                return null;
            }
            ImageFile image = fill(new ImageFile(), file);
            // lastModified is in milliseconds, so dividing stores seconds; 5500 ms becomes 5.
            image.setDate(file.lastModified() / 1000);
            return image;
        });
    }

    private static List<VideoFile> videos() {
        return filesOf(file -> {
            if (!kind(file, "video/")) {
                return null;
            }
            VideoFile video = fill(new VideoFile(), file);
            video.setDate(file.lastModified() / 1000);
            return video;
        });
    }

    private static <R> void deliver(Activity activity, ImageFilterResultCallback<R> callback, Supplier<List<R>> scan) {
        SCANNER.execute(() -> {
            List<R> result = scan.get();
            // Posting to the main looper makes onResult run on the UI thread, even though the scan
            // ran on SCANNER.
            new Handler(Looper.getMainLooper()).post(() -> {
                // If the activity is destroyed by the time the scan finishes, the result is
                // dropped instead of being handed to it. The scan itself still runs to the end,
                // and the activity stays referenced until then.
                if (!activity.isDestroyed()) {
                    callback.onResult(result);
                }
            });
        });
    }

    /** The storage's files, newest first, each made into a T by the given function or left out when it gives null. */
    private static <T> List<T> filesOf(Function<File, T> make) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files);
        // The sort is descending on lastModified, and it happens before filtering, so every list
        // built from here keeps the newest-first order.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<T> result = new ArrayList<>();
        for (File file : files) {
            T item = make.apply(file);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    private static void collect(File folder, List<File> files) {
        File[] children = folder.listFiles();
        // listFiles returns null for a folder it cannot read, and such a folder is skipped without
        // notice.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A leading dot hides a file, and it also stops the walk from going into a folder with
            // such a name.
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                files.add(child);
            }
        }
    }

    private static boolean kind(File file, String mimePrefix) {
        String mimeType = FileUtils.getMimeType(file);
        // A file with no extension, or one MimeTypeMap doesn't know, counts as no kind at all.
        return mimeType != null && mimeType.startsWith(mimePrefix);
    }

    private static <T extends BaseFile> T fill(T item, File file) {
        item.setName(file.getName());
        item.setPath(file.getAbsolutePath());
        item.setSize(file.length());
        return item;
    }

    /** Groups the files by the folder they are in, folders in the order of their newest file. */
    private static <T extends BaseFile> List<Directory<T>> byFolder(List<T> files) {
        Map<String, Directory<T>> folders = new LinkedHashMap<>();
        for (T file : files) {
            // The path is the absolute path set in fill, so every file found under the storage
            // root has a parent folder.
            File parent = new File(file.getPath()).getParentFile();
            // Folders are keyed by parent path in a LinkedHashMap, which keeps insertion order.
            // Because the files arrive newest first, each folder is inserted at its newest file,
            // and that sets the folder order.
            Directory<T> folder = folders.get(parent.getPath());
            if (folder == null) {
                folder = new Directory<>();
                folder.setName(parent.getName());
                folder.setPath(parent.getPath());
                folders.put(parent.getPath(), folder);
            }
            folder.getFiles().add(file);
            // The count is updated on every add, so it ends up equal to the folder's final number
            // of files.
            folder.setNumberOfFiles(folder.getFiles().size());
        }
        return new ArrayList<>(folders.values());
    }
}

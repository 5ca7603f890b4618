package com.calvetec.utils.fileexplorerutil.utils;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Locale;

public class FileUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * A size in bytes in the largest unit that keeps it at 1 or more, e.g. 1536 gives "1.5 KB";
     * 0 gives "0 B".
     */
    public static String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        // The log base 1024, cut down and capped at TB. 1536 gives 1.058, so unit 1 and 1536 /
        // 1024 = 1.5 KB. 2^50 bytes gives "1,024 TB". Separators follow the default locale.
        int unit = Math.min(UNITS.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, unit)) + " " + UNITS[unit];
    }

    /**
     * The MIME type that the file's extension names, or null when it has none or an unknown one.
     */
    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        // The lookup uses the lower-case extension, so "PHOTO.JPG" is looked up as "jpg".
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}

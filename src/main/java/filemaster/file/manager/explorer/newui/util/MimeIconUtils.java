/*
 * Maps a MIME type to a drawable id by prefix, testing image, video and audio before the exact APK
 * type. Null and everything else get the document icon. The second overload decodes that id into a
 * new bitmap drawable on each call.
 */
package filemaster.file.manager.explorer.newui.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import filemaster.file.manager.explorer.R;

/**
 * The icon that stands for a file of a MIME type: images, videos, audio, apps, and a document for
 * anything else.
 */
public class MimeIconUtils {

    /**
     * For example, "audio/mpeg" gives icon_aud and "application/pdf" gives icon_doc, since only
     * the exact package-archive type picks the APK icon.
     */
    public static int loadMimeIcon(String mimeType) {
        if (mimeType == null) {
            return R.drawable.icon_doc;
        } else if (mimeType.startsWith("image/")) {
            return R.drawable.images;
        } else if (mimeType.startsWith("video/")) {
            return R.drawable.icon_vid;
        } else if (mimeType.startsWith("audio/")) {
            return R.drawable.icon_aud;
        } else if (mimeType.equals("application/vnd.android.package-archive")) {
            return R.drawable.icon_apk;
        }
        return R.drawable.icon_doc;
    }

    public static Drawable loadMimeIcon(Context context, String mimeType) {
        return new BitmapDrawable(context.getResources(),
                BitmapFactory.decodeResource(context.getResources(), loadMimeIcon(mimeType)));
    }
}

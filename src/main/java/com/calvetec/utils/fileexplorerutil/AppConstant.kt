/*
 * Holds app-wide string keys, shared mutable lists of image and video entries, and WhatsApp media
 * folder paths built from the external storage root. It also defines enums naming media categories
 * and service actions. Everything sits in one singleton object, so these values are shared across
 * the whole process.
 */
package com.calvetec.utils.fileexplorerutil

import android.os.Environment
import com.calvetec.utils.fileexplorerutil.entity.ImageFile
import com.calvetec.utils.fileexplorerutil.entity.VideoFile
import java.util.ArrayList

object AppConstant {

    val TIMESTAMP = "TIMESTAMP"
    val FILE_COUNT = "FILE_COUNT"
    /**
     * These are mutable vars, so any caller can replace or modify the lists, and every reader sees
     * the same instance.
     */
    var imagesList = ArrayList<ImageFile>()
    var videoList = ArrayList<VideoFile>()

    val WHATSAPP_STORY_PATH =
        Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/.Statuses/"
    val WHATSAPP_BASE_PATH =
        Environment.getExternalStorageDirectory().absolutePath + "/WhatsApp/Media/"
    private val WHATSAPP_NEW_BASE_PATH =
        Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/"

    val WHATSAPP_FILE_COUNT = "FILE_COUNT"

    enum class MediaTypes {
        DOWNLOADS,
        WHATSAPP,
        VIDEOS,
        MUSIC,
        IMAGES,
        DOCUMENTS,
        ARCHIVES,
        STORAGE
    }

    enum class ACTION {
        STARTFOREGROUND,
        STOPFOREGROUND,
        READWHATSAPP
    }


    interface MimeTypeConstants {
        companion object
    }
}

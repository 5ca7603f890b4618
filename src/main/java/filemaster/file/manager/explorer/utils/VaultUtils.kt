/*
 * Manages the app's vault folders under Constants.BASE_STORAGE_PATH. Each load function lists one
 * folder and wraps its entries as ImageFile, VideoFile, AudioFile or NormalFile inside a VaultItem
 * with a title and a type number. While listing, entries whose names contain "|storage|emulated|"
 * are renamed on disk to their plain name through renameFileNewFormat and revertFileName, so
 * loading can change the folder. moveFile copies a file by FileChannel and deletes the source. It
 * then has callBroadCast rescan both folders and sends a local "galleryUpdate" broadcast. The
 * remaining helpers return file names and read media duration.
 */
package filemaster.file.manager.explorer.utils

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.calvetec.utils.fileexplorerutil.entity.AudioFile
import com.calvetec.utils.fileexplorerutil.entity.BaseFile
import com.calvetec.utils.fileexplorerutil.entity.ImageFile
import com.calvetec.utils.fileexplorerutil.entity.NormalFile
import com.calvetec.utils.fileexplorerutil.entity.VideoFile

import filemaster.file.manager.explorer.model.VaultItem

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

object VaultUtils {

    private val defaultExtPath = Environment.getExternalStorageDirectory().absolutePath

    /**
     * Splits a vault file name of the form "dir|dir|name" into the original
     * directory path (with "/" separators) and the plain file name.
     */
    fun revertFileName(filename: String): List<String> {
        // Only the last "/" segment is decoded, so a full path and a bare vault name give the same
        // result. Example: "x/|storage|emulated|0|a.jpg" splits into "", "storage", "emulated", "0"
        // and "a.jpg", giving ["/storage/emulated/0/", "a.jpg"].
        val nameParts = filename
            .split("/").run {
                this[this.size - 1]
            }
            .split("|")
        val fileName = nameParts.last()
        val newfilename = StringBuilder()
        for (i in 0 until nameParts.size - 1) {
            newfilename.append(nameParts[i])
            newfilename.append("/")
        }
        return listOf(newfilename.toString(), fileName)
    }

    /**
     * Copies the source into file_Destination in a loop, because transferFrom may move fewer bytes
     * than asked. Each pass adds the bytes moved to position and requests the remainder, count -
     * position. The source is deleted only after the loop finishes, so a copy that throws leaves
     * it in place. Exceptions from the copy are caught and printed here rather than passed to the
     * caller. Nothing happens when the source does not exist. An empty source gives count 0, so
     * the single pass moves nothing and the source is still deleted.
     */
    @Throws(IOException::class)
    fun moveFile(path_source: String, file_Destination: File, context: Context) {
        val fileSource = File(path_source)
        if (fileSource.exists()) {
            var src: FileChannel? = null
            var dest: FileChannel? = null
            try {
                src = FileInputStream(fileSource).channel
                val outputStream = FileOutputStream(file_Destination)
                dest = outputStream.channel
                var position: Long = 0
                val count: Long
                count = src.size()
                do {
                    position += outputStream.channel.transferFrom(
                        src,
                        position,
                        count - position
                    )
                } while (position < count)
                fileSource.delete()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                src?.close()
                dest?.close()
            }
            // This runs even when the copy threw. Each folder is the path up to its last "/", e.g.
            // "/storage/emulated/0/DCIM/a.jpg" gives "/storage/emulated/0/DCIM". A path with no
            // "/" makes substring throw, and the catch then skips both the scan and the broadcast.
            try {
                val sourcePathFolder = path_source.substring(0,path_source.lastIndexOf("/"))
                val destinationPathFolder = file_Destination.absolutePath.substring(0,file_Destination.absolutePath.lastIndexOf("/"))
                callBroadCast(context,sourcePathFolder ,destinationPathFolder )
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("galleryUpdate"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the photo vault folder as a VaultItem of type 1, and a missing or empty folder gives
     * an empty list. Example: the entry "|storage|emulated|0|DCIM|a.jpg" is renamed on disk to
     * "a.jpg" and listed as storageDir/a.jpg, while "b.jpg" is listed as is. Two encoded entries
     * with the same plain name both list that one path.
     */
    fun loadImages(): VaultItem {
        var listVideos = arrayOf<String>()
        val images = ArrayList<ImageFile>()
        val storageDir = File(Constants.BASE_STORAGE_PATH, Constants.VAULT_IMAGE_STORAGE_DIRECTORY)
        if (storageDir.exists()) {
            // list() returns null when the path cannot be read as a directory, and this check then
            // keeps the empty array.
            if (!storageDir.list().isNullOrEmpty()) {
                listVideos = storageDir.list()
            }
        }
        listVideos.forEach { it ->
            if (it.contains("|storage|emulated|")) {
                renameFileNewFormat(Constants.BASE_STORAGE_PATH+"/"+Constants.VAULT_IMAGE_STORAGE_DIRECTORY,it).run {
                    if (this.isNotEmpty()) {
                        images.add(ImageFile().apply { path = storageDir.path + "/" + this@run })
                    }
                }
            } else {
                images.add(ImageFile().apply { path = storageDir.path + "/" + it })
            }
        }
        return VaultItem("Your photos", 1, images)
    }

    /**
     * Renames filename inside path to the plain name decoded by revertFileName and returns that
     * name. An encoded name ending in "|" decodes to an empty name, and the loaders skip an empty
     * result.
     */
    fun renameFileNewFormat(path: String, filename: String): String {
        val vaultFile = File(path, filename)
        val revertedName = revertFileName(filename)
        return if (revertedName.size > 1) {
            vaultFile
                .renameTo(
                    File(
                        path, revertedName.get(1)
                    )
                )
            // Returns the plain file name, which callers append to the folder path, and ignores
            // whether renameTo succeeded.
            revertedName.get(1)
        } else ""
    }

    /**
     * Runs the same listing and renaming as loadImages on the video folder and returns the entries
     * as type 2 in videosList.
     */
    fun loadVideos() :VaultItem{
        var listVideos = arrayOf<String>()
        val videos = ArrayList<VideoFile>()
        val storageDir = File(Constants.BASE_STORAGE_PATH, Constants.VAULT_VIDEO_STORAGE_DIRECTORY)

        Log.e("Understand", "VaultActivity 221 File path  $storageDir")
        if (storageDir.exists()) {
            val files = storageDir.list()
            if (!files.isNullOrEmpty()) {
                listVideos = storageDir.list()
                Log.e("Understand", "VaultActivity 224 File path list  ${listVideos.contentToString()}")
            }
        }


        listVideos.forEach {
            if (it.contains("|storage|emulated|")){
                renameFileNewFormat(Constants.BASE_STORAGE_PATH+"/"+Constants.VAULT_VIDEO_STORAGE_DIRECTORY,it).run {
                    if (this.isNotEmpty()) {
                        videos.add(VideoFile().apply { path = storageDir.path + "/" + this@run })
                    }
                }
            }
            else{
                videos.add(VideoFile().apply { path = storageDir.path + "/" + it })
            }
        }
        return VaultItem("Your videos",2,videosList = videos)
    }

    /**
     * Runs the same pass on the audio folder and returns the entries as type 4 in audioList.
     */
    fun loadAudio() :VaultItem{
        var listVideos = arrayOf<String>()
        val audios = ArrayList<AudioFile>()
        val storageDir = File(Constants.BASE_STORAGE_PATH, Constants.VAULT_AUDIOS_STORAGE_DIRECTORY)

        Log.e("Understand", "VaultActivity 221 File path  $storageDir")
        if (storageDir.exists()) {
            val files = storageDir.list()
            if (!files.isNullOrEmpty()) {
                listVideos = storageDir.list()
                Log.e("Understand", "VaultActivity 224 File path list  ${listVideos.contentToString()}")
            }
        }


        listVideos.forEach {
            if (it.contains("|storage|emulated|")){
                renameFileNewFormat(Constants.BASE_STORAGE_PATH+"/"+Constants.VAULT_AUDIOS_STORAGE_DIRECTORY,it).run {
                    if (this.isNotEmpty()) {
                        audios.add(AudioFile().apply { path = storageDir.path + "/" + this@run })
                    }
                }
            }
            else{
                audios.add(AudioFile().apply { path = storageDir.path + "/" + it })
            }
        }
        return VaultItem("Your audios",4,audioList = audios)
    }

    /**
     * Picks the folder and title by type: 3 is APKs, 4 is audio, 5 is documents, and any other
     * value is notes. For example, loadFiles(7) lists notes but still returns type 7. Type 4 reads
     * the same folder as loadAudio but wraps its entries as NormalFile in fileList.
     */
    fun loadFiles(type: Int) :VaultItem{
        val directoryName :String
        val title : String
        when (type) {
            3 -> {
                title = "Your APKs"
                directoryName = Constants.VAULT_APK_STORAGE_DIRECTORY
            }
            4 -> {
                title = "Your audio"
                directoryName = Constants.VAULT_AUDIOS_STORAGE_DIRECTORY
            }
            5 -> {
                title = "Your documents"
                directoryName = Constants.VAULT_DOCUMENTS_STORAGE_DIRECTORY
            }
            else -> {
                title = "Your notes"
                directoryName = Constants.VAULT_NOTES_STORAGE_DIRECTORY
            }
        }
        var listVideos = arrayOf<String>()
        val files = ArrayList<NormalFile>()
        val storageDir = File(Constants.BASE_STORAGE_PATH, directoryName)

        Log.e("Understand", "VaultActivity 221 File path  $storageDir")
        if (storageDir.exists()) {
            val lists = storageDir.list()
            if (!lists.isNullOrEmpty()) {
                listVideos = storageDir.list()
                Log.e("Understand", "VaultActivity 224 File path list  ${listVideos.contentToString()}")
            }
        }


        listVideos.forEach {
            if (it.contains("|storage|emulated|")){
                renameFileNewFormat(Constants.BASE_STORAGE_PATH+"/"+directoryName,it).run {
                    if (this.isNotEmpty()) {
                        files.add(NormalFile().apply { path = storageDir.path + "/" + this@run })
                    }
                }
            }
            else{
                files.add(NormalFile().apply { path = storageDir.path + "/" + it })
            }
        }
        return VaultItem(title,type,fileList = files)
    }

    /**
     * Returns the last path segment, e.g. "/a/b/c.txt" gives "c.txt", and an empty string gives
     * "". getExternalFileName returns the same results.
     */
    fun getLocalFileName(filename: String): String {
        return if (filename.isNotEmpty()) {
            val file = File(filename)
            file.getName()
        } else ""
    }

    fun getExternalFileName(filename: String): String {
        return if (filename.isNotEmpty()) {
            File(filename).name
        } else ""
    }

    /**
     * Scanning is asynchronous, so this returns before the callback runs. The callback runs once
     * per scanned path and only logs.
     */
    fun callBroadCast(context: Context, sourcePath :String, destinationPath :String) {
        MediaScannerConnection.scanFile(
            context,
            arrayOf(
                sourcePath, destinationPath
            ),
            null
        ) { str, uri ->
            TimberUtil.log("broadCastComplete", "VaultUtils")
            Log.e(
                "ExternalStorage",
                "Scanned $str:"
            )
            Log.e(
                "ExternalStorage",
                "-> uri=$uri"
            )
        }
    }

    /**
     * Returns the duration in milliseconds that MediaMetadataRetriever reports for uri. file only
     * decides whether to try, and the metadata itself is read from uri. A missing file, absent or
     * non-numeric metadata, or a thrown exception each give 0.
     */
    fun getMediaDuration(file: File, context: Context, uri: Uri): Long {
        // default to 0 duration
        if (!file.exists()) {
            return 0
        }

        try {
            val mp = MediaMetadataRetriever()
            mp.setDataSource(context, uri)
            val duration = mp.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            mp.release()
            return duration?.toLongOrNull() ?: 0
        } catch (e: java.lang.RuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }
}

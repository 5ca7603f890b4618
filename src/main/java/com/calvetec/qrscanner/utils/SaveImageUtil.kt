/*
 * Writes a bitmap as a PNG into the public pictures folder. When that write throws IOException, it
 * writes into the app's own pictures folder instead, or into its internal files folder when
 * external storage isn't available. The media scanner is then told of whichever file was made.
 */
package com.calvetec.qrscanner.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SaveImageUtil {

    companion object {
        /**
         * Saves the image as "<name>.png" in Pictures/QR Scanner (in the app's own pictures folder
         * where shared storage can't be written), tells the media scanner, and returns the path.
         */
        @Throws(IOException::class)
        fun save(context: Context, bitmap: Bitmap?, name: String): String {
            val image = bitmap ?: throw IOException("No image to save")
            val file = try {
                write(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "QR Scanner"), name, image)
            } catch (e: IOException) {
                // getExternalFilesDir returns null when shared storage isn't available, hence
                // filesDir.
                write(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, name, image)
            }
            // The scan runs asynchronously; the path is returned without waiting for it.
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
            return file.absolutePath
        }

        private fun write(dir: File, name: String, image: Bitmap): File {
            if (!dir.isDirectory && !dir.mkdirs()) {
                throw IOException("Cannot create $dir")
            }
            // An existing file with the same name is overwritten.
            val file = File(dir, "$name.png")
            FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}

// Replacement for dhaval2404 ImagePicker's picking screen (not served): asks the system for an
// image, copies it to a file in the cache (scaled down to the maximum size when larger) and
// returns its path, or RESULT_ERROR with a message.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(pick, GALLERY_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != GALLERY_REQUEST || resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED)
        } else {
            try {
                val file = copy(uri)
                setResult(RESULT_OK, Intent().setData(Uri.fromFile(file))
                    .putExtra(ImagePicker.EXTRA_FILE_PATH, file.absolutePath))
            } catch (e: IOException) {
                setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message))
            }
        }
        finish()
    }

    private fun copy(uri: Uri): File {
        val maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(uri).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw IOException("Failed to read the image")
        }
        val dir = File(cacheDir, "image_picker").apply { mkdirs() }
        val tooLarge = (maxWidth > 0 && bounds.outWidth > maxWidth) || (maxHeight > 0 && bounds.outHeight > maxHeight)
        if (!tooLarge) {
            val file = File(dir, "IMG_${System.currentTimeMillis()}.${extension(bounds.outMimeType)}")
            open(uri).use { input -> FileOutputStream(file).use { input.copyTo(it) } }
            return file
        }
        val scale = minOf(
            if (maxWidth > 0) maxWidth.toFloat() / bounds.outWidth else 1f,
            if (maxHeight > 0) maxHeight.toFloat() / bounds.outHeight else 1f
        )
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= bounds.outWidth * scale) sample *= 2
        val decoded = open(uri).use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: throw IOException("Failed to read the image")
        val width = maxOf(1, (bounds.outWidth * scale).toInt())
        val height = maxOf(1, (bounds.outHeight * scale).toInt())
        val scaled = Bitmap.createScaledBitmap(decoded, width, height, true)
        val file = File(dir, "IMG_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun open(uri: Uri) =
        contentResolver.openInputStream(uri) ?: throw IOException("Failed to open $uri")

    private fun extension(mimeType: String?) = when (mimeType) {
        "image/png" -> "png"
        "image/webp" -> "webp"
        "image/gif" -> "gif"
        else -> "jpg"
    }

    private companion object {
        const val GALLERY_REQUEST = 1
    }
}

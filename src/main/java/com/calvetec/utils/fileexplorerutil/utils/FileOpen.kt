/*
 * Opens a local file in an installed app that handles its MIME type, sharing it as a FileProvider
 * content URI with temporary read access. Every failure, including having no app that can open the
 * file, shows a non-cancelable alert instead of propagating.
 */
package com.calvetec.utils.fileexplorerutil.utils

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException

object FileOpen {
    @JvmStatic
    @Throws(IOException::class)
    fun openFile(context: Context, url: File) {
        try {
            // The authority must match a provider declared in the manifest; a file outside that
            // provider's configured paths makes this throw, and the outer catch shows the alert.
            val uri = FileProvider.getUriForFile(
                context,
                "filemaster.file.manager.explorer",
                url
            )

            // Create the intent.
            val intent = Intent(Intent.ACTION_VIEW)

            // Get MimeType based on File URL.
            val extension =
                url.absolutePath.substring(url.absolutePath.lastIndexOf(".") + 1)

            val mimeType = FileUtils.getMimeType(url)
            intent.setDataAndType(uri, mimeType ?: "*/*")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            // Lets the receiving app read the content URI without holding storage permission
            // itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The viewer activity is dropped from the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

            // Validate that the device can open the file.
            try {

                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showErrorMessage(
                    context,
                    "You may not have a proper app for viewing this content."
                )
            }
        } catch (e: Exception) {
            showErrorMessage(
                context,
                "You may not have a proper app for viewing this content."
            )
        }
    }

    /**
     * Needs a context that can host a window, such as an Activity; because the dialog is
     * non-cancelable, only the Ok button dismisses it.
     */
    private fun showErrorMessage(c: Context, message: String) {
        val builder = AlertDialog.Builder(c)
        builder.setMessage(message)
        builder.setPositiveButton("Ok", null)
        builder.setCancelable(false)
        builder.show()
    }

}

/*
 * Shows a message as a long toast through a companion helper that needs no instance.
 */
package com.calvetec.qrscanner.utils

import android.content.Context
import android.widget.Toast

class MessageUtils {

    companion object {
        fun showToast(msg: String, context: Context) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()

        }
    }
}

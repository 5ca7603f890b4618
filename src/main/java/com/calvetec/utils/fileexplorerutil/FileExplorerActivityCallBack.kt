/*
 * A static hook that lets a host run code when an explorer activity is created and finished;
 * callbackInstance stays null until something assigns it.
 */
package com.calvetec.utils.fileexplorerutil

import androidx.appcompat.app.AppCompatActivity

class FileExplorerActivityCallBack {
    interface DoForCreateFileExplorer {
        fun doForCreate(activity: AppCompatActivity)
        fun doForFinish(activity: AppCompatActivity)
    }

    companion object {
        @JvmField var callbackInstance:DoForCreateFileExplorer? = null

        fun getCallbackInstance():DoForCreateFileExplorer? = callbackInstance
    }
}

/*
 * Timer task that, on every run, posts a UI-thread refresh of the adapter row at fileNumber with
 * that entry of sharableFiles as payload.
 */
package filemaster.file.manager.explorer.newui.activity

import filemaster.file.manager.explorer.newui.util.SharableFiles

import java.util.TimerTask

internal class SenderUiRefreshTask(private val activity: HotspotTransferAcbActivity) :
    TimerTask() {
    override fun run() {
        activity.runOnUiThread(java.lang.Runnable run@{
            try {
                activity.adapter?.let {
                    it.notifyItemChanged(activity.fileNumber, activity.sharableFiles[activity.fileNumber])
                }
                SharableFiles.sizeExpression(activity.bytesTransferred, false)
            } catch (e: Exception) {
                // Exceptions are printed rather than thrown, so a failed refresh does not escape
                // the posted runnable.
                e.printStackTrace()
            }
        })
    }
}

/*
 * Timer task that measures receive speed as the bytes transferred since its previous run. It
 * counts consecutive zero readings in the activity's shared zeroCounter and cancels its timer
 * after more than five in a row. On the UI thread, it then parses the number from the size text to
 * work out a remaining-time figure.
 */
package filemaster.file.manager.explorer.newui.activity

import android.util.Log

import filemaster.file.manager.explorer.newui.util.SharableFiles

import java.util.Timer
import java.util.TimerTask

internal class ReceiverSpeedTask(
    private val activity: HotspotTransferAcbActivity,
    private val timer: Timer
) : TimerTask() {
    override fun run() {
        val loadTime = Array(1) { "" }
        loadTime[0] =
            SharableFiles.sizeExpression(activity.bytesTransferred - activity.bytesTransferredOld, false)
        // Moving the baseline forward each run makes the next reading a per-interval delta rather
        // than a running total.
        activity.bytesTransferredOld = activity.bytesTransferred
        Log.d(activity.TAG, loadTime[0])
        if (loadTime[0] == "0 B") {
            activity.zeroCounter++
        } else {
            activity.zeroCounter = 0
        }
        if (activity.zeroCounter > 5) {
            // Cancelling the Timer drops every task scheduled on it, but this run still finishes.
            timer.cancel()
        }
        activity.runOnUiThread {
            try {
                // Drop the two-character unit suffix and parse the remaining number
                val part =
                    loadTime[0].substring(0, loadTime[0].length - 2).trim { it <= ' ' }
                // toInt truncates, so "0.8 KB" parses to 0 and skips the estimate.
                val `val` = part.toFloat().toInt()
                if (`val` > 0) {
                    val timeRemaining =
                        (activity.totalSize - activity.bytesTransferred) / (`val` * 1024)
                }
            } catch (e: Exception) {
                try {
                    // Retry with a decimal comma turned into a point
                    loadTime[0] = loadTime[0].replace(",", ".")
                    val part =
                        loadTime[0].substring(0, loadTime[0].length - 2).trim { it <= ' ' }
                    val `val` = part.toFloat().toInt()
                    if (`val` > 0) {
                        val timeRemaining =
                            (activity.totalSize - activity.bytesTransferred) / (`val` * 1024)
                    }
                } catch (e1: Exception) {
                }
            }
        }
    }
}

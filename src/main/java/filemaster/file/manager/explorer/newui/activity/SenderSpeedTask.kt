/*
 * Timer task that measures send speed from the shared progress object, taking half of
 * totalProgress as the current count and oldProgress as the previous one. Like the receiver task,
 * it updates zeroCounter and cancels its timer after more than five zero readings. On the UI
 * thread, it turns the size text into bytes per interval and stores the remaining-time estimate in
 * activity.timeRemaining.
 */
package filemaster.file.manager.explorer.newui.activity

import android.util.Log

import filemaster.file.manager.explorer.model.CustomObject
import filemaster.file.manager.explorer.newui.util.SharableFiles

import java.util.Timer
import java.util.TimerTask

internal class SenderSpeedTask(
    private val progress: CustomObject,
    private val activity: HotspotTransferAcbActivity,
    private val timer: Timer
) : TimerTask() {
    override fun run() {
        val loadTime = Array(1) { "" }
        loadTime[0] = SharableFiles.sizeExpression(
            (progress.totalProgress / 2) - progress.oldProgress,
            false
        )
        // The halved value becomes the baseline, so the next reading is only the growth since this
        // run.
        progress.oldProgress = progress.totalProgress / 2
        Log.d(activity.TAG, loadTime[0])
        if (loadTime[0] == "0 B") {
            activity.zeroCounter++
        } else {
            activity.zeroCounter = 0
        }
        if (activity.zeroCounter > 5) {
            timer.cancel()
        }
        activity.runOnUiThread {
            try {
                // Drop the two-character unit suffix and parse the remaining number
                val part =
                    loadTime[0].substring(0, loadTime[0].length - 2).trim { it <= ' ' }
                // toInt truncates: "1.5 MB" gives 1 and "0.7 KB" gives 0, which leaves
                // timeRemaining unchanged.
                val `val` = part.toFloat().toInt()
                if (`val` > 0) {
                    // Scales the speed by its unit: e.g. 500000 bytes left at 100 KB gives
                    // 500000 / 102400 = 4.
                    activity.timeRemaining =
                        (activity.totalSize - activity.bytesTransferred) / (`val` * unitBytes(loadTime[0]))
                }
            } catch (e: Exception) {
                try {
                    // Retry with a decimal comma turned into a point
                    loadTime[0] = loadTime[0].replace(",", ".")
                    val part =
                        loadTime[0].substring(0, loadTime[0].length - 2).trim { it <= ' ' }
                    val `val` = part.toFloat().toInt()
                    if (`val` > 0) {
                        activity.timeRemaining =
                            (activity.totalSize - activity.bytesTransferred) / (`val` * unitBytes(loadTime[0]))
                    }
                } catch (e1: Exception) {
                }
            }
        }
    }

    /**
     * Maps the unit at the end of the size text to a byte multiplier. "MB" gives 1048576, "KB"
     * gives 1024, and anything else, such as "B", gives 1.
     */
    private fun unitBytes(text: String): Int = when {
        text.endsWith("MB") -> 1024 * 1024
        text.endsWith("KB") -> 1024
        else -> 1
    }
}

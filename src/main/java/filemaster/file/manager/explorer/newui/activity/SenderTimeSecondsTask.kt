/*
 * Timer task that adds one to the activity's timeSeconds on each run.
 */
package filemaster.file.manager.explorer.newui.activity

import java.util.TimerTask

internal class SenderTimeSecondsTask(private val activity: HotspotTransferAcbActivity) :
    TimerTask() {
    override fun run() {
        activity.timeSeconds++
    }
}

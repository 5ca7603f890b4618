/*
 * Broadcast receiver that, on each broadcast, counts the entries in the WhatsApp status folder and
 * posts a notification when that count has grown since the last check made today. The previous
 * count and its timestamp live in SpUtil preferences, so each run reads the last run's values and
 * then overwrites them. On Android O and later it first registers the high-importance channel the
 * notification is posted on. Tapping the notification opens WhatsappActivity.
 */
package com.calvetec.utils.fileexplorerutil.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.os.Build
import android.text.format.DateUtils

import androidx.core.app.NotificationCompat

import com.calvetec.utils.fileexplorerutil.AppConstant
import com.calvetec.utils.fileexplorerutil.R
import com.calvetec.utils.fileexplorerutil.activity.WhatsappActivity
import com.calvetec.utils.fileexplorerutil.utils.SpUtil

import java.io.File
import java.util.Random

class WhatsappAlarmManager : BroadcastReceiver() {
    private val NOTIFICATION_CHANNEL_ID = "WhatsappStatusObserver"
    /**
     * Vibration timings in milliseconds, alternating wait and vibrate: no wait, 300 on, no wait,
     * 300 on.
     */
    private val pattern = longArrayOf(0, 300, 0, 300)

    override fun onReceive(context: Context, intent: Intent) {
        val times = System.currentTimeMillis()


        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val importance: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "Your Notifications",
                    importance
                )
            val audioAttributes = AudioAttributes.Builder().setUsage(
                AudioAttributes.USAGE_NOTIFICATION
            ).setContentType(
                AudioAttributes.CONTENT_TYPE_SPEECH
            ).build()


            notificationChannel.description = ""
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.vibrationPattern = pattern
            notificationChannel.enableVibration(true)
            // Registering a channel ID that already exists updates only its name and description,
            // so changes to lights or vibration here reach only fresh installs.
            notificationManager.createNotificationChannel(notificationChannel)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(
                NOTIFICATION_CHANNEL_ID
            )!!.canBypassDnd()
        ) {
        }



        val notifyIntent = Intent(context, WhatsappActivity::class.java)
        notifyIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across runs instead of
        // creating a new one each time.
        val notifyPendingIntent = PendingIntent.getActivity(
            context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        val n = Random()
        // Random notification ID in the range 6500 to 7999, so notifications from separate runs
        // usually stack instead of replacing each other.
        val m: Int = n.nextInt(1500) + 6500

        try {
            // Stays 0 when the stored timestamp is not from today, so the whole folder counts as
            // new; for example, 5 stored yesterday and 7 now gives 7 new files.
            var previousFileCount = 0
            val spUtil = SpUtil.getSpUtilInstance()!!.apply { init(context) }
            // Only compare against the stored count if it was saved today
            if (DateUtils.isToday(spUtil.getLong(AppConstant.TIMESTAMP, 0))) {
                previousFileCount = spUtil.getInt(AppConstant.FILE_COUNT, 0)
            }

            val whatsappDir = File(AppConstant.WHATSAPP_STORY_PATH)
            // If the folder is missing or unreadable, list() returns null, the size access throws,
            // and the catch below ends the run with nothing stored.
            val currentFileCount = whatsappDir.list().size
            // Saved before the comparison, so the next run measures against this count even if
            // posting the notification fails.
            spUtil.putLong(AppConstant.TIMESTAMP, System.currentTimeMillis())
            spUtil.putInt(AppConstant.FILE_COUNT, currentFileCount)

            // Example: stored 4, now 6, posts "2 new files available!"; if files were deleted the
            // difference is negative, nothing is posted, and the lower count is still kept.
            if(currentFileCount - previousFileCount> 0) {
                val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                builder.setSmallIcon(R.drawable.whatsapp)
                builder.setContentTitle("Whatsapp Status")
                builder.setContentText("${currentFileCount - previousFileCount} new files available!")
                builder.setContentIntent(notifyPendingIntent)

                notificationManager.notify(m, builder.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

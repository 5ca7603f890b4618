package com.calvetec.utils.fileexplorerutil.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Has WhatsappAlarmManager look for new WhatsApp statuses every hour, from an hour on; scheduling
 * again replaces the earlier alarm.
 */
object WhatsappStatusAlarm {
    fun schedule(context: Context) {
        // FLAG_IMMUTABLE exists only from API 23, hence the check. Android 12 and later refuse a
        // PendingIntent without a mutability flag.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Same request code and same intent yield the same PendingIntent, so scheduling again
        // replaces the alarm rather than adding one.
        val check = PendingIntent.getBroadcast(context, 0, Intent(context, WhatsappAlarmManager::class.java), flags)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).setInexactRepeating(
            AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR, check
        )
    }
}

package com.calvetec.qrscanner.events

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the scanner's events to Firebase Analytics, once the app has started Firebase. */
object AnalyticsManager {
    fun logEvent(event: String, bundle: Bundle) {
        // getInstance throws IllegalStateException when Firebase has not been started; the event
        // is then dropped.
        val app = try {
            FirebaseApp.getInstance()
        } catch (e: IllegalStateException) {
            return
        }
        FirebaseAnalytics.getInstance(app.applicationContext).logEvent(event, bundle)
    }
}

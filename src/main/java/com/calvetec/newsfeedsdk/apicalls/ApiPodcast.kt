package com.calvetec.newsfeedsdk.apicalls

import android.util.Log

/**
 * Only logs the error message; a throwable whose message is null leaves no log line at all.
 */
private fun handleApiError(e: Throwable) {
    e.message?.let { Log.e(ApiPodcast::class.java.simpleName, "handleApiError: $it") }
}

/** The podcast calls, whose log lines carry this name. */
class ApiPodcast

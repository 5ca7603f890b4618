package com.calvetec.newsfeedsdk.apicalls

/** Told on the main thread when the server took a reported issue. */
interface ApiReportIssueListener {
    /**
     * Carries no data; it only says that the issue was taken.
     */
    fun onSuccess()
}

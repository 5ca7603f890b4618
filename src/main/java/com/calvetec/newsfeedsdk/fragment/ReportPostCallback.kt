package com.calvetec.newsfeedsdk.fragment

import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.apicalls.ApiReportPost
import com.calvetec.newsfeedsdk.fragment.FeedMenuBottomSheetFragment.ReportPost

/** The report sheet's answer: a sent report turns Save off and tells [reportPost]; a failure says so. */
internal class ReportPostCallback(private val reportPost: ReportPost?, private val btnSave: AppCompatButton) :
    ApiReportPost.ReportPostResponseListener {
    override fun onSuccess() {
        // Save stays off after a sent report, so this sheet cannot send the same report twice.
        btnSave.isEnabled = false
        reportPost?.onPostReported()
    }

    override fun onFailure() {
        Toast.makeText(btnSave.context, R.string.error_some_issue_occurred, Toast.LENGTH_SHORT).show()
    }
}

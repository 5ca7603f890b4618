/*
 * Submits an issue report with the stored JWT token, running the request on the IO scheduler and
 * the result on the main thread. The listener hears only about success, while failures are logged
 * and never reach it.
 */
package com.calvetec.newsfeedsdk.apicalls

import android.util.Log
import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.utils.SpUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

internal class ApiReportIssues {
    fun reportIssues(
        reportIssueModel: ReportIssueModel,
        listener: ApiReportIssueListener
    ) {
        val apiInterface = APIClient().getApiInterface()
        // The token is read at call time, and the !! throws before any request is made if SpUtil
        // has no instance.
        apiInterface?.reportIssues(
            SpUtil.getSpUtilInstance()!!.getString("JWT_TOKEN"),
            reportIssueModel
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                {
                    if (it != null) {
                        listener.onSuccess()
                    }
                },
                { errorResponse ->
                    if (errorResponse != null) {
                        handleApiError(errorResponse)
                    }
                }
            )
    }

    private fun handleApiError(e: Throwable) {
        e.message?.let { Log.e(ApiReportIssues::class.java.simpleName, "handleApiError: $it") }
    }

}

/*
 * Reports a post with a description, sending the stored JWT token, running the request on the IO
 * scheduler and answering on the main thread. The listener hears about both outcomes: onSuccess
 * for a non-null response, and onFailure after the error is logged.
 */
package com.calvetec.newsfeedsdk.apicalls

import android.util.Log
import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.model.ReportRequest
import com.calvetec.newsfeedsdk.utils.SpUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

internal class ApiReportPost {
    private var spUtil: SpUtil? = SpUtil.getSpUtilInstance()
    fun reportPost(
        value: String?,
        postId: String,
        report: String,
        reportPostResponseListener: ReportPostResponseListener
    ) {
        // If the API interface is null, the request is skipped and neither listener method is
        // called.
        val apiInterface = APIClient().getApiInterface()
        apiInterface?.reportPost(
            spUtil!!.getString("JWT_TOKEN"),
            ReportRequest(
                contentID = postId,
                reportDescription = report
            )
        )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { jsonObject ->
                    jsonObject?.let {
                        reportPostResponseListener.onSuccess()
                    }
                }, {
                    if (it != null) {
                        handleApiError(it)
                        reportPostResponseListener.onFailure()
                    }
                }
            )
    }

    private fun handleApiError(e: Throwable) {
        e.message?.let { Log.e(ApiCreateOrUpdateUser::class.java.simpleName, "handleApiError: $it") }
    }


    /**
     * Both callbacks run on the main thread because the subscription observes there.
     */
    internal interface ReportPostResponseListener {
        fun onSuccess()
        fun onFailure()
    }

}

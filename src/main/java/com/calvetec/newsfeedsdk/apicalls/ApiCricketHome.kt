/*
 * Fetches cricket home data from the backend and passes the response to a listener on the main
 * thread. It sends the stored JWT token, the SDK's country code, a type, a version and an optional
 * post source. The post source is read from the push intent held in SpUtil. The request runs on
 * the IO scheduler, and errors are only logged, with no callback to the caller.
 */
package com.calvetec.newsfeedsdk.apicalls

import android.util.Log

import com.calvetec.newsfeedsdk.FeedSdk
import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.apiclient.ApiInterface
import com.calvetec.newsfeedsdk.model.CricketHomeResponse
import com.calvetec.newsfeedsdk.utils.SpUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ApiCricketHome {
    private var spUtil = SpUtil.spUtilInstance

    fun getCricketHome(countryCode: String, type: String?, version: Int, cricketHomeResponseListener: CricketHomeResponseListener) {
        // An empty type is sent as null: "" becomes null, while any other value, including null,
        // passes through unchanged.
        val finalType = if(type == "") null else type
        // Post source of the push that opened the cricket home page, if any
        val pushSource = if(SpUtil.pushIntent != null && SpUtil.pushIntent!!.hasExtra("page") && SpUtil.pushIntent!!.getStringExtra("page") == "SDK://cricketHome" && SpUtil.pushIntent!!.hasExtra("post_source")) SpUtil.pushIntent!!.getStringExtra("post_source")!! else null
        val apiClient = APIClient()
        val apiInterface: ApiInterface? = apiClient.getApiInterface()
        apiInterface?.let {
            // The country sent is FeedSdk.sdkCountryCode, falling back to "in" when that is null.
            val data = it.getCricketHome(spUtil!!.getString("JWT_TOKEN"), FeedSdk.sdkCountryCode ?: "in", finalType, version, pushSource)
            data?.let{adapter->
                adapter.subscribeOn(Schedulers.io())?.let {disposableObserver->
                    disposableObserver.observeOn(AndroidSchedulers.mainThread())?.subscribe({result->
                        result?.let{cricketHomeResponseListener.onSuccess(it)}
                    },{error-> error?.let { this.handleApiError(error)} })
                }
            }
        }
    }

    /**
     * Logs only when the error carries a message; the listener is not told about the failure.
     */
    private fun handleApiError(error: Throwable) {
        error.message?.let { Log.e("${ApiCricketHome::class.java.simpleName}", "handleApiError: $it") }
    }

    interface CricketHomeResponseListener {
        fun onSuccess(responseWrapper: CricketHomeResponse)
    }
}

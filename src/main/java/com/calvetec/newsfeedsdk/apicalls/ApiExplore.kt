/*
 * Fetches an explore feed page on an I/O thread and passes the parsed body, the URL actually
 * requested and the time the request was sent to a caller's listener on the Android main thread.
 * The stored JWT is read from SpUtil on every call, and failures go only to the log, so the
 * listener is never told about them.
 */
package com.calvetec.newsfeedsdk.apicalls

import android.util.Log
import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.model.explore.ExploreResponseModel
import com.calvetec.newsfeedsdk.utils.SpUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ApiExplore {
    private var spUtil: SpUtil? = SpUtil.getSpUtilInstance()
    fun explore(
        query: String?,
        pageToken: String?,
        country: String,
        another_interest: String,
        exploreResponseListener: ExploreResponseListener
    ) {
        // An empty page token is sent as null
        val token = if (pageToken == "") null else pageToken
        // If getApiInterface() returns null, the safe calls skip the request and the listener is
        // never invoked.
        APIClient().getApiInterface()
            ?.explore(
                spUtil!!.getString("JWT_TOKEN"), token, country, another_interest
            )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ response ->
                response?.let {
                    // The URL and send time come from the raw OkHttp response, so they describe
                    // the request as it went over the wire.
                    exploreResponseListener.onSuccess(
                        response.body()!!,
                        response.raw().request().url().toString(),
                        response.raw().sentRequestAtMillis()
                    )
                }
            }) { throwable -> throwable?.let { handleApiError(it) } }
    }

    /**
     * Callback for a successful page; observeOn above makes it run on the main thread.
     */
    interface ExploreResponseListener {
        fun onSuccess(exploreResponse: ExploreResponseModel, requestUrl: String, sentTime: Long)
    }

    /**
     * Errors without a message are dropped silently.
     */
    private fun handleApiError(error: Throwable) {
        error.message?.let {
            Log.e(ApiCreateOrUpdateUser::class.java.simpleName, "handleApiError: $it")
        }
    }
}

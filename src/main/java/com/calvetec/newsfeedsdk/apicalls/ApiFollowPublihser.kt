/*
 * Sends a follow request for one publisher by wrapping its id in a FollowPublisherRequest and
 * authenticating with the JWT stored in SpUtil. The call runs on an I/O thread and does not wait
 * for a result: the success handler ignores the response and errors are only logged, so callers
 * get nothing back.
 */
package com.calvetec.newsfeedsdk.apicalls

import android.util.Log
import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.model.FollowPublisherRequest
import com.calvetec.newsfeedsdk.utils.SpUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ApiFollowPublihser {
    private var spUtil: SpUtil? = SpUtil.getSpUtilInstance()

    fun followPublisher(query: String?, publisherId: String) {
        // The subscription is not stored, so this class holds nothing it could use to cancel the
        // request.
        APIClient().getApiInterface()
            ?.followPublisher(spUtil!!.getString("JWT_TOKEN"), FollowPublisherRequest(publisherId))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ response ->

                }) { throwable -> throwable?.let { handleApiError(it) } }
    }

    /**
     * Errors without a message are not logged.
     */
    private fun handleApiError(error: Throwable) {
        error.message?.let {
            Log.e(ApiCreateOrUpdateUser::class.java.simpleName, "handleApiError: $it")
        }
    }

}

/*
 * Fires one authorized call to the user endpoint and keeps no result. Success is ignored and a
 * failure is only logged, so callers get nothing back.
 */
package com.calvetec.newsfeedsdk.apicalls

import android.util.Log
import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.model.UpdateNotificationRequest
import com.calvetec.newsfeedsdk.utils.SpUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** Saves the user's settings on the feed server. */
class ApiCreateOrUpdateUser {

    /** Saves whether the user wants cricket notifications. */
    fun updateCricketNotification(enabled: Boolean) {
        // When no base URL is set the API is null, and the whole chain is skipped silently.
        APIClient().getApiInterface()
            ?.updateUser(SpUtil.getSpUtilInstance()?.getString("JWT_TOKEN"), UpdateNotificationRequest(enabled))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ }, { error -> error.message?.let { Log.e(ApiCreateOrUpdateUser::class.java.simpleName, "handleApiError: $it") } })
    }
}

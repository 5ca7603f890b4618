/*
 * Builds the request body by hand as JSON and sends it. Only on the server's reply does it save
 * the same picks locally and tell the listener. A missing client and a failed call both end in
 * onFailure.
 */
package com.calvetec.newsfeedsdk.apicalls

import android.util.Log
import com.calvetec.newsfeedsdk.FeedSdk
import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.model.Interest
import com.calvetec.newsfeedsdk.model.Language
import com.calvetec.newsfeedsdk.utils.SpUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** Saves the user's picked interests and languages on the feed server, and once it took them, in the SDK's settings. */
class ApiUpdateUserPersonalization {

    interface UpdatePersonalizationListener {
        fun onSuccess()
        fun onFailure()
    }

    /** Sends the key ids of [interests] and the ids of [languages] for [userId]. */
    fun updateUserPersonalization(
        userId: String,
        interests: ArrayList<Interest>,
        languages: ArrayList<Language>,
        listener: UpdatePersonalizationListener
    ) {
        // The body looks like {"user_id":"u1","interests":["k1"],"languages":["hi"]}. Interests go
        // by keyId and languages by id as stored, not lower-cased.
        val request = JsonObject()
        request.addProperty("user_id", userId)
        request.add("interests", JsonArray().apply { interests.forEach { add(it.keyId) } })
        request.add("languages", JsonArray().apply { languages.forEach { add(it.id) } })
        val call = APIClient().getApiInterface()
            ?.updateUserPersonalization(SpUtil.getSpUtilInstance()?.getString("JWT_TOKEN"), request)
        // Without a base URL there is nothing to send, so the caller hears onFailure at once
        // rather than waiting.
        if (call == null) {
            listener.onFailure()
            return
        }
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The picks are saved only after the server took them, so the next start reads
                // picks the server also has.
                FeedSdk.savePicks(interests, languages)
                listener.onSuccess()
            }, { error ->
                error.message?.let { Log.e(ApiCreateOrUpdateUser::class.java.simpleName, "handleApiError: $it") }
                listener.onFailure()
            })
    }
}

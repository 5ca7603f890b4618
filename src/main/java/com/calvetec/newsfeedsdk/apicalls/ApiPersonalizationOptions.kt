/*
 * Requests languages and interests together and waits for both before touching the shared maps,
 * then tells the caller once.
 */
package com.calvetec.newsfeedsdk.apicalls

import android.util.Log
import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.utils.SpUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

/**
 * Loads every language and interest the feed offers into Constants.allLanguagesMap and
 * Constants.allInterestsMap, which the pickers list.
 */
class ApiPersonalizationOptions {

    fun load(onLoaded: () -> Unit) {
        val api = APIClient().getApiInterface() ?: return
        val jwt = SpUtil.getSpUtilInstance()?.getString("JWT_TOKEN")
        // zip pairs the two replies, so the maps change only when both calls succeed. If either
        // call fails, nothing is stored and onLoaded is never called.
        Observable.zip(api.getLanguages(jwt), api.getInterests(jwt)) { languages, interests -> Pair(languages, interests) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (languages, interests) ->
                languages.forEach { language ->
                    Constants.allLanguagesMap.getOrPut(language.id.lowercase(Locale.getDefault())) { language }
                }
                // As with languages, getOrPut keeps an entry already stored, so a reload leaves
                // the objects the pickers may have flagged untouched. A null interest list adds
                // nothing.
                interests.interestList?.forEach { interest ->
                    Constants.allInterestsMap.getOrPut(interest.keyId) { interest }
                }
                onLoaded()
            }, { error -> error.message?.let { Log.e(ApiPersonalizationOptions::class.java.simpleName, "handleApiError: $it") } })
    }
}

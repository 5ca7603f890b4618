/*
 * A top-level function that picks one of two endpoints by the type string. Either reply comes back
 * on the main thread, and the listener has no failure callback.
 */
package com.calvetec.newsfeedsdk.apicalls

import android.util.Log
import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.utils.SpUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Loads the match [fileName]'s [type] ("scorecard" to onSuccess, "commentary" to
 * onCommentarySuccess) from the feed server; failures are only logged.
 */
fun getScorecard(listener: ScoreCardResponseListener, fileName: String, type: String, postSource: String) {
    // With no base URL the listener is never called.
    val api = APIClient().getApiInterface() ?: return
    val jwt = SpUtil.getSpUtilInstance()?.getString("JWT_TOKEN")
    val onError = { error: Throwable -> Log.e("getScorecard", "handleApiError: ${error.message}"); Unit }
    // Any type other than "scorecard" is treated as commentary; "summary", for example, loads the
    // commentary.
    if (type == "scorecard") {
        api.getScorecard(jwt, fileName, postSource).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ listener.onSuccess(it) }, onError)
    } else {
        api.getCommentary(jwt, fileName, postSource).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ listener.onCommentarySuccess(it) }, onError)
    }
}

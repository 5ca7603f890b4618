package com.calvetec.newsfeedsdk.apicalls

import android.util.Log
import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.model.CricketScheduleResponse
import com.calvetec.newsfeedsdk.utils.SpUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** Loads a cricket schedule (e.g. "live_matches") from the feed server. */
class ApiCricketSchedule {

    interface CricketScheduleResponseListener {
        fun onSuccess(cricketScheduleResponse: CricketScheduleResponse)
        fun onFailure(error: Throwable)
    }

    /** [full] is 1 for the full list of the matches screen, 0 for the News page's strip. */
    fun getCricketSchedule(type: String, listener: CricketScheduleResponseListener, full: Int) {
        // With no base URL the chain stops at null and neither listener method is called.
        APIClient().getApiInterface()
            ?.getCricketSchedule(SpUtil.getSpUtilInstance()?.getString("JWT_TOKEN"), type, full)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ listener.onSuccess(it) }, { error ->
                error.message?.let { Log.e(ApiCricketSchedule::class.java.simpleName, "handleApiError: $it") }
                // Called after logging, including for errors that have no message.
                listener.onFailure(error)
            })
    }
}

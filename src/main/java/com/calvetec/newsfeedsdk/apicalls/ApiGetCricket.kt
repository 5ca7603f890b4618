/*
 * Top-level functions that load cricket data, namely the points table and the player ranking, each
 * sent with the stored JWT and a value that getLanguages builds from a fixed list of codes. Each
 * call replaces a file-private Observable with a fresh request, subscribes on a new thread and
 * passes the result to the listener on the main thread. The error handlers are empty, so the only
 * thing printed is an exception thrown while setting up a call.
 */
package com.calvetec.newsfeedsdk.apicalls

import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.model.CricketResponse
import com.calvetec.newsfeedsdk.utils.SpUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Holds the latest ranking request and is overwritten on every getPlayerRanking call.
 */
private var playerRankingObservable: Observable<CricketResponse>? = null
private var pointsTableObservable: Observable<CricketResponse>? = null

fun getCricketPoints(cricketResponseListener: CricketResponseListener) {
    try {
        pointsTableObservable = APIClient().getApiInterface()
            ?.getPointsTable(
                SpUtil.getSpUtilInstance()!!.getString("JWT_TOKEN"),
                getLanguages(listOf("hi", "ta", "te", "bn"))
            )
        // Schedulers.newThread() starts a separate thread for each subscription.
        pointsTableObservable?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ t ->
                cricketResponseListener.onSuccess(t!!)
            }, {

            })
    } catch (e: Exception) {
        // Catches setup failures, for example the exception !! throws when SpUtil has no instance.
        e.printStackTrace()
    }
}

fun getPlayerRanking(cricketResponseListener: CricketResponseListener) {
    try {
        // Unlike the points table, this request passes only "hi" to getLanguages.
        playerRankingObservable = APIClient().getApiInterface()
            ?.getPlayerRankingData(
                SpUtil.getSpUtilInstance()!!.getString("JWT_TOKEN"),
                getLanguages(listOf("hi"))
            )
        playerRankingObservable?.subscribeOn(Schedulers.newThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                cricketResponseListener.onSuccess(it!!)

            }, {

            })
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

package com.calvetec.newsfeedsdk.apicalls

import android.util.Log
import com.calvetec.newsfeedsdk.apiclient.APIClient
import com.calvetec.newsfeedsdk.model.feeds.Card
import com.calvetec.newsfeedsdk.utils.SpUtil
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/** A coin's details and the user's price alerts on the feed server. */
class ApiCrypto {

    /** Cards of coins (a coin's details) or of alerts (one card per coin). */
    class CryptoResponse(@Expose @SerializedName("cards") val cards: List<Card> = ArrayList())

    /** A price alert: told when the price goes above [upperLimit] or below [lowerLimit]. */
    class CryptoAlertRequest(
        @Expose @SerializedName("coin_id") val coinId: String,
        @Expose @SerializedName("upper_limit") val upperLimit: Double?,
        @Expose @SerializedName("lower_limit") val lowerLimit: Double?
    )

    interface CryptoResponseListener {
        /**
         * url is the final request URL. size is the time the request was sent, in milliseconds
         * since the epoch.
         */
        fun onSuccess(cryptoResponse: CryptoResponse, url: String, size: Long)
    }

    interface CryptoAlertResponseListener {
        fun onSuccess()
    }

    /**
     * Read on each call, so a token stored after this object was made is still used.
     */
    private val jwt get() = SpUtil.getSpUtilInstance()?.getString("JWT_TOKEN")

    /** The coin [coinId]'s details, priced in [currency] (the server's when null). */
    fun getCryptoCoinDetails(
        coinId: String, currency: String?, days: String?, interval: String?, pageToken: String?,
        listener: CryptoResponseListener
    ) {
        APIClient().getApiInterface()?.getCryptoCoinDetails(jwt, coinId, currency, days, interval, pageToken)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ response ->
                response.body()?.let {
                    listener.onSuccess(it, response.raw().request().url().toString(), response.raw().sentRequestAtMillis())
                }
            }, { handleApiError(it) })
    }

    fun addCryptoAlert(coinId: String, upperLimit: Double?, lowerLimit: Double?, listener: CryptoAlertResponseListener) {
        // With the default Gson, a null limit is left out of the request body.
        APIClient().getApiInterface()?.addCryptoAlert(jwt, CryptoAlertRequest(coinId, upperLimit, lowerLimit))
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ listener.onSuccess() }, { handleApiError(it) })
    }

    /** The user's price alerts, one card per coin. */
    fun getCryptoAlerts(listener: CryptoResponseListener) {
        APIClient().getApiInterface()?.getCryptoAlerts(jwt)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ response ->
                response.body()?.let {
                    // As with coin details, a response with no body calls no listener.
                    listener.onSuccess(it, response.raw().request().url().toString(), response.raw().sentRequestAtMillis())
                }
            }, { handleApiError(it) })
    }

    /**
     * Failures end here, and no listener is told of them.
     */
    private fun handleApiError(e: Throwable) {
        e.message?.let { Log.e(ApiCrypto::class.java.simpleName, "handleApiError: $it") }
    }
}

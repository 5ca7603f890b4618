package com.calvetec.newsfeedsdk.apiclient

import com.calvetec.newsfeedsdk.utils.SpUtil
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the calls to the feed server named by the SDK's base URL setting. */
class APIClient {

    /** The server's calls, or null while the SDK is not started or no base URL is set. */
    fun getApiInterface(): ApiInterface? {
        val baseUrl = SpUtil.spUtilInstance?.getString(SpUtil.BASE_URL)
        // Checked first because Retrofit's baseUrl throws on a blank or malformed URL. A base URL
        // with a path must also end in '/'.
        if (baseUrl.isNullOrEmpty()) return null
        // A new Retrofit is built on every call, so a changed base URL takes effect at once.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }
}

package com.calvetec.newsfeedsdk.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's saved settings (one private preferences file, so a new instance reads what an earlier
 * one put); its companion holds the state the SDK's screens share.
 */
class SpUtil(context: Context) {
    /**
     * The application context is used, so this instance can outlive the activity that made it.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The saved value, or null when the key was never put. */
    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) {
        // apply() writes to disk in the background, but getString sees the new value at once.
        preferences.edit().putString(key, value).apply()
    }

    /**
     * The companion extends SpUtilState, which gives it the shared fields that Kotlin reads as
     * SpUtil.pushIntent and the like.
     */
    companion object : SpUtilState() {
        private const val PREFERENCES = "feed_sdk"

        /** The feed server's base URL, a setting; the SDK calls no server until it is set. */
        const val BASE_URL = "BASE_URL"

        /** The base URL of the trending searches' RSS feed, a setting; none is fetched until it is set. */
        const val TRENDING_SEARCHES_URL = "TRENDING_SEARCHES_URL"
    }
}

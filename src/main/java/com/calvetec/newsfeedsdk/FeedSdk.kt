package com.calvetec.newsfeedsdk

import android.content.Context
import android.graphics.Typeface
import com.calvetec.newsfeedsdk.model.AdsModel
import com.calvetec.newsfeedsdk.model.Interest
import com.calvetec.newsfeedsdk.model.Language
import com.calvetec.newsfeedsdk.utils.SpUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The news feed SDK: the host app initialises it once with its user; the SDK's screens and views
 * read the settings kept here.
 */
class FeedSdk {
    /**
     * All state lives here, so every SDK screen in the process shares it. Only the picks survive
     * the process, through savePicks.
     */
    companion object {
        /** The interests and languages the user picked; a start reads those last saved back from the SDK's settings. */
        var interestsList = ArrayList<Interest>()
        var languagesList = ArrayList<Language>()

        /** The host app's user; personalization is saved for this id. */
        var userId: String? = null
        var appName: String? = null

        /** The host screen the SDK returns to when one of its screens was opened on its own. */
        var feedTargetActivity: String = ""
        var showAds = false
        var mFirebaseDynamicLink: String = ""

        /** Country of the feeds; the SDK's calls fall back to "in". */
        var sdkCountryCode: String? = null

        /** The host app's ad units; ads show only when [showAds]. */
        var mAdsModel: AdsModel? = null

        /** The host's font for the SDK's texts; null keeps the SDK's own. */
        var font: Typeface? = null

        /**
         * savePicks writes under these keys and initialize reads from them. The keys are fixed,
         * not per user, so a device keeps one set of picks.
         */
        private const val PICKED_INTERESTS = "PICKED_INTERESTS"
        private const val PICKED_LANGUAGES = "PICKED_LANGUAGES"

        /**
         * Starts the SDK for [userId] of the host app [appName]: opens the SDK's settings, whose
         * base URL names the feed server, and takes the picks saved there.
         */
        @JvmStatic
        fun initialize(context: Context, userId: String?, appName: String?, feedTargetActivity: String) {
            // The instance must be set before any server call. APIClient reads the base URL from
            // it and returns null until then.
            val settings = SpUtil(context)
            SpUtil.spUtilInstance = settings
            // With no saved picks, the lists keep what they already hold.
            settings.getString(PICKED_INTERESTS)?.let { interestsList = Gson().fromJson(it, object : TypeToken<ArrayList<Interest>>() {}.type) }
            settings.getString(PICKED_LANGUAGES)?.let { languagesList = Gson().fromJson(it, object : TypeToken<ArrayList<Language>>() {}.type) }
            this.userId = userId
            this.appName = appName
            this.feedTargetActivity = feedTargetActivity
        }

        /** Keeps the picks that the server saved in the SDK's settings, for the next start. */
        fun savePicks(interests: ArrayList<Interest>, languages: ArrayList<Language>) {
            // Saves nothing before initialize, because the settings instance is still unset then.
            SpUtil.spUtilInstance?.putString(PICKED_INTERESTS, Gson().toJson(interests))
            SpUtil.spUtilInstance?.putString(PICKED_LANGUAGES, Gson().toJson(languages))
        }
    }
}

package com.calvetec.newsfeedsdk

import android.content.Context
import android.graphics.Typeface
import com.calvetec.newsfeedsdk.model.AdsModel
import com.calvetec.newsfeedsdk.model.Interest
import com.calvetec.newsfeedsdk.model.Language
import com.calvetec.newsfeedsdk.utils.SpUtil

/**
 * The news feed SDK: the host app initialises it once with its user; the SDK's screens and views
 * read the settings kept here.
 */
class FeedSdk {
    companion object {
        /** The interests and languages the user picked. */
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
         * Starts the SDK for [userId] of the host app [appName]: opens the SDK's settings, whose
         * base URL names the feed server.
         */
        @JvmStatic
        fun initialize(context: Context, userId: String?, appName: String?, feedTargetActivity: String) {
            SpUtil.spUtilInstance = SpUtil(context)
            this.userId = userId
            this.appName = appName
            this.feedTargetActivity = feedTargetActivity
        }
    }
}

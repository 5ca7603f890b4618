package com.calvetec.newsfeedsdk.utils

import android.app.Activity
import android.widget.LinearLayout
import com.calvetec.newsfeedsdk.R

/**
 * Loads the banner ad of [adUnitId] into [container] (drawn as the SDK's ad layout), which stays
 * hidden while no ad has loaded.
 */
fun showAdaptiveBanner(activity: Activity, adUnitId: String, container: LinearLayout) {
    // Each call builds its own AdUtilsSDK instance for this one request.
    AdUtilsSDK().requestFeedAd(container, R.layout.item_ad_layout, adUnitId)
}

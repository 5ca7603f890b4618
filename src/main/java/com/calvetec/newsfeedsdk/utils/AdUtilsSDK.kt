/*
 * Loads Google native ads into a host LinearLayout. requestFeedAd hides the container, then starts
 * an AdLoader. On load, it inflates the given layout inside a NativeAdView, binds only the
 * headline, and makes that the container's only child. On failure, the container stays hidden, so
 * it is visible only after an ad arrived.
 */
package com.calvetec.newsfeedsdk.utils

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calvetec.newsfeedsdk.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

/** Native ads inside the SDK's views. */
class AdUtilsSDK {

    /**
     * Loads a native ad of [adUnitId] and shows it in [container], drawn with the layout
     * [adLayout]; the container stays hidden while no ad has loaded.
     */
    fun requestFeedAd(container: LinearLayout, adLayout: Int, adUnitId: String) {
        // Hidden first so old contents or empty space don't show while the request runs.
        container.visibility = View.GONE
        AdLoader.Builder(container.context, adUnitId)
            .forNativeAd { ad ->
                val adView = LayoutInflater.from(container.context).inflate(adLayout, container, false)
                // Inflating with the container as root but not attaching gives params built for a
                // LinearLayout; they are reused below so the ad keeps the size the layout asks
                // for.
                val adParams = adView.layoutParams
                val nativeAdView = NativeAdView(container.context)
                nativeAdView.addView(adView)
                // A layout without an ad_headlines view leaves the headline unbound; the null-safe
                // call skips it.
                val headlineView = adView.findViewById<TextView>(R.id.ad_headlines)
                headlineView?.text = ad.headline
                nativeAdView.headlineView = headlineView
                // Asset views are registered before setNativeAd, the order the ads library
                // expects.
                nativeAdView.setNativeAd(ad)
                // Clears any earlier ad so repeated requests leave one ad in the container.
                container.removeAllViews()
                container.addView(nativeAdView, adParams)
                container.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    container.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}

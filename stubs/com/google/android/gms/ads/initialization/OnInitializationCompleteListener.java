// Stand-in for Google Mobile Ads (see MobileAds): the status handed over is null.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /**
     * Takes Object, not InitializationStatus as in Google Mobile Ads.
     */
    void onInitializationComplete(Object initializationStatus);
}

/*
 * One no-argument callback that implementers receive when a live-match ad is shown.
 */
package com.calvetec.newsfeedsdk.callbacks;

public interface AdShownListener {
    void onLiveMatchAdShown();
}

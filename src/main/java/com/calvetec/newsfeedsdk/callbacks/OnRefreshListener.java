package com.calvetec.newsfeedsdk.callbacks;

/**
 * A view or screen whose content must be reloaded, e.g. after the user's languages change.
 */
public interface OnRefreshListener {
    /**
     * Takes no arguments; the implementer reloads whatever it shows.
     */
    void onRefreshNeeded();
}

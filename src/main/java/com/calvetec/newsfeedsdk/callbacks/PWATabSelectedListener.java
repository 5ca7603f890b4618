/*
 * Callback that reports a clicked tab by a String value rather than by a position.
 */
package com.calvetec.newsfeedsdk.callbacks;

public interface PWATabSelectedListener {
    void onTabClicked(String tab);
}

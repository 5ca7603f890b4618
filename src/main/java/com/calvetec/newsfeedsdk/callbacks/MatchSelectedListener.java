/*
 * Callbacks that keep clicks on live matches apart from past matches, each with a View and
 * position.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface MatchSelectedListener {
    void onLiveMatchClicked(View view, int position);
    void onPastMatchClicked(View view, int position);

}

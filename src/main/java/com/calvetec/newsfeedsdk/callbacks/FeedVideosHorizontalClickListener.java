/*
 * Callback for a click in a horizontal feed-videos row, given the root View and position.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface FeedVideosHorizontalClickListener {
    void onFeedVideosHorizontalClicked(View rootView,int position);
}

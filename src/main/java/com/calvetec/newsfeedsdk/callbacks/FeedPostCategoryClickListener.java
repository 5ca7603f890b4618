/*
 * Callback for a feed post category click, given the root View and position.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface FeedPostCategoryClickListener {
    void onFeedPostCategoryClicked(View rootView, int position);
}

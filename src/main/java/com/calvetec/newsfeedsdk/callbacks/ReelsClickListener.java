/*
 * Callback for a reel click, given the clicked View and its position.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface ReelsClickListener {
    void onReelClicked(View view, int position);
}

/*
 * Callback for an interest click, given the clicked View and its position.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface InterestClickListener {
    void onInterestClicked(View view, int position);
}

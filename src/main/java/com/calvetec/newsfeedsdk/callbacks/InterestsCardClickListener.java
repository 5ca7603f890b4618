/*
 * Callback for an interests-card click that receives only the clicked View.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface InterestsCardClickListener {
    void onInterestCardClicked(View view);
}

/*
 * Callback with the same onInterestClicked(View, int) signature as InterestClickListener, declared
 * as a separate type.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface InterestSelectedListener {
    void onInterestClicked(View view, int position);
}

/*
 * Callback for a tab click, given the root View and the tab's position.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface TabSelectedListener {
    void onTabClicked(View rootView, int position);
}

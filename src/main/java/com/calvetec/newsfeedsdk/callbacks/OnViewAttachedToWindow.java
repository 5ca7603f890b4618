/*
 * Callback given a View and its position when that view is attached to a window.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface OnViewAttachedToWindow {
    void onViewAttachedToWindow(View view, int position);
}

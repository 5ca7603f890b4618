/*
 * Callback given a View and its position when that view is detached from a window.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

public interface OnViewDetachedFromWindow {
    void onViewDetachedFromWindow(View view, int position);
}

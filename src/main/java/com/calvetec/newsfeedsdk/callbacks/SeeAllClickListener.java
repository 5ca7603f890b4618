/*
 * Callback for a see-all click, with a flag for full-view mode.
 */
package com.calvetec.newsfeedsdk.callbacks;

public interface SeeAllClickListener {
    void onSeeAllClicked(boolean isFullView);
}

/*
 * Callbacks for a sticky icon: one for unselection with tab and category strings, and one for
 * refresh.
 */
package com.calvetec.newsfeedsdk.callbacks;

public interface StickyIconListener {
    void onUnSelected(String tab, String category);

    void onRefresh();
}

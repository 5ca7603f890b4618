/*
 * Callbacks for a sticky search item: one for selecting it and one for clicking its background,
 * both passing the item.
 */
package com.calvetec.newsfeedsdk.callbacks;

import com.calvetec.newsfeedsdk.model.SearchStickyItemModel;

public interface SearchStickyItemListener {
    void onItemSelected(SearchStickyItemModel item);

    void onBackgroundClicked(SearchStickyItemModel item);
}

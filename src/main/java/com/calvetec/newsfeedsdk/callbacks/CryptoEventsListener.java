/*
 * Callbacks for crypto events, each carrying a coin ID: watchlist adds, coin opens from the list
 * or home, and detail tab or date changes.
 */
package com.calvetec.newsfeedsdk.callbacks;

public interface CryptoEventsListener {
    void onAddWatchlist(String coinId, String coinName,boolean alreadyPresent);

    void openCoinFromListPage(String coinId, String coinName);

    void openCoinFromCryptoHome(String coinId, String coinName);

    void onCoinDetailTabChanged(String coinId, String tab);

    void onCoinDetailDateChanged(String coinId, String dateTab);
}

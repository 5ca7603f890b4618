/*
 * Callbacks for feed user events: category clicks, feed and video interactions with action, title,
 * params and category strings, explore interactions, personalize-popup state and ad clicks.
 */
package com.calvetec.newsfeedsdk.callbacks;

public interface EventsListener {
    void onFeedCategoryClick(String category);

    void onFeedInteraction(String feedId, String action, String title, String params, String category);

    void onVideoInteraction(String videoId, String action, String title, String params, String category);

    void onExploreInteraction(String action, String label, String value);

    void onPersonalizePopup(boolean isEnabled, String source, String action);

    void onAdClickedEvent();
}

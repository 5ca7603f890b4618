package com.calvetec.newsfeedsdk.callbacks;

import android.view.View;

import com.calvetec.newsfeedsdk.model.feeds.Card;

/**
 * Taps on the parts of a feed card, with the tapped view and the card's adapter position.
 */
public interface PostViewsClickListener {
    /**
     * The position is the card's adapter position; the card itself is not passed here.
     */
    void onPostClicked(View view, int position);

    void onLikeClicked(View view, int position, Card card);

    void onSharePost(View view, int position, Card card, boolean isWhatsApp);

    void onFollowClicked(View view, int position);

    void onMoreOptionsClicked(View view, int position);

    void onReportClicked(View view, int position, Card card, String reportType);

    void onPodcastClicked(View view, int position, Card card);

    void onRatingClicked(View view, int position);

    /**
     * Unlike the other methods, the position is a boxed Integer and so may be null.
     */
    void onSideTextClicked(View view, Integer position, Card card);
}

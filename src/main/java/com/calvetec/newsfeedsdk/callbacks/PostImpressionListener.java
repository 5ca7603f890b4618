/*
 * Callback that records an impression for a Card, with a boxed Integer position and sub-position.
 */
package com.calvetec.newsfeedsdk.callbacks;

import com.calvetec.newsfeedsdk.model.feeds.Card;

public interface PostImpressionListener {
    void addImpression(Card card, Integer position, Integer subPosition);
}

package com.calvetec.newsfeedsdk.model;

import com.calvetec.newsfeedsdk.model.feeds.Card;

import java.util.List;

/**
 * Calling getCards throws NullPointerException.
 */
public final class CricketHomeResponse {
        public final List<Card> getCards() {
        throw null;
    }
}

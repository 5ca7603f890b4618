package com.calvetec.newsfeedsdk.model;

import com.calvetec.newsfeedsdk.model.feeds.Card;

import java.util.List;

/**
 * The cricket home page: its first card's items are the tabs, the other cards its news.
 */
public final class CricketHomeResponse {
    private List<Card> cards;

        public final List<Card> getCards() {
        return cards;
    }
}

/*
 * Holds the list of cards from a cricket response; getCards returns the stored field directly.
 */
package com.calvetec.newsfeedsdk.model;

import com.calvetec.newsfeedsdk.model.feeds.Card;

import java.util.List;

/**
 * The cards the server answers.
 */
public final class CricketResponse {
    private List<Card> cards;

        public final List<Card> getCards() {
        return cards;
    }
}

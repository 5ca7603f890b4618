/*
 * Holds the offered interests; getInterestList returns the stored field directly, with no copy or
 * null check.
 */
package com.calvetec.newsfeedsdk.model;

import java.util.List;

/**
 * The interests the feed offers.
 */
public final class InterestResponseModel {
    private List<Interest> interestList;

        public final List<Interest> getInterestList() {
        return interestList;
    }
}

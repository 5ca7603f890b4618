package com.calvetec.newsfeedsdk.model;

import java.util.List;

/**
 * Calling getInterestList throws NullPointerException.
 */
public final class InterestResponseModel {
        public final List<Interest> getInterestList() {
        throw null;
    }
}

/*
 * Declares a model whose accessor is typed to return interests as a list of strings.
 */
package com.calvetec.newsfeedsdk.model;

import java.util.List;

public final class InterestStringResponseModel {
        public final List<String> getInterestList() {
        throw null;
    }
}

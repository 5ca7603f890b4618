/*
 * Declares a wrapper whose accessor is typed to return a FeedCommentResponse.
 */
package com.calvetec.newsfeedsdk.model;

public final class FeedCommentResponseWrapper {
        public final FeedCommentResponse getResult() {
        throw null;
    }
}

/*
 * Declares comment-detail accessors: a String comment value and an int hash code.
 */
package com.calvetec.newsfeedsdk.model;

public final class FeedCommentDetails {
        public final String getCommentValue() {
        throw null;
    }

    public int hashCode() {
        throw null;
    }
}

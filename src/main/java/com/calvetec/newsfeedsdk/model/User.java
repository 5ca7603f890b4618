/*
 * Declares a user model whose one method takes a nullable Boolean cricket notification flag.
 */
package com.calvetec.newsfeedsdk.model;

public final class User {
    public final void setCricket_notification(Boolean cricket_notification) {
        throw null;
    }
}

/*
 * Declares a user response whose one accessor has return type User.
 */
package com.calvetec.newsfeedsdk.model;

public final class UserResponse {
        public final User getUser() {
        throw null;
    }
}

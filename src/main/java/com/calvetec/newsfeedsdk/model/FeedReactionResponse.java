/*
 * Declares an empty final type for feed reaction responses, with no members.
 */
package com.calvetec.newsfeedsdk.model;

public final class FeedReactionResponse {
}

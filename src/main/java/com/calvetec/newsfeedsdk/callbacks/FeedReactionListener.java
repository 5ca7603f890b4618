/*
 * Callback that receives a Post together with the Constants.ReactionType chosen for it.
 */
package com.calvetec.newsfeedsdk.callbacks;

import com.calvetec.newsfeedsdk.Constants;
import com.calvetec.newsfeedsdk.model.Post;

public interface FeedReactionListener {
    void onReaction(Post post, Constants.ReactionType type);
}

/*
 * Click handler that passes a tap to ViewExtensionsKt.onLikeReactionClick, with the listener and
 * popup from construction, the current post and the tapped view.
 */
package com.calvetec.newsfeedsdk.utils;

import android.view.View;
import android.widget.PopupWindow;

import com.calvetec.newsfeedsdk.callbacks.FeedReactionListener;
import com.calvetec.newsfeedsdk.model.Post;

public final class LikeReactionClickListener implements View.OnClickListener {
    public final FeedReactionListener listener;
    /**
     * Mutable, so the post can be swapped after construction; onClick reads it at each tap.
     */
    public Post post;
    public final PopupWindow popup;

    public LikeReactionClickListener(FeedReactionListener feedReactionListener, Post post, PopupWindow popupWindow) {
        this.listener = feedReactionListener;
        this.post = post;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        ViewExtensionsKt.onLikeReactionClick(this.listener, this.post, this.popup, view);
    }
}

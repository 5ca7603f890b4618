package com.calvetec.newsfeedsdk.utils;

import android.view.View;
import android.widget.PopupWindow;

import com.calvetec.newsfeedsdk.callbacks.FeedReactionListener;
import com.calvetec.newsfeedsdk.model.Post;

/**
 * Click listener that forwards the captured listener, post and popup to ViewExtensionsKt.
 */
public final class _$$Lambda$ViewExtensionsKt$qtIPAEhZ4qB1gcDfs17_B9GYcHU implements View.OnClickListener {
    public final FeedReactionListener f$0;
    /**
     * Not final, unlike the other captures, so the post can be replaced after construction.
     */
    public Post f$1;
    public final PopupWindow f$2;

    public _$$Lambda$ViewExtensionsKt$qtIPAEhZ4qB1gcDfs17_B9GYcHU(FeedReactionListener feedReactionListener, Post post, PopupWindow popupWindow) {
        this.f$0 = feedReactionListener;
        this.f$1 = post;
        this.f$2 = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // The click's view is passed through, and the popup is forwarded for the handler to use.
        ViewExtensionsKt._lambda$qtIPAEhZ4qB1gcDfs17_B9GYcHU(this.f$0, this.f$1, this.f$2, view);
    }
}

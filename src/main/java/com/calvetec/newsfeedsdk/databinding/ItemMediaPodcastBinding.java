/*
 * Abstract binding for a podcast feed row that exposes its cover image view and declares card,
 * position and listener variables; the subclass implements the setters and turns the values into
 * view text and a click callback.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMediaPodcastBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatImageView podcastImage;
    // variables
    protected com.calvetec.newsfeedsdk.model.feeds.Card mCard;
    /**
     * Read at tap time and passed to onPodcastClicked along with the card.
     */
    protected java.lang.Integer mPosition;
    protected com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener mListener;

    protected ItemMediaPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView podcastImage) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.podcastImage = podcastImage;
    }
    //setters
    public abstract void setCard(com.calvetec.newsfeedsdk.model.feeds.Card Card);
    public abstract void setPosition(java.lang.Integer Position);
    public abstract void setListener(com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener Listener);
}

/*
 * Declares the views and bindable variables for a horizontal video card: four public views plus an
 * Item, a FeedVideosHorizontalClickListener and a position. The subclass implements the three
 * setters and the binding logic.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedVideoHorizontalBinding extends ViewDataBinding {

    /**
     * Public views other code can reach directly; each is assigned once in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView exploreLikeImage;
    @NonNull
    public final TextView exploreLikeMore;
    @NonNull
    public final TextView exploreLikeName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView exploreLikeTitle;
    // variables
    @Bindable
    protected com.calvetec.newsfeedsdk.model.feeds.Item mItem;
    @Bindable
    protected com.calvetec.newsfeedsdk.callbacks.FeedVideosHorizontalClickListener mListener;
    @Bindable
    protected java.lang.Integer mPosition;

    /**
     * Receives the views in a fixed order from the subclass, which takes them from the mapped
     * bindings array.
     */
    protected ItemFeedVideoHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
    , @NonNull ImageView exploreLikeIcon, @NonNull androidx.appcompat.widget.AppCompatImageView exploreLikeImage, @NonNull TextView exploreLikeMore, @NonNull TextView exploreLikeName, @NonNull androidx.appcompat.widget.AppCompatTextView exploreLikeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exploreLikeImage = exploreLikeImage;
        this.exploreLikeMore = exploreLikeMore;
        this.exploreLikeName = exploreLikeName;
        this.exploreLikeTitle = exploreLikeTitle;
    }
    /**
     * Each setter stores its value and schedules a rebind in the subclass.
     */
    public abstract void setItem(@Nullable com.calvetec.newsfeedsdk.model.feeds.Item Item);
    public abstract void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.FeedVideosHorizontalClickListener Listener);
    public abstract void setPosition(@Nullable java.lang.Integer Position);
}

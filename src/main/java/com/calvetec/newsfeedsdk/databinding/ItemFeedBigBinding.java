/*
 * Declares the view references and bound variables for the large feed item layout, which
 * ItemFeedBigBindingImpl fills in and binds. The constructor receives every mapped view from the
 * subclass in a fixed order and keeps a subset as public final fields, so callers can reach those
 * views directly. mCard, mListener and mPosition hold the current variables. The subclass setters
 * store them and request a rebind, and the subclass reads them both when binding views and when
 * dispatching clicks.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener;
import com.calvetec.newsfeedsdk.model.feeds.Card;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFeedBigBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final AppCompatImageView ivLike;
    @NonNull
    public final AppCompatImageView ivPlatform;
    @NonNull
    public final AppCompatImageView ivPlayVideo;
    @NonNull
    public final View ivPlayVideoBg;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatImageView ivWahtsApp;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final AppCompatImageView newsItemImage;
    @NonNull
    public final CircleImageView newsItemLogo;
    @NonNull
    public final AppCompatImageView newsItemMoreOption;
    @NonNull
    public final AppCompatTextView newsItemPostedOn;
    @NonNull
    public final TextView newsItemPublisherName;
    @NonNull
    public final AppCompatTextView newsItemTitle;
    @NonNull
    public final AppCompatTextView tvComments;
    @NonNull
    public final AppCompatTextView tvFollow;
    @NonNull
    public final AppCompatTextView tvLikes;
    @NonNull
    public final AppCompatTextView tvPublisherImage;
    /**
     * List position handed to click callbacks; it may be null, and the subclass passes it to click
     * callbacks as the boxed Integer but unboxes it to 0 for the publisher listener.
     */
    protected Integer mPosition;

    /**
     * Card whose first item supplies every displayed value.
     */
    protected Card mCard;

    /**
     * Click target; when null, clicks on the item's views do nothing.
     */
    protected PostViewsClickListener mListener;

    /**
     * Parameter order must match the cast order in ItemFeedBigBindingImpl, which pulls each view
     * from its mapBindings slot; changing one without the other casts a view to the wrong type or
     * stores it in the wrong field.
     */
    protected ItemFeedBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, View divider2, AppCompatImageView ivComment, AppCompatImageView ivLike,
        AppCompatImageView ivPlatform, AppCompatImageView ivPlayVideo, View ivPlayVideoBg,
        AppCompatImageView ivShare, AppCompatImageView ivWahtsApp, ImageView ivYouTubeThumbnail,
        LinearLayout llComment, LinearLayout llLike, TextView newsItemCategory,
        AppCompatImageView newsItemImage, CircleImageView newsItemLogo,
        AppCompatImageView newsItemMoreOption, AppCompatTextView newsItemPostedOn,
        TextView newsItemPublisherName, AppCompatImageView newsItemShareSmall,
        AppCompatTextView newsItemTitle, AppCompatImageView newsItemWhatsappShareSmall,
        RelativeLayout rlYoutube, AppCompatTextView tvComments, AppCompatTextView tvFollow,
        AppCompatTextView tvLikes, AppCompatTextView tvPublisherImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.divider2 = divider2;
        this.ivLike = ivLike;
        this.ivPlatform = ivPlatform;
        this.ivPlayVideo = ivPlayVideo;
        this.ivPlayVideoBg = ivPlayVideoBg;
        this.ivShare = ivShare;
        this.ivWahtsApp = ivWahtsApp;
        this.llLike = llLike;
        this.newsItemImage = newsItemImage;
        this.newsItemLogo = newsItemLogo;
        this.newsItemMoreOption = newsItemMoreOption;
        this.newsItemPostedOn = newsItemPostedOn;
        this.newsItemPublisherName = newsItemPublisherName;
        this.newsItemTitle = newsItemTitle;
        this.tvComments = tvComments;
        this.tvFollow = tvFollow;
        this.tvLikes = tvLikes;
        this.tvPublisherImage = tvPublisherImage;
    }

    public abstract void setPosition(@Nullable Integer Position);

    public abstract void setCard(@Nullable Card Card);

    public abstract void setListener(@Nullable PostViewsClickListener Listener);
}

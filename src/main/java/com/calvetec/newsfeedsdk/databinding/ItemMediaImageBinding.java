/*
 * Declares the abstract binding for a feed post card that shows one media image, exposing its
 * views as public fields and three variables (card, position and listener) that a subclass turns
 * into view values and click callbacks. The constructor only stores the views it is given;
 * setCard, setPosition and setListener are left to the subclass, which records each value, marks
 * it dirty and schedules a rebind.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMediaImageBinding extends ViewDataBinding {
    // views
    public final android.view.View divider;
    public final android.view.View divider2;
    /**
     * Shows the liked state from the first item's isReacted value; the click target for liking is
     * llLike, not this icon.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivLike;
    public final androidx.appcompat.widget.AppCompatImageView ivPlatform;
    /**
     * The play icon and its background are both shown or hidden from the first item's isVideo flag
     * together with its platform.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivPlayVideo;
    public final android.view.View ivPlayVideoBg;
    /**
     * Tapping this share icon reports onSharePost with false, while ivWahtsApp reports it with
     * true.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivShare;
    public final androidx.appcompat.widget.AppCompatImageView ivWahtsApp;
    public final android.widget.LinearLayout llLike;
    public final android.widget.TextView newsItemCategory;
    public final androidx.appcompat.widget.AppCompatImageView newsItemImage;
    /**
     * Loaded from the publisher's profile picture, with the tvPublisherImage id and publisher name
     * also handed to the loader.
     */
    public final de.hdodenhof.circleimageview.CircleImageView newsItemLogo;
    public final androidx.appcompat.widget.AppCompatImageView newsItemMoreOption;
    public final androidx.appcompat.widget.AppCompatTextView newsItemPostedOn;
    public final android.widget.TextView newsItemPublisherName;
    public final androidx.appcompat.widget.AppCompatTextView newsItemTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvComments;
    public final androidx.appcompat.widget.AppCompatTextView tvFollow;
    /**
     * Filled from the first item's like and sad counts, both 0 when the item has no reaction
     * counts.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvLikes;
    public final androidx.appcompat.widget.AppCompatTextView tvPublisherImage;
    // variables
    protected com.calvetec.newsfeedsdk.model.feeds.Card mCard;
    /**
     * Read at click time and passed as it is, so a position that was never set reaches the
     * listener as null.
     */
    protected java.lang.Integer mPosition;
    /**
     * While null, every click on the card's views is ignored.
     */
    protected com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener mListener;

    /**
     * Views arrive in the exact order in which the subclass casts them from its bindings array, so
     * adding or reordering a parameter needs the same change there.
     */
    protected ItemMediaImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider, android.view.View divider2, androidx.appcompat.widget.AppCompatImageView ivComment, androidx.appcompat.widget.AppCompatImageView ivLike, androidx.appcompat.widget.AppCompatImageView ivPlatform, androidx.appcompat.widget.AppCompatImageView ivPlayVideo, android.view.View ivPlayVideoBg, androidx.appcompat.widget.AppCompatImageView ivShare, androidx.appcompat.widget.AppCompatImageView ivWahtsApp, android.widget.ImageView ivYouTubeThumbnail, android.widget.LinearLayout llComment, android.widget.LinearLayout llLike, android.widget.TextView newsItemCategory, androidx.appcompat.widget.AppCompatImageView newsItemImage, de.hdodenhof.circleimageview.CircleImageView newsItemLogo, androidx.appcompat.widget.AppCompatImageView newsItemMoreOption, androidx.appcompat.widget.AppCompatTextView newsItemPostedOn, android.widget.TextView newsItemPublisherName, androidx.appcompat.widget.AppCompatImageView newsItemShareSmall, androidx.appcompat.widget.AppCompatTextView newsItemTitle, androidx.appcompat.widget.AppCompatImageView newsItemWhatsappShareSmall, android.widget.RelativeLayout rlYoutube, androidx.appcompat.widget.AppCompatTextView tvComments, androidx.appcompat.widget.AppCompatTextView tvFollow, androidx.appcompat.widget.AppCompatTextView tvLikes, androidx.appcompat.widget.AppCompatTextView tvPublisherImage) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.divider = divider;
        this.divider2 = divider2;
        this.ivLike = ivLike;
        this.ivPlatform = ivPlatform;
        this.ivPlayVideo = ivPlayVideo;
        this.ivPlayVideoBg = ivPlayVideoBg;
        this.ivShare = ivShare;
        this.ivWahtsApp = ivWahtsApp;
        this.llLike = llLike;
        this.newsItemCategory = newsItemCategory;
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
    //setters
    public abstract void setCard(com.calvetec.newsfeedsdk.model.feeds.Card Card);
    public abstract void setPosition(java.lang.Integer Position);
    public abstract void setListener(com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener Listener);
}

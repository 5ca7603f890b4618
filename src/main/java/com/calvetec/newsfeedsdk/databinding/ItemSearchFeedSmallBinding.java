/*
 * Declares the views of the small search feed item as public final fields, together with the three
 * bindable values (card, listener and position) that the implementing subclass reads while binding
 * and when a click arrives. The subclass calls the constructor with the views in a fixed order,
 * and the constructor keeps the listed views as fields. Each abstract setter updates its matching
 * field and schedules a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener;
import com.calvetec.newsfeedsdk.model.feeds.Card;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSearchFeedSmallBinding extends ViewDataBinding {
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
  public final LinearLayout llLike;

  @NonNull
  public final TextView newsItemCategory;

  @NonNull
  public final AppCompatImageView newsItemImage;

  @NonNull
  public final CircleImageView newsItemLogo;

  @NonNull
  public final AppCompatTextView newsItemPostedOn;

  @NonNull
  public final TextView newsItemPublisherName;

  @NonNull
  public final AppCompatTextView newsItemTitle;

  @NonNull
  public final AppCompatTextView tvPublisherImage;

  /**
   * The subclass reads the first item of mCard while binding, and on clicks it hands mCard,
   * mListener and mPosition to the listener.
   */
  @Bindable
  protected Card mCard;

  @Bindable
  protected PostViewsClickListener mListener;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes zero because it watches
   * no observable fields.
   */
  protected ItemSearchFeedSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider2, AppCompatImageView ivLike, AppCompatImageView ivPlatform,
      AppCompatImageView ivPlayVideo, View ivPlayVideoBg, AppCompatImageView ivShare,
      ImageView ivYouTubeThumbnail, LinearLayout llLike, TextView newsItemCategory,
      AppCompatImageView newsItemImage, CircleImageView newsItemLogo,
      AppCompatTextView newsItemPostedOn, TextView newsItemPublisherName,
      AppCompatImageView newsItemShare, AppCompatTextView newsItemTitle,
      AppCompatImageView newsItemWhatsappShare, RelativeLayout rlYoutube,
      AppCompatTextView tvPublisherImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.ivLike = ivLike;
    this.ivPlatform = ivPlatform;
    this.ivPlayVideo = ivPlayVideo;
    this.ivPlayVideoBg = ivPlayVideoBg;
    this.ivShare = ivShare;
    this.llLike = llLike;
    this.newsItemCategory = newsItemCategory;
    this.newsItemImage = newsItemImage;
    this.newsItemLogo = newsItemLogo;
    this.newsItemPostedOn = newsItemPostedOn;
    this.newsItemPublisherName = newsItemPublisherName;
    this.newsItemTitle = newsItemTitle;
    this.tvPublisherImage = tvPublisherImage;
  }

  /**
   * The setters accept null. A null card binds every card-derived view with null values, and a
   * null listener makes clicks do nothing.
   */
  public abstract void setCard(@Nullable Card card);

  public abstract void setListener(@Nullable PostViewsClickListener listener);

  public abstract void setPosition(@Nullable Integer position);
}

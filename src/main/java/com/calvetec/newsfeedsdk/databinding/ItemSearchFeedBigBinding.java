/*
 * Declares the large search feed card binding: a Card, a PostViewsClickListener and a position as
 * bindable variables, plus the views callers can reach, such as the like, share, platform and play
 * icons, the category, title, image, logo, publisher name and posted time. A concrete binding
 * implements the three setters and passes the mapped views into the constructor.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener;
import com.calvetec.newsfeedsdk.model.feeds.Card;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSearchFeedBigBinding extends ViewDataBinding {

  // variables
  protected Card mCard;
  protected PostViewsClickListener mListener;
  /**
   * Nullable boxed position, null until set.
   */
  protected Integer mPosition;


  // views
  public final View divider;
  public final View divider2;
  public final AppCompatImageView ivLike;
  public final AppCompatImageView ivPlatform;
  public final AppCompatImageView ivPlayVideo;
  /**
   * A plain View behind the play icon.
   */
  public final View ivPlayVideoBg;
  public final AppCompatImageView ivShare;
  public final LinearLayout llLike;
  public final TextView newsItemCategory;
  public final AppCompatImageView newsItemImage;
  public final CircleImageView newsItemLogo;
  public final AppCompatTextView newsItemPostedOn;
  public final TextView newsItemPublisherName;
  public final AppCompatTextView newsItemTitle;
  public final AppCompatTextView tvPublisherImage;


  /**
   * Takes nineteen views in layout order. The bookmark, menu, info and container views are
   * accepted, but only the fifteen exposed ones are stored.
   */
  protected ItemSearchFeedBigBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View divider
      , View divider2
      , AppCompatImageView ivLike
      , AppCompatImageView ivPlatform
      , AppCompatImageView ivPlayVideo
      , View ivPlayVideoBg
      , AppCompatImageView ivShare
      , ImageView ivBookmark
      , LinearLayout llLike
      , TextView newsItemCategory
      , AppCompatImageView newsItemImage
      , CircleImageView newsItemLogo
      , AppCompatTextView newsItemPostedOn
      , TextView newsItemPublisherName
      , AppCompatImageView ivMenu
      , AppCompatTextView newsItemTitle
      , AppCompatImageView ivInfo
      , RelativeLayout rlContainer
      , AppCompatTextView tvPublisherImage
  ) {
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
   * Implementations store the Card and request a rebind so the card views refresh.
   */
  public abstract void setCard(@Nullable Card card);

  /**
   * The listener that a concrete binding calls when a card view is clicked.
   */
  public abstract void setListener(@Nullable PostViewsClickListener listener);

  /**
   * Implementations store the position for use when a click arrives.
   */
  public abstract void setPosition(@Nullable Integer position);
}

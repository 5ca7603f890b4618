/*
 * Holds direct references to the views of a small news-feed row and declares the three variables a
 * layout binds into them: a card, a click listener and the row position. The concrete subclass
 * maps each view from the inflated layout and passes it to the constructor, then pushes the
 * variables into the views whenever a setter marks them changed. Callers set all three variables
 * before the row is drawn so that content and click handling both have data.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener;
import com.calvetec.newsfeedsdk.model.feeds.Card;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemNewsFeedSmallBinding extends ViewDataBinding {
  public final View divider;

  public final View divider2;

  public final AppCompatImageView ivLike;

  public final AppCompatImageView ivPlatform;

  public final AppCompatImageView ivPlayVideo;

  public final View ivPlayVideoBg;

  public final AppCompatImageView ivShare;

  public final AppCompatImageView ivWahtsApp;

  public final LinearLayout llLike;

  public final AppCompatImageView newsItemImage;

  public final CircleImageView newsItemLogo;

  public final AppCompatImageView newsItemMoreOption;

  public final AppCompatTextView newsItemPostedOn;

  public final TextView newsItemPublisherName;

  public final AppCompatTextView newsItemTitle;

  public final AppCompatTextView tvComments;

  public final AppCompatTextView tvFollow;

  public final AppCompatTextView tvLikes;

  public final AppCompatTextView tvPublisherImage;

  /**
   * Card whose first item supplies the row's text, images, counts and flags; null leaves the
   * item-derived values at their defaults.
   */
  protected Card mCard;

  /**
   * Receives the row's click events; a null listener means clicks do nothing.
   */
  protected PostViewsClickListener mListener;

  /**
   * Adapter position handed back to the listener on each click; it is boxed, so it may be null.
   */
  protected Integer mPosition;

  /**
   * Takes every view the layout binds, already cast to its widget type, plus the framework
   * arguments forwarded to ViewDataBinding; only the views kept as fields are reachable
   * afterwards.
   */
  protected ItemNewsFeedSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Each setter stores its value and schedules a rebind, so a change shows up at the next binding
   * pass rather than at once.
   */
  public abstract void setCard(Card card);

  public abstract void setListener(PostViewsClickListener listener);

  public abstract void setPosition(Integer position);
}

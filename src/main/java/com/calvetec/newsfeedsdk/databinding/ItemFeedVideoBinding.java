/*
 * Declares the views of a video post card layout (an ExoPlayer PlayerView with seek bar and
 * controls, the publisher row, the title, and the like, comment and share items), together with
 * five bindable inputs: a Card, a click listener, a position, and attach and detach listeners. A
 * concrete subclass passes every view into the constructor, which stores each in a public final
 * field, and implements the five abstract setters that fill the protected inputs. Callers reach
 * views through the public fields and supply data only through those setters.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.OnViewAttachedToWindow;
import com.calvetec.newsfeedsdk.callbacks.OnViewDetachedFromWindow;
import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener;
import com.calvetec.newsfeedsdk.model.feeds.Card;
import com.google.android.exoplayer2.ui.PlayerView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of a video post card binding: the player with its controls, the publisher, and the like, comment and share row.
 */
public abstract class ItemFeedVideoBinding extends ViewDataBinding {
  @Bindable
  protected Card mCard;
  @Bindable
  protected PostViewsClickListener mListener;
  /**
   * Position is a boxed Integer, so it may be null as well as any int value.
   */
  @Bindable
  protected Integer mPosition;
  @Bindable
  protected OnViewAttachedToWindow mOnAttachedListener;
  @Bindable
  protected OnViewDetachedFromWindow mOnDetachedListener;
  @NonNull
  public final AppCompatImageView backwardVideo;
  @NonNull
  public final TextView duration;
  @NonNull
  public final AppCompatImageView forwardVideo;
  @NonNull
  public final AppCompatImageView iv;
  @NonNull
  public final AppCompatImageView ivComment;
  @NonNull
  public final AppCompatImageView ivLike;
  @NonNull
  public final AppCompatImageView ivPlatform;
  @NonNull
  public final AppCompatImageView ivPlayVideo;
  /**
   * ivPlayVideoBg is typed as a plain View, not an image view, so only View methods are available
   * on it.
   */
  @NonNull
  public final View ivPlayVideoBg;
  @NonNull
  public final AppCompatImageView ivShare;
  @NonNull
  public final AppCompatImageView ivWahtsApp;
  @NonNull
  public final LinearLayout llComment;
  @NonNull
  public final LinearLayout llLike;
  @NonNull
  public final AppCompatImageView mute;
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
  /**
   * This is an ExoPlayer PlayerView, so playback runs through the player attached to it, not
   * through this binding.
   */
  @NonNull
  public final PlayerView newsItemVideo;
  @NonNull
  public final LinearLayout playController;
  @NonNull
  public final AppCompatImageView playVideo;
  @NonNull
  public final AppCompatSeekBar seekbar;
  @NonNull
  public final AppCompatTextView tvComments;
  @NonNull
  public final AppCompatTextView tvFollow;
  @NonNull
  public final AppCompatTextView tvLikes;
  @NonNull
  public final AppCompatTextView tvPublisherImage;
  @NonNull
  public final LinearLayout unavailable;
  @NonNull
  public final RelativeLayout ytLayout;
  /**
   * Parameters follow the field order exactly; many share the type AppCompatImageView or
   * AppCompatTextView, so swapping two of them still compiles but wires the wrong view to a field.
   */
  protected ItemFeedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backwardVideo,
      TextView duration,
      AppCompatImageView forwardVideo,
      AppCompatImageView iv,
      AppCompatImageView ivComment,
      AppCompatImageView ivLike,
      AppCompatImageView ivPlatform,
      AppCompatImageView ivPlayVideo,
      View ivPlayVideoBg,
      AppCompatImageView ivShare,
      AppCompatImageView ivWahtsApp,
      LinearLayout llComment,
      LinearLayout llLike,
      AppCompatImageView mute,
      CircleImageView newsItemLogo,
      AppCompatImageView newsItemMoreOption,
      AppCompatTextView newsItemPostedOn,
      TextView newsItemPublisherName,
      AppCompatTextView newsItemTitle,
      PlayerView newsItemVideo,
      LinearLayout playController,
      AppCompatImageView playVideo,
      AppCompatSeekBar seekbar,
      AppCompatTextView tvComments,
      AppCompatTextView tvFollow,
      AppCompatTextView tvLikes,
      AppCompatTextView tvPublisherImage,
      LinearLayout unavailable,
      RelativeLayout ytLayout) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backwardVideo = backwardVideo;
    this.duration = duration;
    this.forwardVideo = forwardVideo;
    this.iv = iv;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivPlatform = ivPlatform;
    this.ivPlayVideo = ivPlayVideo;
    this.ivPlayVideoBg = ivPlayVideoBg;
    this.ivShare = ivShare;
    this.ivWahtsApp = ivWahtsApp;
    this.llComment = llComment;
    this.llLike = llLike;
    this.mute = mute;
    this.newsItemLogo = newsItemLogo;
    this.newsItemMoreOption = newsItemMoreOption;
    this.newsItemPostedOn = newsItemPostedOn;
    this.newsItemPublisherName = newsItemPublisherName;
    this.newsItemTitle = newsItemTitle;
    this.newsItemVideo = newsItemVideo;
    this.playController = playController;
    this.playVideo = playVideo;
    this.seekbar = seekbar;
    this.tvComments = tvComments;
    this.tvFollow = tvFollow;
    this.tvLikes = tvLikes;
    this.tvPublisherImage = tvPublisherImage;
    this.unavailable = unavailable;
    this.ytLayout = ytLayout;
  }
  /**
   * Each setter accepts null; any work beyond storing the value, such as requesting a rebind, is
   * left to the subclass.
   */
  public abstract void setCard(@Nullable Card Card);
  public abstract void setListener(@Nullable PostViewsClickListener Listener);
  public abstract void setPosition(@Nullable Integer Position);
  public abstract void setOnAttachedListener(@Nullable OnViewAttachedToWindow OnAttachedListener);
  public abstract void setOnDetachedListener(@Nullable OnViewDetachedFromWindow OnDetachedListener);
}

/*
 * Declares the reel item binding: an Item, a ReelsClickListener and a position as bindable
 * variables, plus the publisher image, background, title, views count and text views exposed to
 * callers. The concrete binding implements the setters and passes the mapped views into this
 * constructor.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemReelBinding extends ViewDataBinding {

  // variables
  protected com.calvetec.newsfeedsdk.model.feeds.Item mItem;
  /**
   * Receives reel clicks. The concrete binding tolerates null by ignoring clicks.
   */
  protected com.calvetec.newsfeedsdk.callbacks.ReelsClickListener mListener;
  protected Integer mPosition;


  // views
  public final CircleImageView publisherImage;
  public final AppCompatImageView reelsBg;
  public final FrameLayout reelsLayout;
  public final AppCompatTextView reelsTitle;
  public final TextView reelsViews;
  public final AppCompatTextView tvImage;


  /**
   * Receives nine views in layout order, but only the six exposed ones are kept as fields.
   */
  protected ItemReelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cvProfilePic
      , CircleImageView publisherImage
      , AppCompatImageView reelsBg
      , AppCompatImageView reelsCompanyLogo
      , FrameLayout reelsLayout
      , AppCompatTextView reelsTitle
      , TextView reelsViews
      , RelativeLayout rlImage
      , AppCompatTextView tvImage
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publisherImage = publisherImage;
    this.reelsBg = reelsBg;
    this.reelsLayout = reelsLayout;
    this.reelsTitle = reelsTitle;
    this.reelsViews = reelsViews;
    this.tvImage = tvImage;
  }

  /**
   * Implementations must schedule a rebind so the item-driven views refresh.
   */
  public abstract void setItem(@Nullable com.calvetec.newsfeedsdk.model.feeds.Item item);

  public abstract void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.ReelsClickListener listener);

  public abstract void setPosition(@Nullable Integer position);
}

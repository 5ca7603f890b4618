/*
 * Declares the rating card binding: a listener and position that concrete bindings store, and the
 * text views that callers can reach directly. The concrete binding implements the three setters
 * and fills these fields from its mapped views.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.model.feeds.Card;

public abstract class ItemRatingCardBinding extends ViewDataBinding {

  // variables
  protected com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener mListener;
  /**
   * Nullable boxed position that the concrete binding hands to the listener on click, null if it
   * was never set.
   */
  protected Integer mPosition;


  // views
  public final TextView rateUs;
  public final AppCompatTextView tvRateUs;
  public final AppCompatTextView tvRateUsSubText;


  /**
   * Subclasses pass views taken from their mapped bindings array, and only the three exposed ones
   * are kept as fields.
   */
  protected ItemRatingCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView ivEmoji
      , TextView rateUs
      , RatingBar ratingBar
      , AppCompatTextView tvRateUs
      , AppCompatTextView tvRateUsSubText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateUs = rateUs;
    this.tvRateUs = tvRateUs;
    this.tvRateUsSubText = tvRateUsSubText;
  }

  /**
   * The Card variable is declared for the layout. The concrete binding decides whether it affects
   * any view.
   */
  public abstract void setCard(@Nullable Card card);

  public abstract void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener);

  public abstract void setPosition(@Nullable Integer position);
}

/*
 * Abstract data-binding base that declares setters for position, card and listener, and holds the
 * listener and position that a subclass assigns and later reads when a click arrives.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener;
import com.calvetec.newsfeedsdk.model.feeds.Card;

public abstract class CryptoRatingCardBinding extends ViewDataBinding {
  // variables
  protected PostViewsClickListener mListener;

  protected Integer mPosition;

  protected CryptoRatingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setPosition(@Nullable Integer Position);

  public abstract void setCard(@Nullable Card Card);

  public abstract void setListener(@Nullable PostViewsClickListener Listener);
}

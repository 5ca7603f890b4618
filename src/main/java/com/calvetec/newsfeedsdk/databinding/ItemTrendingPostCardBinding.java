/*
 * Declares the bindable item, position and listener for a trending post card and exposes its title
 * text view. The concrete binding supplies the view through the constructor and implements the
 * three setters.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.FeedPostCategoryClickListener;
import com.calvetec.newsfeedsdk.model.feeds.Item;

public abstract class ItemTrendingPostCardBinding extends ViewDataBinding {
  @Bindable
  protected Item mItem;
  @Bindable
  protected Integer mPosition;
  @Bindable
  protected FeedPostCategoryClickListener mListener;
  @NonNull
  public final AppCompatTextView exploreLikeTitle;
  /**
   * The title view arrives already looked up, and _localFieldCount, the number of observed fields,
   * is handed on to ViewDataBinding.
   */
  protected ItemTrendingPostCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView exploreLikeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreLikeTitle = exploreLikeTitle;
  }
  public abstract void setItem(@Nullable Item Item);
  public abstract void setPosition(@Nullable Integer Position);
  public abstract void setListener(@Nullable FeedPostCategoryClickListener Listener);
}

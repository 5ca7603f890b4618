/*
 * Holds the bindable Card for a layout whose root lists trending posts; the concrete binding
 * implements setCard to store it and schedule a rebind.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.model.feeds.Card;

public abstract class ItemTrendingPostsBinding extends ViewDataBinding {
  @Bindable
  protected Card mCard;
  protected ItemTrendingPostsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setCard(@Nullable Card Card);
}

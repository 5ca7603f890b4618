package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.model.feeds.Card;

/**
 * Base of the description card binding: one text view, the card's first item.
 */
public abstract class ItemDescriptionBinding extends ViewDataBinding {
  @Bindable
  protected Card mCard;
  protected ItemDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * The Nullable annotation means a null card is allowed.
   */
  public abstract void setCard(@Nullable Card Card);
}

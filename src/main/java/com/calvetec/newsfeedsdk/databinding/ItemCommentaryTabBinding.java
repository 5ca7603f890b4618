/*
 * Holds the views and bound values for one commentary tab chip: the tvInterest text view plus the
 * position, tab item and click listener that a subclass stores and binds.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.TabSelectedListener;
import com.calvetec.newsfeedsdk.model.feeds.Item;

public abstract class ItemCommentaryTabBinding extends ViewDataBinding {
  public final TextView tvInterest;

  protected Integer mPosition;

  protected Item mTab;

  protected TabSelectedListener mListener;

  protected ItemCommentaryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInterest = tvInterest;
  }
}

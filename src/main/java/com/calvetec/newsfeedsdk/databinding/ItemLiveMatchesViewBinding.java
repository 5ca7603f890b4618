package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the live matches strip's row binding: a layout with no views or variables of its own.
 */
public abstract class ItemLiveMatchesViewBinding extends ViewDataBinding {
  /**
   * Holds no view fields, so callers reach this layout only through its root.
   */
  protected ItemLiveMatchesViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

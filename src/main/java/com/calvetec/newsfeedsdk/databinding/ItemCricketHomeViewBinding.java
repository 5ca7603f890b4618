/*
 * Base binding for a layout with no variables and no exposed child views; it only forwards
 * construction to ViewDataBinding.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCricketHomeViewBinding extends ViewDataBinding {
  protected ItemCricketHomeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

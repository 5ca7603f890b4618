/*
 * Declares the abstract data-binding base for a state tracker list row, passing component, root
 * and field count to ViewDataBinding.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemStateCovidTrackerBinding extends ViewDataBinding {
  protected ListItemStateCovidTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

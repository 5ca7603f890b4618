/*
 * Holds the three views of the search list's sticky header (an expand icon, a line view and a
 * title) as public fields. It declares no bindable variables, so callers set their content
 * directly.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchStickyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView title;

  protected ItemSearchStickyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandIcon, View lineView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.lineView = lineView;
    this.title = title;
  }
}

/*
 * Base binding for a cricket tab chip. It exposes the tvInterest label and the vTab view and holds
 * the position, tab item and listener. Subclasses must implement the three setters to store these
 * values and bind them.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.TabSelectedListener;
import com.calvetec.newsfeedsdk.model.feeds.Item;

public abstract class ItemCricketTabBinding extends ViewDataBinding {
  public final TextView tvInterest;

  public final View vTab;

  protected Integer mPosition;

  protected Item mTab;

  protected TabSelectedListener mListener;

  protected ItemCricketTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInterest, View vTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInterest = tvInterest;
    this.vTab = vTab;
  }

  public abstract void setPosition(Integer position);

  public abstract void setTab(Item tab);

  public abstract void setListener(TabSelectedListener listener);
}

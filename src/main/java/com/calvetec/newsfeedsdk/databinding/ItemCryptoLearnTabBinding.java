/*
 * Base binding for a crypto learn tab. It exposes the cardLayout CardView and the tvInterest label
 * and holds the position, tab Item and TabSelectedListener. Subclasses must implement the three
 * setters to store these values and bind them.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.callbacks.TabSelectedListener;
import com.calvetec.newsfeedsdk.model.feeds.Item;

public abstract class ItemCryptoLearnTabBinding extends ViewDataBinding {
  public final CardView cardLayout;

  public final TextView tvInterest;

  protected Integer mPosition;

  protected Item mTab;

  protected TabSelectedListener mListener;

  protected ItemCryptoLearnTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLayout, TextView tvInterest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.tvInterest = tvInterest;
  }

  public abstract void setPosition(Integer position);

  public abstract void setTab(Item tab);

  public abstract void setListener(TabSelectedListener listener);
}

/*
 * Declares the abstract data binding for a player ranking row, keeping the bound Card in mCard and
 * exposing the PlayerRankingView for subclasses to update.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.customview.PlayerRankingView;
import com.calvetec.newsfeedsdk.model.feeds.Card;

public abstract class RowPlayerRankingViewBinding extends ViewDataBinding {
  protected Card mCard;

  public final PlayerRankingView prView;

  protected RowPlayerRankingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerRankingView prView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prView = prView;
  }

  /**
   * Implementations store the card and schedule a rebind that pushes its data into prView.
   */
  public abstract void setCard(Card card);
}

/*
 * Base binding for a crypto alert card. It exposes the coinName text view and the cryptoAddAlert
 * text view and holds the Card being bound. Subclasses implement setPosition and setCard.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.model.feeds.Card;

public abstract class ItemCryptoAlertListBinding extends ViewDataBinding {
  public final TextView coinName;

  public final AppCompatTextView cryptoAddAlert;

  protected Card mCard;

  protected ItemCryptoAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinName, AppCompatTextView cryptoAddAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinName = coinName;
    this.cryptoAddAlert = cryptoAddAlert;
  }

  public abstract void setPosition(Integer position);

  public abstract void setCard(Card card);
}

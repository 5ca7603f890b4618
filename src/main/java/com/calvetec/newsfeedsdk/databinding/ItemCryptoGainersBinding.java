/*
 * Base binding for a crypto gainer row. It exposes a LineChart, the cryptoSelected image view and
 * five text views: coin name, coin symbol, current price, market cap and price change. It also
 * holds the Item being bound, and subclasses implement setPosition and setItem to store and bind
 * these values.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.model.feeds.Item;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ItemCryptoGainersBinding extends ViewDataBinding {
  public final LineChart chart;

  public final TextView coinName;

  public final TextView coinSymbol;

  public final AppCompatImageView cryptoSelected;

  public final TextView currPrice;

  public final TextView marketCap;

  public final TextView priceChange;

  protected Item mItem;

  protected ItemCryptoGainersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, TextView coinName, TextView coinSymbol, AppCompatImageView cryptoSelected,
      TextView currPrice, TextView marketCap, TextView priceChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.coinName = coinName;
    this.coinSymbol = coinSymbol;
    this.cryptoSelected = cryptoSelected;
    this.currPrice = currPrice;
    this.marketCap = marketCap;
    this.priceChange = priceChange;
  }

  public abstract void setPosition(Integer position);

  public abstract void setItem(Item item);
}

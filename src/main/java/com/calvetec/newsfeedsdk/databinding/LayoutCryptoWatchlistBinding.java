package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_crypto_watchlist binding: a layout with no views or variables of its own; only the root is
 * held.
 */
public abstract class LayoutCryptoWatchlistBinding extends ViewDataBinding {
    /**
     * _localFieldCount is how many observable fields a subclass watches; the Impl passes 0.
     */
    protected LayoutCryptoWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

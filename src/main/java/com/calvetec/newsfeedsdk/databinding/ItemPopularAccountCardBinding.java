package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_popular_account_card binding: a layout with no views or variables of its own; only the root is
 * held.
 */
public abstract class ItemPopularAccountCardBinding extends ViewDataBinding {
    /**
     * _localFieldCount is how many observable fields a subclass watches; the Impl passes 0.
     */
    protected ItemPopularAccountCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

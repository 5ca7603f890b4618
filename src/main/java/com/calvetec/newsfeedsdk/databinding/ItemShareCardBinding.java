package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_share_card binding: a layout with no views or variables of its own; only the root is
 * held.
 */
public abstract class ItemShareCardBinding extends ViewDataBinding {
    /**
     * Subclasses pass their count of watched observable fields; the Impl passes zero.
     */
    protected ItemShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

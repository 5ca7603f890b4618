package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_popular_account binding: a layout with no views or variables of its own; only the root is
 * held.
 */
public abstract class ItemPopularAccountBinding extends ViewDataBinding {
    /**
     * Subclasses pass zero local fields, since this layout declares no variables and observes no
     * fields.
     */
    protected ItemPopularAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

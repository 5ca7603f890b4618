/*
 * Abstract base for a load-more row binding with no exposed views or variables; it only forwards
 * its arguments to ViewDataBinding.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLoadMoreBinding extends ViewDataBinding {
    protected ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}

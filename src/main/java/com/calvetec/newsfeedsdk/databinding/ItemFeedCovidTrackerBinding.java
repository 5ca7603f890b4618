package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_feed_covid_tracker binding: a layout with no views or variables of its own; only the root is
 * held.
 */
public abstract class ItemFeedCovidTrackerBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
     */
    protected ItemFeedCovidTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

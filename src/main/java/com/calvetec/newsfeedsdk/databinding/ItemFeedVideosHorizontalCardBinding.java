/*
 * Declares a binding whose only variable is a feed Card, with no public views; the subclass
 * implements setCard and the binding logic.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedVideosHorizontalCardBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.calvetec.newsfeedsdk.model.feeds.Card mCard;

    protected ItemFeedVideosHorizontalCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass stores the card and schedules a rebind.
     */
    public abstract void setCard(@Nullable com.calvetec.newsfeedsdk.model.feeds.Card Card);
}

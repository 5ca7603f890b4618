package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.model.feeds.Card;

/**
 * Base of the item_table_title binding: a table card (a points table), its rows drawn in the root.
 */
public abstract class ItemTableTitleBinding extends ViewDataBinding {
    /**
     * Changing the card's items in place does not redraw the rows; call setCard again to rebind.
     */
    protected Card mCard;

    protected ItemTableTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCard(Card card);
}

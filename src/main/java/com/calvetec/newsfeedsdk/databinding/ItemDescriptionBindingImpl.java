/*
 * Binds a Card to a single text view: the root TextView is the only view mapped, and changes are
 * tracked as bits in mDirtyFlags. setCard and invalidateAll set bits and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock and applies only the parts those
 * bits cover. Bit 0x1 marks a new card and bit 0x2 a full refresh, so the text is redone for
 * either bit, while the font is set only on a full refresh.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.BR;

public class ItemDescriptionBindingImpl extends ItemDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, the root TextView, and there are no included layouts
        // or id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the whole mask with the full-refresh bit, dropping any pending
                // card bit, which is harmless because executeBindings redoes the text for 0x2 as
                // well as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the card variable is recognised; any other id returns false so the caller learns
        // this layout does not use it.
        if (BR.card == variableId) {
            setCard((com.calvetec.newsfeedsdk.model.feeds.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.calvetec.newsfeedsdk.model.feeds.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a card set during a pass is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardImage = null;
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        java.util.List<com.calvetec.newsfeedsdk.model.feeds.Item> itemsGetItemsCardJavaLangObjectNull = null;
        int roboto_regular = 0;
        com.calvetec.newsfeedsdk.model.feeds.Item itemsGetItemsCard0ItemsNull = null;

        // 0x3 means card or full refresh. A null card, a null item list or an empty list leaves
        // cardImage null, because getFromList returns null for an index past the end; an empty
        // list, for example, has no item 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.items
                    itemsGetItemsCardJavaLangObjectNull = card.getItems();
                }


                if (itemsGetItemsCardJavaLangObjectNull != null) {
                    // read card.items.get(0)
                    itemsGetItemsCard0ItemsNull = androidx.databinding.ViewDataBinding.getFromList(itemsGetItemsCardJavaLangObjectNull, 0);
                }


                if (itemsGetItemsCard0ItemsNull != null) {
                    // read card.items.get(0).id
                    cardImage = itemsGetItemsCard0ItemsNull.getId();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            roboto_regular = com.calvetec.newsfeedsdk.R.font.roboto_regular;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The value passed as the text here is the first item's id, read above.
            com.calvetec.newsfeedsdk.model.feeds.Card.setDescription(this.mboundView0, cardImage);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.mboundView0, roboto_regular, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}

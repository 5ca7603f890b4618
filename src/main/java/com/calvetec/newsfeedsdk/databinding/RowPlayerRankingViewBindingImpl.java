/*
 * Binds a Card to a PlayerRankingView row. setCard, called directly or through setVariable with
 * BR.card, stores the card, sets dirty bit 0x1 and requests a rebind. executeBindings reads the
 * card's items and passes them to Card.setPlayerRankingView. Bit 0x2 marks a full invalidate, set
 * during construction. Flags are read and cleared while synchronized on the binding, and the view
 * update runs outside the lock.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import com.calvetec.newsfeedsdk.BR;

public class RowPlayerRankingViewBindingImpl extends RowPlayerRankingViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public RowPlayerRankingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: slot 0 is the root LinearLayout and slot 1 the PlayerRankingView,
        // which is handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowPlayerRankingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calvetec.newsfeedsdk.customview.PlayerRankingView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending card bit, which does no harm: executeBindings
                // tests both bits through the 0x3 mask, so the card is reapplied either way.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((com.calvetec.newsfeedsdk.model.feeds.Card) variable);
        }
        else {
            // Any variable id other than BR.card is ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(com.calvetec.newsfeedsdk.model.feeds.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.card are told of the change before the rebind is requested.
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
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        java.util.List<com.calvetec.newsfeedsdk.model.feeds.Item> cardItems = null;

        // Mask 0x3 covers the card bit and the invalidate bit; after setCard alone, 0x1 & 0x3 =
        // 0x1, which is non-zero, so the items are reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves cardItems null, and that null list is what reaches
                // setPlayerRankingView.
                if (card != null) {
                    // read card.items
                    cardItems = card.getItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.calvetec.newsfeedsdk.model.feeds.Card.setPlayerRankingView(this.prView, cardItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
        flag mapping end*/
}

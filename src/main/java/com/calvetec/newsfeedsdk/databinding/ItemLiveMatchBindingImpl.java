/*
 * Binds a live match card: the first item of mCard fills the series, team and score views, and a
 * tap on the card goes to mListener with mPosition. Each setter records a bit in mDirtyFlags.
 * executeBindings takes and clears the flags under the lock, then rebinds the texts when the card
 * bit or the one-time bit is set; it sets the click listener and fonts only on the one-time bit.
 * The click path reads the listener and position when the tap happens, so changing either needs no
 * rebind.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetec.newsfeedsdk.BR;

/**
 * Binding of item_live_match: the first item's series and teams, each team's innings scores
 * ("145/3 (18.2 ov)", a second innings after " & "), and a tap reported to the listener.
 */
public class ItemLiveMatchBindingImpl extends ItemLiveMatchBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Single click handler made with source id 1; it routes every tap back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemLiveMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the CardView root at 0 and the five texts at 1 to 5, found by their binding
        // tags because the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not constructor order: the series is slot 1, team A 2, score one 3, team B
        // 4 and score two 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cvMain.setTag(null);
        this.tvScoreOne.setTag(null);
        this.tvScoreTwo.setTag(null);
        this.tvSeriesName.setTag(null);
        this.tvTeamA.setTag(null);
        this.tvTeamB.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings hands it to the card.
        mCallback = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but the texts are tested with mask 0x9, so a full invalidate
                // rebinds the texts as well as the fonts and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((com.calvetec.newsfeedsdk.model.feeds.Card) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calvetec.newsfeedsdk.callbacks.MatchSelectedListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        // Flag 0 falls inside the 0x9 mask that refreshes the texts, so this setter schedules a
        // pass.
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No rebind is requested: bit 1 is outside both masks tested in executeBindings, and the
        // click path reads mPosition at tap time.
        notifyPropertyChanged(BR.position);
    }
    @Override
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.MatchSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Joins two innings for one view. A null or empty second innings leaves the first alone, so
     * ("145/3", null) gives "145/3". Otherwise " & " joins them, so ("250", "180/4") gives "250 &
     * 180/4". A null first becomes empty, giving " & 180/4".
     */
    private static String innings(String first, String second) {
        if (second == null || second.isEmpty()) {
            return first;
        }
        return (first == null ? "" : first) + " & " + second;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        com.calvetec.newsfeedsdk.model.feeds.Item itemsItem0 = null;
        // Example: after setCard the flags are 0x1. Since 0x1 & 0x9 is nonzero, the texts refresh;
        // since 0x1 & 0x8 is zero, the fonts stay as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            if (card != null && card.getItems() != null) {
                // getFromList yields null for an empty list, so an empty items list, like a null
                // card, clears all five texts.
                itemsItem0 = getFromList(card.getItems(), 0);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeriesName, itemsItem0 == null ? null : itemsItem0.getSeriesname());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamA, itemsItem0 == null ? null : itemsItem0.getTeama());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamB, itemsItem0 == null ? null : itemsItem0.getTeamb());
            // Innings fields 1 and 3 go to score one, and 2 and 4 to score two.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreOne, itemsItem0 == null ? null : innings(itemsItem0.getInn_score_1(), itemsItem0.getInn_score_3()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreTwo, itemsItem0 == null ? null : innings(itemsItem0.getInn_score_2(), itemsItem0.getInn_score_4()));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.cvMain.setOnClickListener(mCallback);
            int roboto_regular = com.calvetec.newsfeedsdk.R.font.roboto_regular;
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvSeriesName, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvTeamA, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvTeamB, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvScoreOne, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvScoreTwo, roboto_regular, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calvetec.newsfeedsdk.callbacks.MatchSelectedListener listener = mListener;
        if (listener != null) {
            // A null position is reported as 0.
            listener.onLiveMatchClicked(callbackArg_0, mPosition == null ? 0 : mPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a finished match card from the first item of mCard: team names, flag images, innings
 * scores, series name and match date. Each setter sets its dirty bit and asks for a rebind.
 * executeBindings snapshots and clears the flags under the lock and reads the item's fields once
 * when the card bit or the one-time bit is set, then writes them. It applies the click listener
 * and fonts only on the one-time bit. Taps go to mListener with mPosition, and both are read when
 * the tap happens.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetec.newsfeedsdk.BR;
import com.calvetec.newsfeedsdk.R;

/**
 * Implementation of the past match card: both teams with their flags and scores, the series and
 * the date, from the card's first item; a tap on the card reports its position.
 */
public class ItemPastMatchBindingImpl extends ItemPastMatchBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the viewLive id to slot 10. That view is found by id, not by binding tag, which is why
     * its tag is never cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewLive, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemPastMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the tagged views at 0 to 9, plus viewLive from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPastMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.cvMain.setTag(null);
        this.ivFlagOne.setTag(null);
        this.ivFlagTwo.setTag(null);
        this.tvLive.setTag(null);
        this.tvMatchDescription.setTag(null);
        this.tvScoreOne.setTag(null);
        this.tvScoreTwo.setTag(null);
        this.tvSeriesName.setTag(null);
        this.tvTeamA.setTag(null);
        this.tvTeamB.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before this call because the first pass hands it to cvMain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, yet it falls inside the 0x9 mask, so a full invalidate
                // refreshes the item texts and flags as well as the listener and fonts.
                mDirtyFlags = 0x8L;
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
        if (BR.card == variableId) {
            setCard((com.calvetec.newsfeedsdk.model.feeds.Card) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calvetec.newsfeedsdk.callbacks.MatchSelectedListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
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
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.MatchSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        // Bit 1 lies outside both masks tested in executeBindings, so the pass requested here
        // binds no views; the listener is read at tap time.
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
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
            // Snapshot and clear under the lock, so a setter that runs during the pass schedules
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        java.util.List<com.calvetec.newsfeedsdk.model.feeds.Item> cardItems = null;
        com.calvetec.newsfeedsdk.model.feeds.Item itemsItem0 = null;
        java.lang.String seriesname = null;
        java.lang.String matchdate_ist = null;
        java.lang.String teama = null;
        java.lang.String teamb = null;
        java.lang.String teama_image = null;
        java.lang.String teamb_image = null;
        java.lang.String inn_score_1 = null;
        java.lang.String inn_score_2 = null;
        int roboto_regular = 0;

        // Example: setCard leaves the flags at 0x1. Since 0x1 & 0x9 is nonzero, the item is read
        // and its values written; since 0x1 & 0x8 is zero, the fonts and listener are not
        // reapplied.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null card, a null items list or, through getFromList, an empty one leaves
                // every value null, so the views below are cleared rather than left showing an
                // earlier card.
                if (card != null) {
                    // read card.items
                    cardItems = card.getItems();
                }
                if (cardItems != null) {
                    // read card.items[0]
                    itemsItem0 = getFromList(cardItems, 0);
                }
                if (itemsItem0 != null) {
                    seriesname = itemsItem0.getSeriesname();
                    matchdate_ist = itemsItem0.getMatchdate_ist();
                    teama = itemsItem0.getTeama();
                    teamb = itemsItem0.getTeamb();
                    teama_image = itemsItem0.getTeama_image();
                    teamb_image = itemsItem0.getTeamb_image();
                    inn_score_1 = itemsItem0.getInn_score_1();
                    inn_score_2 = itemsItem0.getInn_score_2();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read @font/roboto_regular
                roboto_regular = com.calvetec.newsfeedsdk.R.font.roboto_regular;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Images and texts are written under the same 0x9 test that read them, so a card
            // change updates all of them together.
            com.calvetec.newsfeedsdk.model.feeds.Item.setImage(this.ivFlagOne, teama_image);
            com.calvetec.newsfeedsdk.model.feeds.Item.setImage(this.ivFlagTwo, teamb_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchDescription, matchdate_ist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreOne, inn_score_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreTwo, inn_score_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeriesName, seriesname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamA, teama);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamB, teamb);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvMain.setOnClickListener(mCallback1);
            // tvLive gets a font here, but no text is bound to it in this class.
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvLive, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvMatchDescription, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvScoreOne, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvScoreTwo, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvSeriesName, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvTeamA, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvTeamB, roboto_regular, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.calvetec.newsfeedsdk.callbacks.MatchSelectedListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            // Unlike the live card, the position is passed as read, with no default for null.
            listener.onPastMatchClicked(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}

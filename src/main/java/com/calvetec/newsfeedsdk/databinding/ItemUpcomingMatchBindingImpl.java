/*
 * Shows the first item of a Card as a match: team names, flag images, series name and date string,
 * plus one font on seven text views. Only the card drives updates: setCard sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x8. The listener is stored, but nothing in this class
 * reads it, and the position is discarded. The live label and the two score views get only the
 * font, and the live indicator gets nothing.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetec.newsfeedsdk.BR;
import com.calvetec.newsfeedsdk.R;

public class ItemUpcomingMatchBindingImpl extends ItemUpcomingMatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewLive, 10);
    }

    public ItemUpcomingMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 card view, 1 series name, 2 live label, 3 and 6 flags, 4 and 7 team
        // names, 5 and 8 scores, 9 description, 10 live view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemUpcomingMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        invalidateAll();
    }

    /**
     * 0x8 passes both the 0x9 and 0x8 tests, so the next pass binds the match data and the fonts.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * BR.position still returns true even though setPosition ignores the value.
     */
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

    public void setCard(@Nullable com.calvetec.newsfeedsdk.model.feeds.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    /**
     * The value is dropped: nothing is stored and no rebind is requested.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
    }
    /**
     * Stores the listener without setting a dirty bit, notifying or requesting a rebind; no
     * binding or click code in this class reads it.
     */
    @Override
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.MatchSelectedListener Listener) {
        this.mListener = Listener;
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
        java.lang.String matchdate_ist = null;
        java.util.List<com.calvetec.newsfeedsdk.model.feeds.Item> cardItems = null;
        java.lang.String seriesname = null;
        java.lang.String teamb_image = null;
        java.lang.String teama_image = null;
        com.calvetec.newsfeedsdk.model.feeds.Item itemsItem0 = null;
        java.lang.String teamb = null;
        java.lang.String teama = null;
        int roboto_regular = 0;

        // Runs on a card change or after invalidateAll; a null card or null list leaves every
        // match field null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (card != null) {
                    // read card.items
                    cardItems = card.getItems();
                }


                if (cardItems != null) {
                    // read card.items[0]
                    itemsItem0 = getFromList(cardItems, 0);
                }


                if (itemsItem0 != null) {
                    // read card.items[0].seriesname
                    seriesname = itemsItem0.getSeriesname();
                    // read card.items[0].teamb_image
                    teamb_image = itemsItem0.getTeamb_image();
                    // read card.items[0].teama_image
                    teama_image = itemsItem0.getTeama_image();
                    // read card.items[0].teamb
                    teamb = itemsItem0.getTeamb();
                    // read card.items[0].teama
                    teama = itemsItem0.getTeama();
                    // read card.items[0].matchdate_ist
                    matchdate_ist = itemsItem0.getMatchdate_ist();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read @android:font/roboto_regular
                roboto_regular = com.calvetec.newsfeedsdk.R.font.roboto_regular;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Team A's image goes to the first flag and team B's to the second, matching tvTeamA
            // and tvTeamB.
            com.calvetec.newsfeedsdk.model.feeds.Item.setImage(this.ivFlagOne, teama_image);
            com.calvetec.newsfeedsdk.model.feeds.Item.setImage(this.ivFlagTwo, teamb_image);
            // The description view shows the matchdate_ist string as it is, with no formatting in
            // this method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchDescription, matchdate_ist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeriesName, seriesname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamA, teama);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamB, teamb);
        }
        // Runs only after invalidateAll, because no setter sets 0x8, so fonts are not reapplied on
        // card changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvLive, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvMatchDescription, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvScoreOne, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvScoreTwo, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvSeriesName, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvTeamA, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvTeamB, roboto_regular, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 3 (0x8L): null
    flag mapping end*/
}

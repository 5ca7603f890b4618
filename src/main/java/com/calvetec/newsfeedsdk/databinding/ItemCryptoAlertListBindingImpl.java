/*
 * Binds a crypto alert card from a Card model. The card supplies the coin name, an image loaded
 * from its image link, and an item list that is passed to Card.setCryptoAlertList for a nested
 * LinearLayout. setCard stores the card, sets bit 0x1 and requests a rebind; executeBindings
 * snapshots and clears the bits under the instance lock. Work that does not depend on the card
 * runs only on a full rebind (bit 0x4): the roboto_regular font on both text views and
 * Card.checkForCryptoApp on the add-alert view.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvetec.newsfeedsdk.BR;
import com.calvetec.newsfeedsdk.R;
import com.calvetec.newsfeedsdk.model.feeds.Card;
import com.calvetec.newsfeedsdk.model.feeds.Item;

import java.util.List;

/**
 * Dirty bits are 0x1 for the card and 0x4 for a full rebind.
 */
public class ItemCryptoAlertListBindingImpl extends ItemCryptoAlertListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final CardView mboundView0;
    private final AppCompatImageView mboundView1;
    private final LinearLayout mboundView3;

    public ItemCryptoAlertListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are found by tag: 0 is the root CardView, 1 the image, 2 the coin name, 3 the
        // list container and 4 the add-alert text. No view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCryptoAlertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        this.coinName.setTag(null);
        this.cryptoAddAlert.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // pre-initialize any possible bindings we can
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setPosition(Integer Position) {
    }
    @Override
    public void setCard(Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the position and card ids and false for any other id. A value of the
        // wrong type makes the cast throw.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.card == variableId) {
            setCard((Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            // Snapshotting and clearing under the lock keeps a bit set by a concurrent setCard for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cardImageLink = null;
        String cardCoinName = null;
        List<Item> cardItems = null;
        int robotoRegular = 0;
        Card card = mCard;



        // 0x5 is the card bit 0x1 plus the full-rebind bit 0x4. Example: setCard alone leaves the
        // flags at 0x1, so the name, image and list are refreshed while the fonts and
        // checkForCryptoApp are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null card leaves the name, link and items null, and those nulls are passed on
                // to setText, loadImage and setCryptoAlertList.
                if (card != null) {
                    // read card.imageLink
                    cardImageLink = card.getImageLink();
                    // read card.items
                    cardItems = card.getItems();
                    // read card.coinName
                    cardCoinName = card.getCoinName();
                }
        }
        if((dirtyFlags & 0x4L) != 0) {

                // read @font/roboto_regular
                robotoRegular = R.font.roboto_regular;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.coinName, cardCoinName);
            Card.loadImage(this.mboundView1, cardImageLink, false, null);
            Card.setCryptoAlertList(this.mboundView3, cardItems);
        }
        // This runs once per full rebind, including the first bind that the constructor schedules.
        if ((dirtyFlags & 0x4L) != 0) {

            Card.setFontFamily(this.coinName, robotoRegular, false);
            Card.checkForCryptoApp(this.cryptoAddAlert, true);
            Card.setFontFamily(this.cryptoAddAlert, robotoRegular, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

/*
 * Binds a Card to a row with an icon, a name text, a side text and an add icon, and sends clicks
 * on the side text to a PostViewsClickListener. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Only the card bit drives view updates;
 * position and listener are read when a click arrives, in _internalCallbackOnClick. The 0x10 bit,
 * set by invalidateAll, also applies the fonts and attaches the click listener.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetec.newsfeedsdk.BR;

public class ItemTitleIconBindingImpl extends ItemTitleIconBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ItemTitleIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up five views under root, and the slot indexes are used below: slot 4
        // becomes ivAdd, slot 1 ivIcon, slot 0 the root layout, slots 2 and 3 the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTitleIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each view that mapBindings found has its tag cleared after lookup, and setRootTag ties
        // this binding to root.
        this.ivAdd.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only 0x10 remains set. That still passes the
                // 0x11 test in executeBindings, so card views are rebound along with fonts and the
                // click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Routes a value by its BR id to the typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type fails the cast.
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
            setListener((com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, even with the same object or null, sets bit 0x1 and requests a rebind, so the row
     * is redrawn from the current card.
     */
    public void setCard(@Nullable com.calvetec.newsfeedsdk.model.feeds.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is set, but no block in executeBindings tests it, so a new position changes no view
     * and only reaches the listener on the next click.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        java.lang.String side_text = null;
        com.calvetec.newsfeedsdk.model.feeds.Item itemsItem0 = null;
        java.lang.String cardName = null;
        java.lang.String imageUrl = null;
        int roboto_regular = 0;
        java.util.List<com.calvetec.newsfeedsdk.model.feeds.Item> cardItems = null;
        int sideTextVisibility = 0;
        boolean sideTextNull = false;

        // Runs when the card changed or after invalidateAll; a null card leaves every derived
        // value null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (card != null) {
                    // read card.items
                    cardItems = card.getItems();
                    // read card.side_text
                    side_text = card.getSideText();
                }


                if (cardItems != null) {
                    // read card.items[0]
                    itemsItem0 = getFromList(cardItems, 0);
                }
            // read card.side_text == null
            sideTextNull = (side_text) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(sideTextNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                // The name text and the add icon both take the first item's id, while the icon
                // image takes its link.
                if (itemsItem0 != null) {
                    // read card.items[0].id
                    cardName = itemsItem0.getId();
                    // read card.items[0].link
                    imageUrl = itemsItem0.getLink();
                }
            if(sideTextNull) {
                    sideTextVisibility = android.view.View.GONE;
            }
            else {
                    sideTextVisibility = android.view.View.VISIBLE;
            }
        }
        // Runs only after invalidateAll, because no setter sets 0x10, so fonts and the click
        // listener are not redone on card changes.
        if ((dirtyFlags & 0x10L) != 0) {

                // read @android:font/roboto_regular
                roboto_regular = com.calvetec.newsfeedsdk.R.font.roboto_regular;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.calvetec.newsfeedsdk.model.feeds.Card.checkIsInterest(this.ivAdd, cardName);
            com.calvetec.newsfeedsdk.model.crypto.Item.loadImage(this.ivIcon, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardName);
            // Visibility is set before the text, so a GONE view still receives the null text.
            this.mboundView3.setVisibility(sideTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, side_text);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.mboundView2, roboto_regular, false);
            // A click on the side text goes through mCallback70 into _internalCallbackOnClick.
            this.mboundView3.setOnClickListener(mCallback70);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.mboundView3, roboto_regular, false);
        }
    }
    /**
     * Copies card, position and listener into locals so that one click sees a single consistent
     * set even if setters run at the same time. With no listener the click does nothing; otherwise
     * the clicked view is passed as the first argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // card
        com.calvetec.newsfeedsdk.model.feeds.Card mCard = this.mCard;
        // position
        java.lang.Integer mPosition = this.mPosition;
        // listener
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener mListener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (mListener) != (null);
        if (listenerJavaLangObjectNull) {




            mListener.onSideTextClicked(callbackArg_0, mPosition, mCard);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 4 (0x10L): @android:font/roboto_regular
        flag 5 (0x20L): card.side_text == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): card.side_text == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}

/*
 * Fills a podcast feed row from the first Item of the bound Card, writing title, duration and
 * publisher name into three unexposed text views plus a cover image, and sends taps on the whole
 * row to onPodcastClicked. Setters mark dirty bits and request a rebind; executeBindings takes a
 * snapshot of the bits and redraws card-driven views on bit 0x1, while the click listener and
 * fonts are set only on full invalidation, bit 0x10. Position and listener changes update no view
 * and are read only when the row is tapped.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvetec.newsfeedsdk.BR;
import com.calvetec.newsfeedsdk.R;

public class ItemMediaPodcastBindingImpl extends ItemMediaPodcastBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These privately kept text views show the title with description, the duration and the
     * publisher name.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback47;

    public ItemMediaPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in 0, the cover image in 1 and the three text views in 2 to 4; no
        // view is tracked by id alone, so the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMediaPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.podcastImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback47 is built, so the first pass can attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only 0x10, and 0x10 & 0x11 = 0x10 still makes the card
                // values load.
                mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false; a known id with a value of the wrong type fails at the cast.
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

    @Override
    public void setCard(com.calvetec.newsfeedsdk.model.feeds.Card Card) {
        // Bit 0x1 is in the 0x11 mask, so the next pass reloads the text and image from the new
        // card.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        // 0x2 matches neither 0x11 nor 0x10, so this only affects the value handed to the next
        // tap.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setListener(com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener Listener) {
        // As with position, bit 0x4 triggers no view write; a null listener makes taps do nothing.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps setter calls made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        // always null here
        java.lang.String cardGetItemsIGetContentGetThumbnailUrl = null;
        com.calvetec.newsfeedsdk.model.feeds.Content cardGetItemsIGetContent = null;
        java.lang.String cardGetItemsIGetPublisherName = null;
        java.lang.String cardGetItemsIGetContentTitle = null;
        java.lang.String cardGetItemsIGetContentDescription = null;
        java.lang.String cardGetItemsIGetContentDuration = null;
        com.calvetec.newsfeedsdk.model.feeds.Item cardGetItemsI = null;
        java.util.List<com.calvetec.newsfeedsdk.model.feeds.Item> cardGetItems = null;
        int roboto_regular = 0;

        // Runs on a card change or full invalidation; with a null card, missing items or missing
        // content, the texts below receive null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (card != null) {
                    // read card.items
                    cardGetItems = card.getItems();
                }
                // getFromList returns null for an empty item list, which ends the chain there.
                if (cardGetItems != null) {
                    // read card.items[0]
                    cardGetItemsI = androidx.databinding.ViewDataBinding.getFromList(cardGetItems, 0);
                }
                if (cardGetItemsI != null) {
                    // read card.items[0].content
                    cardGetItemsIGetContent = cardGetItemsI.getContent();
                    // read card.items[0].publisherName
                    cardGetItemsIGetPublisherName = cardGetItemsI.getPublisherName();
                }
                if (cardGetItemsIGetContent != null) {
                    // read card.items[0].content.duration, .title and .description
                    cardGetItemsIGetContentDuration = cardGetItemsIGetContent.getDuration();
                    cardGetItemsIGetContentTitle = cardGetItemsIGetContent.getTitle();
                    cardGetItemsIGetContentDescription = cardGetItemsIGetContent.getDescription();
                }
        }
        // The font id is fixed, so it is read only when everything is invalidated.
        if ((dirtyFlags & 0x10L) != 0) {
            // read @font/roboto_regular
            roboto_regular = R.font.roboto_regular;
        }

        // The listener and fonts depend on no variable and are set once per full invalidation; all
        // three texts get false as the last font argument.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback47);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.mboundView2, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.mboundView3, roboto_regular, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.mboundView4, roboto_regular, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Title and description go to setTitle together.
            com.calvetec.newsfeedsdk.model.feeds.Card.setTitle(this.mboundView2, cardGetItemsIGetContentTitle, cardGetItemsIGetContentDescription);
            // The raw duration String goes to setPodcastDuration.
            com.calvetec.newsfeedsdk.model.feeds.Card.setPodcastDuration(this.mboundView3, cardGetItemsIGetContentDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cardGetItemsIGetPublisherName);
            com.calvetec.newsfeedsdk.model.feeds.Card.loadImage(this.podcastImage, cardGetItemsIGetContentGetThumbnailUrl, false, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // card
        com.calvetec.newsfeedsdk.model.feeds.Card card = mCard;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;

        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // Sends the tapped view with position and card as read at tap time, either of which is
            // null if never set.
            listener.onPodcastClicked(callbackArg_0, position, card);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}

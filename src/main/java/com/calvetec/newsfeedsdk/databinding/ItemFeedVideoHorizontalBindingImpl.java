/*
 * Binds one feed Item to a card in a horizontal strip: the first media entry becomes the image,
 * the publisher name goes to exploreLikeMore, and title and description go through Card.setTitle.
 * Fonts and one click listener on the root CardView are set only on a full refresh. Dirty bits are
 * 0x1 item, 0x2 position, 0x4 listener and 0x8 full refresh, and executeBindings acts only on
 * masks 0x9 and 0x8. Changing only position or listener therefore triggers a pass that updates no
 * view; the click callback reads those fields directly when tapped.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetec.newsfeedsdk.BR;
import com.calvetec.newsfeedsdk.R;

/**
 * Implementing the click Listener lets the root card's OnClickListener call back into
 * _internalCallbackOnClick.
 */
public class ItemFeedVideoHorizontalBindingImpl extends ItemFeedVideoHorizontalBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // exploreLikeIcon has an id but no bound expression, so it is placed in slot 5 and reaches
        // the superclass as bindings[5].
        sViewsWithIds.put(R.id.explore_like_icon, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;

    public ItemFeedVideoHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 6-slot array, slots 0 to 5, from the root's view tree before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFeedVideoHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Once a view has been mapped into the bindings array, its tag is cleared to null.
        this.exploreLikeImage.setTag(null);
        this.exploreLikeMore.setTag(null);
        this.exploreLikeName.setTag(null);
        this.exploreLikeTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, because the first pass attaches it to the root card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 suffices because both masks in executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means changes are waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown BR ids return false; a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calvetec.newsfeedsdk.model.feeds.Item) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calvetec.newsfeedsdk.callbacks.FeedVideosHorizontalClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calvetec.newsfeedsdk.model.feeds.Item Item) {
        // The field is stored before its bit is set, so the pass that sees the bit also sees the
        // value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is checked by no branch in executeBindings; the position is only read at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.FeedVideosHorizontalClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is likewise unchecked in executeBindings; the listener is only read at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a setter running during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.calvetec.newsfeedsdk.model.feeds.Item item = mItem;
        java.lang.String itemPublisherName = null;
        java.lang.String itemContentMediaList0 = null;
        java.lang.String itemContentTitle = null;
        java.lang.String itemContentDescription = null;
        int robotoRegular = 0;

        // Mask 0x9 is item or full refresh; a null item or content leaves the text and image
        // values null.
        if ((dirtyFlags & 0x9L) != 0) {
                com.calvetec.newsfeedsdk.model.feeds.Content itemContent = null;
                if (item != null) {
                    // read item.publisherName
                    itemPublisherName = item.getPublisherName();
                    // read item.content
                    itemContent = item.getContent();
                }
                if (itemContent != null) {
                    // read item.content.mediaList.get(0), .title and .description
                    itemContentMediaList0 = androidx.databinding.ViewDataBinding.getFromList(itemContent.getMediaList(), 0);
                    // The image is the first media entry; an empty list leaves it null.
                    itemContentTitle = itemContent.getTitle();
                    itemContentDescription = itemContent.getDescription();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            robotoRegular = R.font.roboto_regular;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The image loader comes from the crypto model's Item, while title and fonts use the
            // feeds Card helpers.
            com.calvetec.newsfeedsdk.model.crypto.Item.loadImage(this.exploreLikeImage, itemContentMediaList0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exploreLikeMore, itemPublisherName);
            com.calvetec.newsfeedsdk.model.feeds.Card.setTitle(this.exploreLikeTitle, itemContentTitle, itemContentDescription);
        }
        // Full-refresh-only setup; exploreLikeName receives a font but no bound text.
        if ((dirtyFlags & 0x8L) != 0) {
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.exploreLikeMore, robotoRegular, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.exploreLikeName, robotoRegular, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.exploreLikeTitle, robotoRegular, true);
            this.mboundView0.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        // Only one callback exists (id 1), so sourceId is not checked; the position and listener
        // are those current at click time.
        com.calvetec.newsfeedsdk.callbacks.FeedVideosHorizontalClickListener listener = mListener;

        // mListener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // A null listener makes the tap do nothing, and the position is passed boxed and may be
        // null.
        if (listenerJavaLangObjectNull) {
            listener.onFeedVideosHorizontalClicked(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}

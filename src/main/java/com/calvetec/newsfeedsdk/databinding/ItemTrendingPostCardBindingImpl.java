/*
 * Fills a trending post card from an Item: title and description go to the title view, the first
 * media entry becomes the image, and the updated_at string becomes a date text. Setters set a
 * dirty bit and request a rebind, and executeBindings consumes the bits under the lock. Item
 * changes redraw the views, while position and listener are only read when the inner layout is
 * clicked. At that point the listener receives the clicked view and the position.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetec.newsfeedsdk.BR;

public class ItemTrendingPostCardBindingImpl extends ItemTrendingPostCardBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemTrendingPostCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: 0 card, 1 clickable layout, 2 image, 3 title, 4 date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTrendingPostCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.exploreLikeTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit alone also passes the 0x9 test, so item views and the click listener
                // are both set on that pass.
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
     * Returns false for any id other than item, position and listener.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calvetec.newsfeedsdk.model.feeds.Item) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calvetec.newsfeedsdk.callbacks.FeedPostCategoryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calvetec.newsfeedsdk.model.feeds.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Position and listener set bits 0x2 and 0x4, but executeBindings tests neither, so they
     * change no view and only matter on a click.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.FeedPostCategoryClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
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
        com.calvetec.newsfeedsdk.model.feeds.Item item = mItem;
        java.lang.String itemUpdatedAtToString = null;
        com.calvetec.newsfeedsdk.model.feeds.Content itemContent = null;
        java.lang.String itemUpdatedAt = null;
        java.lang.String itemContentMediaList0 = null;
        java.lang.String itemContentTitle = null;
        java.lang.String itemContentDescription = null;

        // A null item or null content leaves title, description, image and date all null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.updated_at
                    itemUpdatedAt = item.getUpdated_at();
                    // read item.content
                    itemContent = item.getContent();
                }


                if (itemUpdatedAt != null) {
                    // read item.updated_at.toString()
                    itemUpdatedAtToString = itemUpdatedAt.toString();
                }


                if (itemContent != null) {
                    // read item.content.mediaList.get(0), .title and .description
                    itemContentMediaList0 = androidx.databinding.ViewDataBinding.getFromList(itemContent.getMediaList(), 0);
                    itemContentTitle = itemContent.getTitle();
                    itemContentDescription = itemContent.getDescription();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // setTitle receives both title and description, so it decides which to show or how to
            // combine them.
            com.calvetec.newsfeedsdk.model.feeds.Card.setTitle(this.exploreLikeTitle, itemContentTitle, itemContentDescription);
            com.calvetec.newsfeedsdk.model.crypto.Item.loadImage(this.mboundView2, itemContentMediaList0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemUpdatedAtToString);
        }
        // Runs only after invalidateAll, so the click listener is attached once rather than on
        // every item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback26);
        }
    }
    /**
     * Reads position and listener into locals so that one click sees a consistent pair. The item
     * itself is not passed, only the clicked view and the position, and a null listener makes the
     * click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer mPosition = this.mPosition;
        // listener
        com.calvetec.newsfeedsdk.callbacks.FeedPostCategoryClickListener mListener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (mListener) != (null);
        if (listenerJavaLangObjectNull) {




            mListener.onFeedPostCategoryClicked(callbackArg_0, mPosition);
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

/*
 * Binds one reel Item to a tile showing a background image, publisher avatar and name, and a
 * title, and sends tile clicks with the position to a ReelsClickListener. Bits in mDirtyFlags mark
 * what changed: 0x1 item, 0x2 position, 0x4 listener, 0x8 full refresh. executeBindings reads the
 * Item when 0x1 or 0x8 is set. It applies fonts and the click handler only on a full refresh, and
 * in the same pass fonts are applied before text and images.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetec.newsfeedsdk.BR;

public class ItemReelBindingImpl extends ItemReelBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views below have ids but no binding tags, so mapBindings finds them by id and
        // places them at slots 7 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.reelsLayout, 7);
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.cvProfilePic, 8);
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.rlImage, 9);
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.reels_company_logo, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Publisher name view, kept privately because only this binding sets its text.
     */
    @NonNull
    private final android.widget.TextView tvPublisherName;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public ItemReelBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 6 come from binding tags and 7 to 10 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemReelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slots 0 and 6 are not parent parameters, so they are cast and kept here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPublisherName = (android.widget.TextView) bindings[6];
        this.tvPublisherName.setTag(null);
        this.publisherImage.setTag(null);
        this.reelsBg.setTag(null);
        this.reelsTitle.setTag(null);
        this.reelsViews.setTag(null);
        this.tvImage.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh so fonts, the click handler and any already-set Item are bound on
        // the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0x9 and 0x8 masks, so a full refresh runs every branch.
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
    public void setItem(@Nullable com.calvetec.newsfeedsdk.model.feeds.Item Item) {
        // Bit 0x1 selects the 0x9 branches, so only the item-driven views are refreshed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x2 is tested by no branch. The position is read at click time.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.ReelsClickListener Listener) {
        // Bit 0x4 is tested by no branch. The callback reads mListener itself.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calvetec.newsfeedsdk.model.feeds.Item) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calvetec.newsfeedsdk.callbacks.ReelsClickListener) variable);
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
        // Copying and zeroing under the lock lets bits set during this pass survive for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemPublisherProfilePic = null;
        com.calvetec.newsfeedsdk.model.feeds.Item item = mItem;
        int applicationRegularFontRobotoRegularTitleTypeInt = 0;
        java.lang.String itemPublisherName = null;
        com.calvetec.newsfeedsdk.model.feeds.Content itemContent = null;
        java.lang.String itemContentMediaList0 = null;
        java.lang.String itemContentTitle = null;
        java.lang.String itemContentDescription = null;

        // 0x9 is item or full refresh. Example: after setItem alone, flags are 0x1 and 0x1 & 0x9
        // is 1, so the item is read and fonts are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null Item leaves every string null and content null, so the views are bound
                // with null text and image sources.
                if (item != null) {
                    // read item.publisherProfilePic
                    itemPublisherProfilePic = item.getPublisherProfilePic();
                    // read item.publisherName
                    itemPublisherName = item.getPublisherName();
                    // read item.content
                    itemContent = item.getContent();
                }


                if (itemContent != null) {
                    // read item.content.mediaList.get(0), .title and .description
                    itemContentMediaList0 = androidx.databinding.ViewDataBinding.getFromList(itemContent.getMediaList(), 0);
                    itemContentTitle = itemContent.getTitle();
                    itemContentDescription = itemContent.getDescription();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read R.font.roboto_regular
                applicationRegularFontRobotoRegularTitleTypeInt = com.calvetec.newsfeedsdk.R.font.roboto_regular;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once, because the callback reads listener and position when the click
            // happens.
            this.rootLayout.setOnClickListener(mClickCallback);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvPublisherName, applicationRegularFontRobotoRegularTitleTypeInt, false);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.reelsTitle, applicationRegularFontRobotoRegularTitleTypeInt, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.reelsViews, applicationRegularFontRobotoRegularTitleTypeInt, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvImage, applicationRegularFontRobotoRegularTitleTypeInt, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublisherName, itemPublisherName);
            // The avatar helper gets the publisher name and the profile card id as well as the
            // picture URL.
            com.calvetec.newsfeedsdk.model.feeds.Item.setImage(this.publisherImage, itemPublisherProfilePic, itemPublisherName, com.calvetec.newsfeedsdk.R.id.cvProfilePic);
            com.calvetec.newsfeedsdk.model.crypto.Item.loadImage(this.reelsBg, itemContentMediaList0);
            // Title and description both go to setTitle, which decides what the title view shows.
            com.calvetec.newsfeedsdk.model.feeds.Card.setTitle(this.reelsTitle, itemContentTitle, itemContentDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.calvetec.newsfeedsdk.callbacks.ReelsClickListener listener = mListener;


        // A missing listener makes the click a no-op. The position passed on may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onReelClicked(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

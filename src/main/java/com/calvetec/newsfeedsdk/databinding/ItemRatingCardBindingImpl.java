/*
 * Binds a fixed rating prompt card. On a full refresh it builds the prompt text from a string
 * resource and the SDK app name, sets fonts, and attaches a click handler to the rate view. A
 * click passes the view and the stored position to the PostViewsClickListener. Bit 0x2 marks
 * position, 0x8 listener and 0x10 the full refresh. Only 0x10 drives any view work, because
 * listener and position are read at click time.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetec.newsfeedsdk.BR;

public class ItemRatingCardBindingImpl extends ItemRatingCardBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The emoji and rating bar have ids but no binding tags, so they are placed at array slots
        // 4 and 5 by id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.ivEmoji, 4);
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.ratingBar, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public ItemRatingCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the card root, 1 to 3 are the tagged text views, and 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRatingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the rate view, 1 the title and 2 the subtitle, matching the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RatingBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rateUs.setTag(null);
        this.tvRateUs.setTag(null);
        this.tvRateUsSubText.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        // Schedules the only pass that fills text and fonts. Later setter calls never reach the
        // 0x10 branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, the single bit executeBindings tests.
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
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setCard(@Nullable com.calvetec.newsfeedsdk.model.feeds.Card Card) {
    }
    @Override
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.card == variableId) {
            setCard((com.calvetec.newsfeedsdk.model.feeds.Card) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-then-clear under the lock keeps bits from a concurrent setter for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int applicationRegularFontRobotoRegularTitleTypeInt = 0;
        int applicationRegularFontRobotoMediumTitleTypeInt = 0;
        java.lang.String stringYouEnjyingStringSpaceTvAnonymous = null;
        java.lang.String FeedSdkAppName = null;
        java.lang.String tvRateUsResourcesGetStringRStringEnjying = null;

        // The prompt text is built only on full refresh, so a later change to the app name shows
        // only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {






                // read R.font.roboto_regular
                applicationRegularFontRobotoRegularTitleTypeInt = com.calvetec.newsfeedsdk.R.font.roboto_regular;
                // read R.font.roboto_medium
                applicationRegularFontRobotoMediumTitleTypeInt = com.calvetec.newsfeedsdk.R.font.roboto_medium;
                // read FeedSdk.Companion.getAppName()
                FeedSdkAppName = com.calvetec.newsfeedsdk.FeedSdk.Companion.getAppName();
                // read tvRateUs.getResources().getString(R.string.enjoying)
                tvRateUsResourcesGetStringRStringEnjying = tvRateUs.getResources().getString(com.calvetec.newsfeedsdk.R.string.enjoying);



                // read ((R.string.enjoying) + (" ")) + (FeedSdk.Companion.getAppName())
                stringYouEnjyingStringSpaceTvAnonymous = ((tvRateUsResourcesGetStringRStringEnjying) + (" ")) + (FeedSdkAppName);
                // read (((R.string.enjoying) + (" ")) + (FeedSdk.Companion.getAppName())) + (" ?")
                stringYouEnjyingStringSpaceTvAnonymous = (stringYouEnjyingStringSpaceTvAnonymous) + (" ?");
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the rate view is clickable, and the card root gets no listener.
            this.rateUs.setOnClickListener(mClickCallback);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.rateUs, applicationRegularFontRobotoRegularTitleTypeInt, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateUs, stringYouEnjyingStringSpaceTvAnonymous);
            // The title and subtitle share the medium font but pass different flags to
            // setFontFamily.
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvRateUs, applicationRegularFontRobotoMediumTitleTypeInt, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvRateUsSubText, applicationRegularFontRobotoMediumTitleTypeInt, false);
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
        com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener listener = mListener;


        // Without a listener the click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onRatingClicked(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

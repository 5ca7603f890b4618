/*
 * Binds one Interest to a row made of a container, an image and a text label, and sends row clicks
 * to an InterestClickListener along with the row position. Each setter stores its variable, sets
 * its bit in mDirtyFlags and calls requestRebind. executeBindings later takes and clears those
 * bits under the lock, then updates only the views whose inputs changed. Bit 0x1 is position, 0x2
 * is interest, 0x4 is listener, and 0x8 is the full-refresh bit set by invalidateAll. Position and
 * listener drive no view update, because they are read only when a click arrives.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetec.newsfeedsdk.BR;

/**
 * Implements the generated OnClickListener.Listener, so the shared click callback lands in
 * _internalCallbackOnClick on this same object.
 */
public class ItemPreferenceBindingImpl extends ItemPreferenceBinding implements com.calvetec.newsfeedsdk.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this binding uses is found through its binding tag, so none has to
     * be looked up by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public ItemPreferenceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 4-slot array indexed by binding tag: 0 is
        // the root, 1 the container, 2 the image and 3 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags used only for mapping, which leaves each view's tag free for other code.
        this.ivInterest.setTag(null);
        this.llFeedCategory.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInterest.setTag(null);
        // Ties the root view to this binding so the data binding library can look the binding up
        // from the view later.
        setRootTag(root);
        // listeners
        mClickCallback = new com.calvetec.newsfeedsdk.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass. Without it the views would stay unbound until
        // some setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value and any pending bits are
                // replaced by 0x8 alone. 0x8 passes both the 0xa test and the 0x8 test in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // Defers the work, so several invalidations or setter calls before the next frame collapse
        // into one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Position only marks bit 0x1, which no branch in executeBindings tests. It is read only at
     * click time, so changing it needs no view update.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0xa mask, so the next pass reloads the image, background, label and
     * selected styling from the new Interest.
     */
    public void setInterest(@Nullable com.calvetec.newsfeedsdk.model.Interest Interest) {
        this.mInterest = Interest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.interest);
        super.requestRebind();
    }
    /**
     * The new listener takes effect on the next click without re-attaching, because the callback
     * reads mListener when it fires.
     */
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.InterestClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Routes a BR id to the matching typed setter and returns false for ids this layout does not
     * declare. The cast throws ClassCastException if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.interest == variableId) {
            setInterest((com.calvetec.newsfeedsdk.model.Interest) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calvetec.newsfeedsdk.callbacks.InterestClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered here, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of having its bits wiped afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.calvetec.newsfeedsdk.model.Thumbnail interestsThumbnails = null;
        com.calvetec.newsfeedsdk.model.Interest interests = mInterest;
        int robotoRegularFont = 0;
        java.lang.String interestsLabel = null;
        boolean interestsSelected = false;
        java.lang.String interestsThumbnailsXxxhdpi = null;

        // 0xa is 0x8 or 0x2. Example: after only setInterest, flags are 0x2 and 0x2 & 0xa is 2, so
        // the Interest is read, while the 0x8 font branch is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null Interest leaves the label and thumbnail URL null and selected false, and
                // the views are bound with those defaults.
                if (interests != null) {
                    // read interests.selected
                    interestsSelected = interests.isSelected();
                    // read interests.thumbnails
                    interestsThumbnails = interests.getThumbnails();
                    // read interests.label
                    interestsLabel = interests.getLabel();
                }



                // The xxxhdpi URL is read only when thumbnails exist, so a missing thumbnail gives
                // a null URL instead of an exception.
                if (interestsThumbnails != null) {
                    // read interests.thumbnails.xxxhdpi
                    interestsThumbnailsXxxhdpi = interestsThumbnails.getXxxhdpi();
                }
        }
        // The font resource never changes, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {


                // read R.font.roboto_regular
                robotoRegularFont = com.calvetec.newsfeedsdk.R.font.roboto_regular;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The selected flag goes to the image loader, the background setter and the text
            // styler, so all three reflect the same state.
            com.calvetec.newsfeedsdk.model.Interest.loadImage(this.ivInterest, interestsThumbnailsXxxhdpi, interestsSelected);
            com.calvetec.newsfeedsdk.model.Interest.setBackgroundView(this.llFeedCategory, interestsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterest, interestsLabel);
            com.calvetec.newsfeedsdk.model.Interest.setSelectedText(this.tvInterest, interestsSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full refresh, because the callback looks up the listener and
            // position itself when a click happens.
            this.rootLayout.setOnClickListener(mClickCallback);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.tvInterest, robotoRegularFont, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer interestsPosition = mPosition;
        // interests != null
        boolean interestsJavaLangObjectNull = false;
        // interests
        com.calvetec.newsfeedsdk.callbacks.InterestClickListener interests = mListener;


        // With no listener set, the click is dropped. The position passed on may be null if
        // setPosition was never called.
        interestsJavaLangObjectNull = (interests) != (null);
        if (interestsJavaLangObjectNull) {

            interests.onInterestClicked(callbackArg_0, interestsPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the related native post layout with no variables. Its only work, run once on a full
 * refresh, is to set the regular font on the description and posted-time views. Image, share and
 * content are left to callers through the exposed fields.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRelatedNativePostBindingImpl extends ItemRelatedNativePostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Image and both share views have ids but no binding tags, so they take slots 3 to 5 by id
        // lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.image, 3);
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.share, 4);
        sViewsWithIds.put(com.calvetec.newsfeedsdk.R.id.whatsappShare, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemRelatedNativePostBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 and 2 are the tagged text views, and 3 to 5 come from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRelatedNativePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.description.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.publisherPostedTime.setTag(null);
        setRootTag(root);
        // Without this, the fonts would never be applied, because no setter exists to trigger a
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
            // Snapshot-then-clear under the lock, as in the other bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int applicationRegularFontRobotoRegularTitleTypeInt = 0;

        // Fonts are applied only when the full-refresh bit is present.
        if ((dirtyFlags & 0x1L) != 0) {



                // read R.font.roboto_regular
                applicationRegularFontRobotoRegularTitleTypeInt = com.calvetec.newsfeedsdk.R.font.roboto_regular;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Both views get the regular font, with different flags passed to setFontFamily.
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.description, applicationRegularFontRobotoRegularTitleTypeInt, true);
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.publisherPostedTime, applicationRegularFontRobotoRegularTitleTypeInt, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a single-TextView row. Construction maps the root as view 0, marks the binding dirty and
 * requests a rebind. executeBindings then applies the regular Roboto font resource through
 * Card.setFontFamily. mDirtyFlags is read and written while synchronized on the binding.
 * executeBindings copies and clears it under the lock, then touches the view outside it.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;

import com.calvetec.newsfeedsdk.R;

public class ListItemStateCovidTrackerBindingImpl extends ListItemStateCovidTrackerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView0;

    public ListItemStateCovidTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array from mapBindings has one slot, which the private constructor reads back as the
        // root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemStateCovidTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first executeBindings applies the font even though no
        // variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because 0x1 is the only flag this binding
                // uses.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelFontFamilyModelResId = 0;

        // Both checks test the same bit: when 0x1 is set, the font resolves to
        // R.font.roboto_regular and is applied; when it is clear, the view is left unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            modelFontFamilyModelResId = R.font.roboto_regular;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.calvetec.newsfeedsdk.model.feeds.Card.setFontFamily(this.mboundView0, modelFontFamilyModelResId, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

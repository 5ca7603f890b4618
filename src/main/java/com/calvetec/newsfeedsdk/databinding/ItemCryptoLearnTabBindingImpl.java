/*
 * Keeps a tab Item, a position and a TabSelectedListener, and pushes them to a card and its label
 * in dirty-flag passes. Each setter ORs its own bit (position 0x1, tab 0x2, listener 0x4) and
 * requests a rebind, while invalidateAll sets 0x8. executeBindings updates text and color on 0x2
 * or 0x8, and installs the click callback and font only on 0x8. Clicks read position and listener
 * at click time, so changing either needs no view update.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvetec.newsfeedsdk.BR;
import com.calvetec.newsfeedsdk.R;
import com.calvetec.newsfeedsdk.callbacks.TabSelectedListener;
import com.calvetec.newsfeedsdk.generated.callback.OnClickListener;
import com.calvetec.newsfeedsdk.model.feeds.Card;
import com.calvetec.newsfeedsdk.model.feeds.Item;

/**
 * Binds a crypto learning tab Item to its card and label: a selected tab gets selected_tab_color
 * text, the others un_selected_tab_color; a click reports the position to the listener.
 */
public class ItemCryptoLearnTabBindingImpl extends ItemCryptoLearnTabBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * There are two slots: bindings[0] is the CardView cardLayout and bindings[1] the TextView
     * tvInterest, both handed to the base constructor.
     */
    public ItemCryptoLearnTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCryptoLearnTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            );
        this.cardLayout.setTag(null);
        this.tvInterest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 exists before the first rebind is requested, because that pass installs it on
        // the card. It forwards clicks to _internalCallbackOnClick with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8 and drops any pending setter bits; 0x8 alone already rebinds text,
                // color, font and the click listener.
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
    public void setPosition(Integer Position) {
        // Position is read only when the card is clicked, so its bit 0x1 causes no view change in
        // executeBindings.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setTab(Item Tab) {
        this.mTab = Tab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }
    @Override
    public void setListener(TabSelectedListener Listener) {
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
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.tab == variableId) {
            setTab((Item) variable);
        }
        else if (BR.listener == variableId) {
            setListener((TabSelectedListener) variable);
        }
        else {
            // Unknown ids are left alone and reported with false. A known id given a value of the
            // wrong type fails its cast with ClassCastException.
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
            // Copies and clears under the lock, so a setter running after this point leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tabSelected = false;
        String tabValue = null;
        int tvInterestTextColor = 0;
        Item tab = mTab;
        // read @font/roboto_regular
        int tvInterestFont = (dirtyFlags & 0x8L) != 0 ? R.font.roboto_regular : 0;

        // 0xa is the tab bit (0x2) or full invalidation (0x8). For example, setTab after the first
        // pass leaves flags 0x2: 0x2 & 0xa is nonzero, so the label updates, while 0x2 & 0x8 is
        // zero, so the listener and font are not set again.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null tab the defaults stay: tabSelected false and tabValue null, giving
                // un_selected_tab_color and null text.
                if (tab != null) {
                    // read tab.selected
                    tabSelected = tab.getSelected();
                    // read tab.value
                    tabValue = tab.getValue();
                }
            // read tab.selected ? @color/selected_tab_color : @color/un_selected_tab_color
            tvInterestTextColor = ViewDataBinding.getColorFromResource(tvInterest, tabSelected ? R.color.selected_tab_color : R.color.un_selected_tab_color);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardLayout.setOnClickListener(mCallback1);
            Card.setFontFamily(this.tvInterest, tvInterestFont, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvInterest, tabValue);
            this.tvInterest.setTextColor(tvInterestTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // position
        Integer position = mPosition;
        // listener
        TabSelectedListener listener = mListener;

        // Position and listener are copied to locals first. With no listener the click is ignored,
        // and a null position is passed through unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onTabClicked(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

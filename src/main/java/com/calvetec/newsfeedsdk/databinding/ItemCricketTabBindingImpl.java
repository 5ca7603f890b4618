/*
 * Binds one cricket tab to its tab item, position and click listener. The label shows the tab's
 * value in purple_500 when the tab is selected and in cricket_feed_grey otherwise, and the
 * selection flag is also passed to Item.tabVisibility for vTab. Setters store a value, set a dirty
 * bit and request a rebind. executeBindings snapshots and clears those bits under the instance
 * lock and updates only what they cover. A click on the root layout runs a shared callback that
 * forwards the current listener and position, while the roboto_regular font is applied once per
 * full rebind.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
 * Dirty bits are 0x1 for position, 0x2 for tab, 0x4 for listener and 0x8 for a full rebind.
 */
public class ItemCricketTabBindingImpl extends ItemCricketTabBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback51;

    public ItemCricketTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are found by tag: 0 is the root LinearLayout, 1 the label and 2 vTab. No
        // view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCricketTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInterest.setTag(null);
        this.vTab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new OnClickListener(this, 1);
        // pre-initialize any possible bindings we can
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone falls inside both masks that executeBindings tests, so
                // every view is refreshed.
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
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        // Binding never reads the position; only the click handler does, so this pass changes no
        // view.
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
        // An id this layout does not declare returns false. A value of the wrong type makes the
        // cast throw.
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
            // Snapshotting and clearing under the lock means a bit that a setter adds meanwhile
            // schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tabSelected = false;
        String tabValue = null;
        int tvInterestTextColor = 0;
        Item tab = mTab;
        // read @font/roboto_regular
        int tvInterestFont = (dirtyFlags & 0x8L) != 0 ? R.font.roboto_regular : 0;

        // 0xa is the tab bit 0x2 plus the full-rebind bit 0x8. Example: setTab with selected false
        // and value "Scorecard" leaves the flags at 0x2. The label then shows Scorecard in
        // cricket_feed_grey, and tabVisibility receives false.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null tab leaves the label empty and grey, and tabVisibility receives false.
                if (tab != null) {
                    // read tab.selected
                    tabSelected = tab.getSelected();
                    // read tab.value
                    tabValue = tab.getValue();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(tabSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read tab.selected ? @color/purple_500 : @color/cricket_feed_grey
            tvInterestTextColor = ViewDataBinding.getColorFromResource(tvInterest, tabSelected ? R.color.purple_500 : R.color.cricket_feed_grey);
        }
        // The click listener and the font depend on no variable, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
            Card.setFontFamily(this.tvInterest, tvInterestFont, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvInterest, tabValue);
            this.tvInterest.setTextColor(tvInterestTextColor);
            // This runs under the same 0xa condition, so vTab follows the tab's selection whenever
            // the tab changes.
            Item.tabVisibility(this.vTab, tabSelected);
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



        // sourceId is unused because only click source 1 exists. A null listener drops the click;
        // the position may be null if it was never set.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onTabClicked(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

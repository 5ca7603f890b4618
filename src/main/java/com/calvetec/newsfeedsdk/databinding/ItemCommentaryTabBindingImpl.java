/*
 * Binds one commentary tab chip to its tab item, position and click listener. The setters store a
 * value, set a dirty bit and request a rebind, and executeBindings later reads those bits to
 * decide which parts of the text view to update. A selected tab shows its value in white on
 * purple_500; an unselected or absent one shows it in black on cricket_commentary_color. Clicks on
 * the root card go through a shared callback that reads the current listener and position at click
 * time and forwards them. Every read and write of mDirtyFlags happens under the instance lock, so
 * setters and binding passes can interleave without losing bits.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calvetec.newsfeedsdk.BR;
import com.calvetec.newsfeedsdk.R;
import com.calvetec.newsfeedsdk.callbacks.TabSelectedListener;
import com.calvetec.newsfeedsdk.generated.callback.OnClickListener;
import com.calvetec.newsfeedsdk.model.feeds.Item;

/**
 * Dirty bits are 0x1 for position, 0x2 for tab, 0x4 for listener and 0x8 for a full rebind
 * requested by invalidateAll.
 */
public class ItemCommentaryTabBindingImpl extends ItemCommentaryTabBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback4;

    public ItemCommentaryTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from binding tags: slot 0 is the root card and slot 1
        // the text view. sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommentaryTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the layout observes no observable fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The lookup tags on both views are cleared now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvInterest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // pre-initialize any possible bindings we can
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit alone. Nothing is lost,
                // because 0x8 falls inside both masks that executeBindings tests, so every view is
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        // requestRebind only schedules executeBindings; it does not run it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position and listener bits that
            // executeBindings never reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only the click handler reads the position, so the pass this bit triggers changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setTab(@Nullable com.calvetec.newsfeedsdk.model.feeds.Item Tab) {
        this.mTab = Tab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }
    public void setListener(@Nullable com.calvetec.newsfeedsdk.callbacks.TabSelectedListener Listener) {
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
        // An id this layout does not declare returns false, which tells the caller the variable
        // was not taken. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.tab == variableId) {
            setTab((com.calvetec.newsfeedsdk.model.feeds.Item) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.calvetec.newsfeedsdk.callbacks.TabSelectedListener) variable);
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
            // Copying the flags and clearing them under the lock means a setter that runs during
            // binding sets a fresh bit and schedules another pass, instead of having its bit
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tabSelected = false;
        String tabValue = null;
        int tvInterestTextColor = 0;
        int tvInterestBgColor = 0;
        Item tab = mTab;

        // 0xa is the tab bit 0x2 plus the full-rebind bit 0x8, so the tab is re-read when it
        // changes and on the first bind. Example: after setTab with a selected item whose value is
        // "Live", the flags are 0x2, and the chip shows Live in white on purple_500.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null tab leaves tabSelected false and tabValue null, so the chip shows no
                // text, with black as the text color on cricket_commentary_color.
                if (tab != null) {
                    // read tab.selected
                    tabSelected = tab.getSelected();
                    // read tab.value
                    tabValue = tab.getValue();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(tabSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read tab.selected ? @color/white : @color/black
            tvInterestTextColor = ViewDataBinding.getColorFromResource(tvInterest, tabSelected ? R.color.white : R.color.black);
            // read tab.selected ? @color/purple_500 : @color/cricket_commentary_color
            tvInterestBgColor = ViewDataBinding.getColorFromResource(tvInterest, tabSelected ? R.color.purple_500 : R.color.cricket_commentary_color);
        }
        // The click listener does not depend on any variable, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The resolved background color is wrapped in a drawable before it is set as the
            // background.
            ViewBindingAdapter.setBackground(this.tvInterest, Converters.convertColorToDrawable(tvInterestBgColor));
            TextViewBindingAdapter.setText(this.tvInterest, tabValue);
            this.tvInterest.setTextColor(tvInterestTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        TabSelectedListener listener = mListener;



        // sourceId is not checked because the constructor registers only one click source, id 1. A
        // null listener makes the click do nothing; the position may be null if it was never set
        // and is passed on as it is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onTabClicked(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

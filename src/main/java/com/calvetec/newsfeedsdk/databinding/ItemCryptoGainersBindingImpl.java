/*
 * Binds a crypto gainer row from an Item. Only the coin name and symbol come from the item, while
 * all five text views receive the roboto_regular font once per full rebind. The chart and
 * cryptoSelected views are located by id and exposed through the base fields, but nothing here
 * touches them. setItem stores the item, sets bit 0x1 and requests a rebind; executeBindings
 * snapshots and clears the bits under the instance lock.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvetec.newsfeedsdk.BR;
import com.calvetec.newsfeedsdk.R;
import com.calvetec.newsfeedsdk.model.feeds.Card;
import com.calvetec.newsfeedsdk.model.feeds.Item;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Dirty bits are 0x1 for the item and 0x4 for a full rebind.
 */
public class ItemCryptoGainersBindingImpl extends ItemCryptoGainersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id instead of tag: the chart goes into slot 6 and
        // cryptoSelected into slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 6);
        sViewsWithIds.put(R.id.cryptoSelected, 7);
    }
    // views
    private final LinearLayout mboundView0;

    public ItemCryptoGainersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: 0 root, 1 name, 2 symbol, 3 price change, 4 current price, 5
        // market cap, 6 chart and 7 cryptoSelected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCryptoGainersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LineChart) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Only the views found by tag have their tags cleared; the two views found by id are left
        // as they are.
        this.coinName.setTag(null);
        this.coinSymbol.setTag(null);
        this.currPrice.setTag(null);
        this.marketCap.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceChange.setTag(null);
        setRootTag(root);
        // pre-initialize any possible bindings we can
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone falls inside both masks that executeBindings tests, so
                // the text and fonts are all applied.
                mDirtyFlags = 0x4L;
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
    }
    @Override
    public void setItem(Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        else if (BR.item == variableId) {
            setItem((Item) variable);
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps a bit set by a concurrent setItem for
            // the next pass.
            mDirtyFlags = 0;
        }
        String itemCoinSymbol = null;
        String itemCoinName = null;
        Item item = mItem;
        int robotoRegular = 0;



        // 0x5 is the item bit 0x1 plus the full-rebind bit 0x4. Example: setItem alone leaves the
        // flags at 0x1, so the name and symbol are updated and the fonts are skipped. A null item
        // sets both texts to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.coinSymbol
                    itemCoinSymbol = item.getCoinSymbol();
                    // read item.coinName
                    itemCoinName = item.getCoinName();
                }
        }
        if((dirtyFlags & 0x4L) != 0) {

                // read @font/roboto_regular
                robotoRegular = R.font.roboto_regular;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.coinName, itemCoinName);
            TextViewBindingAdapter.setText(this.coinSymbol, itemCoinSymbol);
        }
        // The current price, market cap and price change views receive only this font here and no
        // text from the item.
        if ((dirtyFlags & 0x4L) != 0) {

            Card.setFontFamily(this.coinName, robotoRegular, false);
            Card.setFontFamily(this.coinSymbol, robotoRegular, false);
            Card.setFontFamily(this.currPrice, robotoRegular, false);
            Card.setFontFamily(this.marketCap, robotoRegular, false);
            Card.setFontFamily(this.priceChange, robotoRegular, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

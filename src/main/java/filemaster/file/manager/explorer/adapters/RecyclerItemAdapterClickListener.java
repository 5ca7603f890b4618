/*
 * Forwards a click on a row to the adapter's onItemClick. It passes the selection flag, both
 * holders and the element that were captured when the listener was built. These values are fixed
 * at construction, so a rebound row needs a new listener to pass current values.
 */
package filemaster.file.manager.explorer.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import filemaster.amaze.filemanager.adapters.holders.ItemViewHolder;
import filemaster.file.manager.explorer.adapters.data.LayoutElementParcelable;

public final class RecyclerItemAdapterClickListener implements View.OnClickListener {
    public final RecyclerItemAdapter adapter;
    public final boolean selecting;
    public final RecyclerView.ViewHolder holder;
    public final LayoutElementParcelable element;
    public final ItemViewHolder itemViewHolder;

    public RecyclerItemAdapterClickListener(RecyclerItemAdapter recyclerItemAdapter, boolean selecting, RecyclerView.ViewHolder viewHolder, LayoutElementParcelable elem, ItemViewHolder itemViewHolder) {
        this.adapter = recyclerItemAdapter;
        this.selecting = selecting;
        this.holder = viewHolder;
        this.element = elem;
        this.itemViewHolder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed last, alongside the stored values.
        this.adapter.onItemClick( this.selecting, this.holder, this.element, this.itemViewHolder, view);
    }
}

/*
 * Forwards a long click on a row to the adapter's onItemLongClick. It passes the selectable flag,
 * both holders and the position that were fixed when the listener was built, so the position is
 * the one at creation time.
 */
package filemaster.file.manager.explorer.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import filemaster.amaze.filemanager.adapters.holders.ItemViewHolder;

public final class RecyclerItemAdapterLongClickListener implements View.OnLongClickListener {
    public final RecyclerItemAdapter adapter;
    public final boolean selectable;
    public final RecyclerView.ViewHolder holder;
    public final ItemViewHolder itemViewHolder;
    public final int position;

    public RecyclerItemAdapterLongClickListener(RecyclerItemAdapter recyclerItemAdapter, boolean selectable, RecyclerView.ViewHolder viewHolder, ItemViewHolder itemViewHolder, int position) {
        this.adapter = recyclerItemAdapter;
        this.selectable = selectable;
        this.holder = viewHolder;
        this.itemViewHolder = itemViewHolder;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The adapter's boolean is returned to the View framework, where true marks the long click
        // as consumed.
        return  adapter.onItemLongClick(selectable, holder, itemViewHolder, position, view);
    }
}

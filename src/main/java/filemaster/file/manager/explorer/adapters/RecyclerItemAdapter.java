package filemaster.file.manager.explorer.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import filemaster.amaze.filemanager.adapters.holders.ItemViewHolder;
import filemaster.file.manager.explorer.adapters.data.LayoutElementParcelable;

/**
 * The file list's selection: a long press on a row that can be selected starts or ends its
 * selection, and while selecting, a tap does the same.
 */
public class RecyclerItemAdapter {

    private final Set<Integer> checkedPositions = new HashSet<>();

    private void toggle(int position, View view) {
        if (!checkedPositions.remove(position)) {
            checkedPositions.add(position);
        }
        view.setActivated(checkedPositions.contains(position));
    }

    void onItemClick(boolean selecting, RecyclerView.ViewHolder holder,
            LayoutElementParcelable element, ItemViewHolder itemViewHolder, View view) {
        if (selecting) {
            toggle(holder.getAdapterPosition(), itemViewHolder.itemView);
        }
    }

    boolean onItemLongClick(boolean selectable, RecyclerView.ViewHolder holder,
            ItemViewHolder itemViewHolder, int position, View view) {
        if (selectable) {
            toggle(position, itemViewHolder.itemView);
        }
        return selectable;
    }
}

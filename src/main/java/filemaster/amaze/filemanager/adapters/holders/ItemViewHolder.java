package filemaster.amaze.filemanager.adapters.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of one row of the file list.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps no view fields; it only wraps the row's root view.
     */
    public ItemViewHolder(View view) {
        super(view);
    }
}

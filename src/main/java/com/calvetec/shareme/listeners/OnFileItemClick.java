/*
 * Click callback for a file row, passing the RecyclerView holder, its Shareable item and its
 * adapter position.
 */
package com.calvetec.shareme.listeners;

import androidx.recyclerview.widget.RecyclerView;

import filemaster.file.manager.explorer.model.Shareable;

public interface OnFileItemClick {
    void onClick(RecyclerView.ViewHolder holder, Shareable fileModel, int adapterPosition);
}

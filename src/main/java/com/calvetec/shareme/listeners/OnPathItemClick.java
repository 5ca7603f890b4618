/*
 * Click callback for a path entry, giving its FilePathModel and its adapter position.
 */
package com.calvetec.shareme.listeners;

import filemaster.file.manager.explorer.model.FilePathModel;

public interface OnPathItemClick {
    void onPathClick(FilePathModel filePathModel, int adapterPosition);
}

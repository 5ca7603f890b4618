package com.calvetec.utils.fileexplorerutil.entity;

/**
 * A file as the lists show it: its path, and whether the user has ticked it.
 */
public class BaseFile {
    private String path;
    private boolean isSelected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

package com.calvetec.utils.fileexplorerutil.entity;

/**
 * A file as the lists show it: its name, path and size in bytes, and whether the user has ticked it.
 */
public class BaseFile {
    private String name;
    private String path;
    /**
     * Size in bytes; it is 0 until set.
     */
    private long size;
    /**
     * Unticked until setSelected(true). The flag belongs to this object, not to the file on disk.
     */
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

package com.calvetec.utils.fileexplorerutil.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder with the files of one kind found in it, or, in the storage lists, one row of a folder's
 * listing whose type tells which row layout shows it.
 */
public class Directory<T> {
    /**
     * Folder name as shown, for example the last part of path.
     */
    private String name;
    private String path;
    private int type;
    private int numberOfFiles;
    private boolean isSelected;
    /**
     * Never null and starts empty. getFiles hands out this list itself, so callers add to it
     * directly.
     */
    private List<T> files = new ArrayList<>();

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumberOfFiles() {
        return numberOfFiles;
    }

    /**
     * Not kept in step with files by itself; byFolder sets it after every add.
     */
    public void setNumberOfFiles(int numberOfFiles) {
        this.numberOfFiles = numberOfFiles;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<T> getFiles() {
        return files;
    }
}

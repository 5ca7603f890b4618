package com.calvetec.utils.fileexplorerutil.entity;

/**
 * A video file. As with ImageFile, type 1 marks a date header carrying only dateTime, type 0 a
 * video; the date is in seconds.
 */
public class VideoFile extends BaseFile {
    /**
     * Seconds: FileFilter sets it from lastModified() / 1000, so multiply by 1000 before treating
     * it as milliseconds.
     */
    private long date;
    private String dateTime;
    private int type;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

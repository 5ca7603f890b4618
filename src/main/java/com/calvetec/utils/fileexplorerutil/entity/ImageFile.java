/*
 * An image entry that can travel inside an Intent or Bundle through Parcelable. writeToParcel
 * writes the BaseFile fields and then this class's own fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.calvetec.utils.fileexplorerutil.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image file. In the date-grouped lists an ImageFile of type 1 is a header that carries only
 * its day in dateTime; type 0 is a picture. The date is in seconds.
 */
public class ImageFile extends BaseFile implements Parcelable {
    private long date;
    private String dateTime;
    private int type;

    public ImageFile() {
    }

    /**
     * Reads must follow writeToParcel exactly: name, path, size, selected byte, date, dateTime,
     * type. Swapping any two would read one field's bytes as another's, e.g. date's long read as a
     * string.
     */
    protected ImageFile(Parcel in) {
        setName(in.readString());
        setPath(in.readString());
        setSize(in.readLong());
        setSelected(in.readByte() != 0);
        date = in.readLong();
        dateTime = in.readString();
        type = in.readInt();
    }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getName());
        dest.writeString(getPath());
        dest.writeLong(getSize());
        // Parcel has no boolean write here, so selection travels as one byte: 1 for ticked, 0
        // otherwise; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (isSelected() ? 1 : 0));
        dest.writeLong(date);
        dest.writeString(dateTime);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel calls this to rebuild an ImageFile, or an array of them, when unpacking an Intent or
     * Bundle.
     */
    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {
        @Override
        public ImageFile createFromParcel(Parcel in) {
            return new ImageFile(in);
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };
}

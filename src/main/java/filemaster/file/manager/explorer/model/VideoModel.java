/*
 * Holds one video item's names, album, MIME type, duration, date, size and URI, plus selection and
 * count fields for callers. The full constructor ends by wrapping id, friendlyName, fileName,
 * mimeType, date, size and uri in a Shareable. The no-argument constructor builds none, so
 * shareableFile stays null there.
 */
package filemaster.file.manager.explorer.model;

import android.net.Uri;

public class VideoModel {
    public String albumName = "";
    public int count = 0;
    public String dateString = "";
    public long duration;
    public String friendlyName;
    public String fileName;
    public long id;
    public boolean isSelected = false;
    public String mimeType;
    public Shareable shareableFile;
    public long size = 0;
    public int type = 0;
    public Uri uri;
    public long date;

    public VideoModel() {
    }

    public VideoModel(long id, String friendlyName, String fileName, String albumName, String mimeType, long duration, long date, long size, Uri uri) {
        this.id = id;
        this.friendlyName = friendlyName;
        this.fileName = fileName;
        this.albumName = albumName;
        this.mimeType = mimeType;
        this.uri = uri;
        this.duration = duration;
        this.date = date;
        this.size = size;
        this.shareableFile = new Shareable(this.id, this.friendlyName, this.fileName, this.mimeType, this.date, this.size, this.uri);
    }
}

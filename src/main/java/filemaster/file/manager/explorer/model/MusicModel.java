/*
 * Holds one audio item's ids, tags, folder, album, MIME type, date, size and URI. The constructor
 * copies each argument, then wraps id, song, fileName, mimeType, date, size and uri in a
 * Shareable.
 */
package filemaster.file.manager.explorer.model;

import android.net.Uri;

public class MusicModel {
    public int albumId;
    public AlbumModel albumModel;
    /**
     * alphabhet, count and type are not constructor arguments, so they keep these defaults until
     * set.
     */
    public String alphabhet = "";
    public String artist;
    public int count = 0;
    public long date;
    public String fileName;
    public String folder;
    public long id;
    public boolean isSelected = false;
    public String mimeType;
    public String song;
    public Shareable shareableFile;
    public long size = 0;
    public int type = 0;
    public Uri uri;

    public MusicModel(long id, String fileName, String artist, String song, String folder, int albumId, AlbumModel albumModel, String mimeType, long date, long size, Uri uri) {
        this.id = id;
        this.fileName = fileName;
        this.artist = artist;
        this.song = song;
        this.folder = folder;
        this.albumId = albumId;
        this.albumModel = albumModel;
        this.mimeType = mimeType;
        this.uri = uri;
        this.date = date;
        this.size = size;
        this.shareableFile = new Shareable(this.id, this.song, this.fileName, this.mimeType, this.date, size, this.uri);
    }
}

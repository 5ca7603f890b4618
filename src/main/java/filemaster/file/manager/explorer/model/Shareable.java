package filemaster.file.manager.explorer.model;

import android.net.Uri;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * One file to send: what the pickers select and the transfer screens move, and what Gson writes
 * and reads in lists of files (the uri as its text). Two Shareables are equal when they name the
 * same uri, so a file listed again (a folder rescanned) is found among the selected ones.
 */
public class Shareable {
    public long id;
    public String friendlyName;
    public String fileName;
    public String mimeType;
    public long lastModified;
    public long size;
    @JsonAdapter(UriText.class)
    public Uri uri;
    public String path;
    public boolean isDirectory;
    public boolean isApp;
    public String packageName;
    public boolean isSelected;
    public long sentSize;
    public int progress;
    /** -4 when the transfer of this file was cancelled. */
    public int status;

    public Shareable(long id, String friendlyName, String fileName, String mimeType, long lastModified, long size, Uri uri) {
        this.id = id;
        this.friendlyName = friendlyName;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.lastModified = lastModified;
        this.size = size;
        this.uri = uri;
    }

    /** An installed app's package file. */
    public Shareable(long id, String friendlyName, String fileName, String mimeType, long lastModified, long size, Uri uri, boolean isApp) {
        this(id, friendlyName, fileName, mimeType, lastModified, size, uri);
        this.isApp = isApp;
    }

    /** A file or folder of the storage. */
    public Shareable(long id, String friendlyName, String fileName, String mimeType, long lastModified, long size, Uri uri, String path, boolean isDirectory) {
        this(id, friendlyName, fileName, mimeType, lastModified, size, uri);
        this.path = path;
        this.isDirectory = isDirectory;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Shareable && String.valueOf(uri).equals(String.valueOf(((Shareable) obj).uri));
    }

    @Override
    public int hashCode() {
        return String.valueOf(uri).hashCode();
    }

    static class UriText extends TypeAdapter<Uri> {
        @Override
        public void write(JsonWriter out, Uri value) throws IOException {
            out.value(value.toString());
        }

        @Override
        public Uri read(JsonReader in) throws IOException {
            return Uri.parse(in.nextString());
        }
    }
}

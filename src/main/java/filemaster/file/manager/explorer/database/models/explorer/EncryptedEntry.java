/*
 * Mutable record tying a path to a password held in a StringWrapper, plus an integer id that stays
 * 0 until setId is called.
 */
package filemaster.file.manager.explorer.database.models.explorer;

import filemaster.file.manager.explorer.database.models.StringWrapper;

public class EncryptedEntry {

    public EncryptedEntry() { }

    public EncryptedEntry(String path, String password) {
        this.path = path;
        // Only the password is wrapped; the path stays a plain String.
        this.password = new StringWrapper(password);
    }

    private int _id;
    private String path;
    private StringWrapper password;

    public void setId(int _id) {
        this._id = _id;
    }

    public int getId() {
        return _id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPassword(StringWrapper password) {
        this.password = password;
    }

    public StringWrapper getPassword() {
        return password;
    }
}

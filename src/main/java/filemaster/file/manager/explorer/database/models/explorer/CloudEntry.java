/*
 * Mutable holder pairing a service type with persisted data wrapped in a StringWrapper, plus an
 * integer id. The two-argument constructor wraps a raw string. The no-argument constructor leaves
 * every field at its default, so the setters must fill it.
 */
package filemaster.file.manager.explorer.database.models.explorer;

import filemaster.file.manager.explorer.database.models.StringWrapper;
import filemaster.file.manager.explorer.file_operations.filesystem.OpenMode;

public class CloudEntry {

    public CloudEntry() {
    }

    private StringWrapper persistData;

    public CloudEntry(OpenMode serviceType, String persistData) {
        this.serviceType = serviceType;
        // Wraps the raw string here, whereas setPersistData takes a wrapper that is already built.
        this.persistData = new StringWrapper(persistData);
    }

    private int _id;

    public void setId(int _id) {
        this._id = _id;
    }

    public int getId() {
        return _id;
    }

    public void setPersistData(StringWrapper persistData) {
        this.persistData = persistData;
    }

    public StringWrapper getPersistData() {
        return persistData;
    }

    public void setServiceType(OpenMode serviceType) {
        this.serviceType = serviceType;
    }

    public OpenMode getServiceType() {
        return serviceType;
    }

    private OpenMode serviceType;
}

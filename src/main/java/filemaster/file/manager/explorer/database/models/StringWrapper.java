package filemaster.file.manager.explorer.database.models;

/**
 * A stored string, kept apart from plain strings so that a database can convert it on its own.
 */
public class StringWrapper {

    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }
}

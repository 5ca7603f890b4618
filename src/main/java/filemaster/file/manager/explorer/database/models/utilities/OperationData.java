package filemaster.file.manager.explorer.database.models.utilities;

/**
 * A row of the utilities database: the path that an operation was done on.
 */
public abstract class OperationData {

    public String path;

    public OperationData(String path) {
        this.path = path;
    }
}

/*
 * Hidden record for a single path, passed straight to the OperationData constructor.
 */
package filemaster.file.manager.explorer.database.models.utilities;

public class Hidden extends OperationData {

    public Hidden(String path) {
        super(path);
    }
}

/*
 * Path-only record type that hands its path to the OperationData constructor.
 */
package filemaster.file.manager.explorer.database.models.utilities;

public class Grid extends OperationData {

    public Grid(String path) {
        super(path);
    }
}

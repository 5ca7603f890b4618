/*
 * Abstract base that adds a public, mutable name field to OperationData; the path goes to the
 * superclass first.
 */
package filemaster.file.manager.explorer.database.models.utilities;

abstract public class OperationDataWithName extends OperationData {

    public String name;

    public OperationDataWithName(String name, String path) {
        super(path);
        this.name = name;
    }
}

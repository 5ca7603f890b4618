/*
 * SmbEntry record whose name and path go unchanged to OperationDataWithName.
 */
package filemaster.file.manager.explorer.database.models.utilities;

public class SmbEntry extends OperationDataWithName {

    public SmbEntry(String name, String path) {
        super(name, path);
    }
}

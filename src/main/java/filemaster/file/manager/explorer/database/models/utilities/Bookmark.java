/*
 * Named path record that passes both name and path unchanged to OperationDataWithName.
 */
package filemaster.file.manager.explorer.database.models.utilities;

public class Bookmark extends OperationDataWithName {

    public Bookmark(String name, String path) {
        super(name, path);
    }
}

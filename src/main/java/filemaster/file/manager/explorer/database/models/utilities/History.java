/*
 * History record holding one path, forwarded unchanged to the OperationData constructor.
 */
package filemaster.file.manager.explorer.database.models.utilities;

public class History extends OperationData {

    public History(String path) {
        super(path);
    }
}

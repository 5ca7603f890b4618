/*
 * Path record whose simple name clashes with java.util.List, so code using both must fully qualify
 * one of them.
 */
package filemaster.file.manager.explorer.database.models.utilities;

public class List extends OperationData {

    public List(String path) {
        super(path);
    }
}

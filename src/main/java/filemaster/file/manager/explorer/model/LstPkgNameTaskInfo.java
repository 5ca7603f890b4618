/*
 * Serializable holder of a string list, exposed only through getLst, with no setter.
 */
package filemaster.file.manager.explorer.model;

import java.io.Serializable;
import java.util.List;

public class LstPkgNameTaskInfo implements Serializable {
    private List<String> lst;

    public List<String> getLst() {
        return this.lst;
    }
}

/*
 * Pairs a display name with a path; isHome stays false unless the three-argument constructor sets
 * it.
 */
package filemaster.file.manager.explorer.model;

public class FilePathModel {
    public boolean isHome = false;
    public String name;
    public String path;

    public FilePathModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public FilePathModel(String name, String path, boolean isHome) {
        this.name = name;
        this.path = path;
        this.isHome = isHome;
    }
}

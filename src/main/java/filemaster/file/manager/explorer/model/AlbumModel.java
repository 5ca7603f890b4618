/*
 * Holds an album's numeric id and title, with equality decided by id.
 */
package filemaster.file.manager.explorer.model;

public class AlbumModel {
    public int id;
    public String title;

    public AlbumModel(int id, String title, String extra) {
        this.id = id;
        this.title = title;
    }

    /**
     * Titles are ignored, and any non-AlbumModel argument falls back to Object's identity
     * comparison.
     */
    public boolean equals(Object obj) {
        if (obj instanceof AlbumModel) {
            return ((AlbumModel) obj).id == this.id;
        }
        return super.equals(obj);
    }
}

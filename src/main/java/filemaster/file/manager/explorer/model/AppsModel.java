/*
 * Pairs an app's Drawable, stored in the field named id, with title and art strings.
 */
package filemaster.file.manager.explorer.model;

import android.graphics.drawable.Drawable;

public class AppsModel {
    public Drawable id;
    public String art;
    public String title;

    public AppsModel(Drawable drawable, String title, String art, String extra) {
        this.id = drawable;
        this.art = art;
        this.title = title;
    }
}

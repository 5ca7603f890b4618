package filemaster.file.manager.explorer.application;

import android.app.Application;

import com.bumptech.glide.Glide;

/**
 * The application base: gives Glide's memory cache back when the system runs low on memory.
 */
public class GlideApplication extends Application {

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }
}

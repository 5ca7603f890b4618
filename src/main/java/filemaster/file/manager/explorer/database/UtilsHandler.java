package filemaster.file.manager.explorer.database;

import android.content.Context;

/**
 * Reads and writes the utilities database for the app's screens.
 */
public class UtilsHandler {

    private final Context context;
    private final UtilitiesDatabase utilitiesDatabase;

    public UtilsHandler(Context context, UtilitiesDatabase utilitiesDatabase) {
        this.context = context;
        this.utilitiesDatabase = utilitiesDatabase;
    }
}

package filemaster.file.manager.explorer.ui.provider;

import android.content.Context;

/**
 * Hands the application's utilities to its screens; made once by AppConfig.
 */
public class UtilitiesProvider {

    private final Context context;

    public UtilitiesProvider(Context context) {
        // Kept for the provider's whole life.
        this.context = context;
    }
}

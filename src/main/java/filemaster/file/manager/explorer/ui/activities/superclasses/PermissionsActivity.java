/*
 * Base activity whose subclasses check and request external-storage access and read the accent
 * colour from the default preferences. The check looks only at read access, while a request asks
 * for read and write together. The accent goes through a new ColorPreference on each call, which
 * wraps the stored int in a UserColorPreferences.
 */
package filemaster.file.manager.explorer.ui.activities.superclasses;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import filemaster.file.manager.explorer.R;

/**
 * A screen that reads the device's storage: it asks for the storage permission, and knows the
 * user's accent colour.
 */
public abstract class PermissionsActivity extends AppCompatActivity {

    /**
     * Request code sent with the permission request; the result callback receives it to tell this
     * request apart.
     */
    private static final int STORAGE_PERMISSION = 1;

    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestStoragePermission() {
        // No dialog is shown once read access is granted, whatever the state of write access.
        if (!hasStoragePermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);
        }
    }

    public int getAccent() {
        return getColorPreference().getCurrentUserColorPreferences(this, getPrefs()).getAccent();
    }

    public SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    public ColorPreference getColorPreference() {
        return new ColorPreference();
    }

    public static class ColorPreference {
        public UserColorPreferences getCurrentUserColorPreferences(Context context, SharedPreferences prefs) {
            // An "accent_color" entry never written reads as the app's R.color.accent value.
            return new UserColorPreferences(prefs.getInt("accent_color", ContextCompat.getColor(context, R.color.accent)));
        }
    }

    public static class UserColorPreferences {
        private final int accent;

        UserColorPreferences(int accent) {
            this.accent = accent;
        }

        public int getAccent() {
            return accent;
        }
    }
}

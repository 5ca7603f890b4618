package filemaster.file.manager.explorer.utils

import android.os.Environment

/**
 * Where the vault keeps what it hides: one folder a kind, inside a hidden ".vault" folder at the
 * external storage root, so gallery and music apps don't list them.
 */
object Constants {
    // Read on each use, so it follows the storage root the system gives now.
    val BASE_STORAGE_PATH: String
        get() = Environment.getExternalStorageDirectory().absolutePath
    /**
     * Relative to BASE_STORAGE_PATH. The leading dot keeps the folder out of the device picker,
     * which skips hidden folders.
     */
    const val VAULT_IMAGE_STORAGE_DIRECTORY = ".vault/images"
    const val VAULT_VIDEO_STORAGE_DIRECTORY = ".vault/videos"
    const val VAULT_AUDIOS_STORAGE_DIRECTORY = ".vault/audios"
    const val VAULT_APK_STORAGE_DIRECTORY = ".vault/apks"
    const val VAULT_DOCUMENTS_STORAGE_DIRECTORY = ".vault/documents"
    const val VAULT_NOTES_STORAGE_DIRECTORY = ".vault/notes"
}

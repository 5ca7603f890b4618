package filemaster.file.manager.explorer.file_operations.filesystem;

/**
 * Where a file is opened from; stored by ordinal (see OpenModeTypeConverter).
 */
public enum OpenMode {
    UNKNOWN, FILE, SMB, SFTP, FTP, GDRIVE, DROPBOX, BOX, ONEDRIVE;

    public static OpenMode getOpenMode(int ordinal) {
        return values()[ordinal];
    }
}

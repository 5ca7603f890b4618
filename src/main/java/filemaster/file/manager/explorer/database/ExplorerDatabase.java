/*
 * Opens or creates explorer.db at version 1. initialize forces the file open, so onCreate builds
 * both tables straight away rather than on the first query. onCreate runs only when the database
 * file does not yet exist.
 */
package filemaster.file.manager.explorer.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The explorer's own rows: encrypted files with their passwords (models.explorer.EncryptedEntry)
 * and cloud accounts by service (models.explorer.CloudEntry, OpenMode stored by ordinal).
 */
public class ExplorerDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "explorer.db";
    private static final int DATABASE_VERSION = 1;

    private ExplorerDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static ExplorerDatabase initialize(Context context) {
        ExplorerDatabase database = new ExplorerDatabase(context);
        database.getWritableDatabase();
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Apart from the autoincrement id, the columns carry no unique constraint, so the same
        // path or service can be stored more than once.
        db.execSQL("CREATE TABLE encrypted (_id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT, password TEXT)");
        db.execSQL("CREATE TABLE cloud (_id INTEGER PRIMARY KEY AUTOINCREMENT, service_type INTEGER, persist_data TEXT)");
    }

    /**
     * This is empty, so raising DATABASE_VERSION runs nothing here and leaves the existing tables
     * as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

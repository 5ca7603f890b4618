/*
 * Opens or creates utilities.db at version 1, and initialize forces that open so the tables exist
 * at once. onCreate builds six tables in two shapes. All of them share an autoincrement id, with
 * no unique constraint on path or name.
 */
package filemaster.file.manager.explorer.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The paths the user marked (models.utilities): hidden, history, list and grid views, and the
 * named bookmarks and SMB connections.
 */
public class UtilitiesDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "utilities.db";
    private static final int DATABASE_VERSION = 1;

    private UtilitiesDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static UtilitiesDatabase initialize(Context context) {
        UtilitiesDatabase database = new UtilitiesDatabase(context);
        database.getWritableDatabase();
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The four marking tables hold one path per row.
        for (String table : new String[]{"hidden", "history", "list", "grid"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT)");
        }
        // Bookmarks and SMB connections store a name next to the path. The table names come from
        // these fixed literals, so the concatenated SQL holds nothing from outside.
        for (String table : new String[]{"bookmarks", "smb"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

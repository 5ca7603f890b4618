/*
 * Room database holding one table, file_table, at schema version 1, with one DAO, FilesDao.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the table on first open, checks on
 * later opens that the table on disk still matches the expected columns, and passes create, open
 * and destructive-migration events to registered callbacks. createInvalidationTracker watches
 * file_table so Room can tell observers when it changes. filesDao builds its DAO once, on first
 * use, and hands the same instance out afterwards.
 */
package com.calvetec.utils.fileexplorerutil.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * FileDatabase as Room's compiler writes it (room-compiler can't run on the Kotlin FileDatabase
 * here): the file_table schema of FileExplorerFile, version 1.
 */
public final class FileDatabase_Impl extends FileDatabase {
    /**
     * volatile so a DAO published by one thread inside the synchronized block is seen fully built
     * by threads that read it without locking.
     */
    private volatile FilesDao _filesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 here is the schema version. Room compares it with the version stored on the device
        // to decide whether a migration is needed.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id may be null and is the AUTOINCREMENT primary key, so a row inserted without
                // an id gets the next rowid; every other column is NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `file_table` (`name` TEXT NOT NULL, `path` TEXT NOT NULL, `type` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema's identity hash, the same string passed to RoomOpenHelper
                // below; on open Room compares the stored value with that one to catch a schema
                // that has changed without a version bump.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d9f73705d6e73814df827e0fc097822')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when Room rebuilds the database destructively. The table is dropped first,
                // then each callback's onDestructiveMigration is told.
                _db.execSQL("DROP TABLE IF EXISTS `file_table`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker set up before the callbacks
                // run, so a callback's onOpen already finds the tracker working.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops the sync triggers of any full-text tables before a migration; file_table
                // is not one, so this finds none here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Lists the columns the entity expects. On open this list must equal what
                // TableInfo.read finds on disk, e.g. a type column stored as TEXT instead of
                // INTEGER makes validation fail, and the message shows both versions.
                final HashMap<String, TableInfo.Column> _columnsFileTable = new HashMap<String, TableInfo.Column>(5);
                _columnsFileTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileTable.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileTable.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // id is the only primary-key column (position 1); every other column has position
                // 0, meaning not part of the key.
                _columnsFileTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFileTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFileTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFileTable = new TableInfo("file_table", _columnsFileTable, _foreignKeysFileTable, _indicesFileTable);
                final TableInfo _existingFileTable = TableInfo.read(_db, "file_table");
                if (!_infoFileTable.equals(_existingFileTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "file_table(com.calvetec.utils.fileexplorerutil.database.FileExplorerFile).\n"
                            + " Expected:\n" + _infoFileTable + "\n"
                            + " Found:\n" + _existingFileTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8d9f73705d6e73814df827e0fc097822", "8d9f73705d6e73814df827e0fc097822");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The actual SQLite helper comes from the factory set in the configuration, with this
        // callback attached and the configured database name.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow or view tables exist, so only file_table is tracked for changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "file_table");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, because the delete and VACUUM below block on disk
        // work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction so it is committed as one step or not at all.
            _db.execSQL("DELETE FROM `file_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete failed: a full WAL checkpoint writes pending changes into
            // the main file. VACUUM, which SQLite cannot run inside a transaction, is skipped
            // while an outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // FilesDao needs no type converters, so its entry is an empty list.
        _typeConvertersMap.put(FilesDao.class, FilesDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public FilesDao filesDao() {
        // Double-checked locking: the common case returns without locking, and the second check
        // inside the lock stops two threads from each building a DAO.
        if (_filesDao != null) {
            return _filesDao;
        } else {
            synchronized (this) {
                if (_filesDao == null) {
                    _filesDao = new FilesDao_Impl(this);
                }
                return _filesDao;
            }
        }
    }
}

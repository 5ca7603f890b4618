/*
 * Runs FilesDao's single query, SELECT * FROM file_table, against the RoomDatabase passed in, and
 * turns each cursor row into a FileExplorerFile. FileDatabase_Impl builds one instance of this
 * class and shares it. Column positions are found once by name, then each row is read with null
 * checks where the target type allows null. The cursor and the pooled query object are freed in
 * finally, even when reading throws.
 */
package com.calvetec.utils.fileexplorerutil.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * FilesDao as Room's compiler writes it (room-compiler can't run on the Kotlin FileDatabase here).
 */
public final class FilesDao_Impl implements FilesDao {
    private final RoomDatabase __db;

    public FilesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<FileExplorerFile> getAllNotes() {
        final String _sql = "SELECT * FROM file_table";
        // The query takes no arguments, hence a count of 0; the pooled statement goes back to the
        // pool in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Fails fast if the call is made from inside a suspending transaction, where a blocking
        // query is not allowed.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if the column is missing, so a table without, say, timeStamp
            // fails here before any row is read.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is sized to the row count up front, e.g. 50 rows give a list with room for
            // 50 items.
            final List<FileExplorerFile> _result = new ArrayList<FileExplorerFile>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FileExplorerFile _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final int _tmpType;
                // type and timeStamp are read directly as primitives with no null check; the
                // schema declares both NOT NULL.
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                final Integer _tmpId;
                // A null id stays null rather than becoming 0, so the object keeps the fact that
                // no id was stored.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item = new FileExplorerFile(_tmpName, _tmpPath, _tmpType, _tmpTimeStamp, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list, since this DAO uses no type converters; FileDatabase_Impl puts
        // this list in its converter map.
        return Collections.emptyList();
    }
}

/*
 * Room query interface reading all rows of file_table as FileExplorerFile objects.
 */
package com.calvetec.utils.fileexplorerutil.database;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FilesDao {
    @Query("SELECT * FROM file_table")
    List<FileExplorerFile> getAllNotes();
}

/*
 * Room database over the file_table entity, reached through a singleton that getInstance builds
 * once under a class-level lock and then reuses. The DAO comes from filesDao, and the registered
 * onCreate callback only runs the default behaviour.
 */
package com.calvetec.utils.fileexplorerutil.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [FileExplorerFile::class], version = 1, exportSchema = false)
abstract class FileDatabase : RoomDatabase() {

    abstract fun filesDao(): FilesDao

    companion object {
        private var instance: FileDatabase? = null
        @Synchronized
        fun getInstance(ctx: Context): FileDatabase {
            if (instance == null) {
                // Destructive fallback means a version change without a migration drops the stored
                // rows instead of failing.
                instance = Room.databaseBuilder(
                    ctx.applicationContext,
                    FileDatabase::class.java, "file_explorer_database"
                ).fallbackToDestructiveMigration()
                    .addCallback(roomCallback)
                    .build()
            }
            return instance!!
        }

        private val roomCallback: Callback = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }
        }
    }
}

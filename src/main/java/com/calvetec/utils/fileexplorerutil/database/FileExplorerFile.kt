/*
 * Room row of file_table; id stays null until Room auto-generates it on insert, and the private
 * fields are read through explicit getters.
 */
package com.calvetec.utils.fileexplorerutil.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "file_table")
data class FileExplorerFile(
    private val name: String,
    val path: String,
    private val type: Int,
    private val timeStamp: Long,
    private @PrimaryKey (autoGenerate = true) val id: Int? = null
) {
    fun getName(): String = name
    fun getType(): Int = type
    fun getTimeStamp(): Long = timeStamp
    fun getId(): Int? = id
}

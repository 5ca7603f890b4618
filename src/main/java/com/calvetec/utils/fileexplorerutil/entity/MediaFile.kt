/*
 * Holds one media item's path, name, date, type and selection flag.
 */
package com.calvetec.utils.fileexplorerutil.entity

data class MediaFile(
    val path: String,
    val name: String,
    private val date: Long,
    var type: Int,
    var isSelected: Boolean = false
)

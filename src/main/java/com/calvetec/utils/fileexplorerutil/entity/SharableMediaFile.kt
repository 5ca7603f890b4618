package com.calvetec.utils.fileexplorerutil.entity

/**
 * A file handed to the host app's send listener: where it is and what to call it.
 */
data class SharableMediaFile(val path: String, val name: String)

/*
 * Data record for one media category's icon, title, item count, kind and new flag.
 */
package com.calvetec.utils.fileexplorerutil.model

import com.calvetec.utils.fileexplorerutil.AppConstant

data class MediaType(val image: Int, val title: String, val count: Int, val mediaTypes: AppConstant.MediaTypes, var isNew: Boolean = false)

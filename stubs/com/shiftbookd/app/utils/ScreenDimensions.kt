package com.shiftbookd.app.utils

import android.app.Activity

/**
 * Replacement for ScreenDimensions from the maker's other app (com.shiftbookd.app; not served), as
 * the vault grids use it: the width of the activity's display in pixels.
 */
class ScreenDimensions(activity: Activity) {
    val screenWidth: Int = activity.resources.displayMetrics.widthPixels
}

package com.calvetec.newsfeedsdk.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The area of the search screen that holds the feed of search results. */
class SearchFeedView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        // Results stack top to bottom, since a LinearLayout is horizontal by default.
        orientation = VERTICAL
    }
}

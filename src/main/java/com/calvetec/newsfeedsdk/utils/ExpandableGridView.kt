package com.calvetec.newsfeedsdk.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/** A grid that is as tall as all its rows, for use inside a scrolling page. */
class ExpandableGridView(context: Context, attrs: AttributeSet?) : GridView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST with the largest size the spec's size bits hold lets the grid measure every row
        // instead of scrolling them.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}

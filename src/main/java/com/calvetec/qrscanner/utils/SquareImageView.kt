/*
 * An ImageView that passes its width spec for both dimensions when measuring, so the parent's
 * width constraint sizes both sides.
 */
package com.calvetec.qrscanner.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class SquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ImageView(context, attrs, defStyleAttr, defStyleRes) {

    // Height follows the width so the view stays square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming height spec is discarded.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}

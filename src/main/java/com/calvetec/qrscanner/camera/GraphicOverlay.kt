/*
 * Each draw centres a square sized at 65% of the view's shorter side. It darkens everything
 * outside the square's rounded corners with translucent black and outlines the square in white.
 * box and scrim are reused from one draw to the next.
 */
package com.calvetec.qrscanner.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Drawn over the camera preview: dims it around a square frame where the code is to be held. */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val scrimPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        // 4dp in pixels, as is the 16dp corner radius below.
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private val box = RectF()
    private val scrim = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, a 1080x1920 view gives side 702 and a box from (189, 609) to (891, 1311).
        val side = minOf(width, height) * 0.65f
        box.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        val radius = 16 * resources.displayMetrics.density
        scrim.reset()
        // Even-odd makes the rounded box, which lies inside the full rectangle, a hole in the
        // fill.
        scrim.fillType = Path.FillType.EVEN_ODD
        scrim.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        scrim.addRoundRect(box, radius, radius, Path.Direction.CW)
        canvas.drawPath(scrim, scrimPaint)
        canvas.drawRoundRect(box, radius, radius, framePaint)
    }
}

/*
 * Draws an animated radar: each onDraw advances the sweep by one degree, paints three concentric
 * rings and a crosshair around the view centre, then fills a 60-degree gradient wedge starting at
 * the current angle. The invalidate() at the end of every draw schedules the next frame, so the
 * wedge keeps rotating. getRadius and getCenter use the same geometry as onDraw, which takes the
 * radius from the width alone.
 */
package filemaster.file.manager.explorer.newui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.SweepGradient;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class RadarScanView extends View {

    /**
     * Current sweep start in degrees, advanced by one per frame and kept in 0..359.
     */
    int startAngle = 0;
    float[] position = new float[2];
    int[] colors = {
            Color.parseColor("#80ffffff"),
            Color.parseColor("#eeeeee")
    };
    SweepGradient sweepGradient = new SweepGradient(0, 0, colors, position);
    Paint mPaint=new Paint();
    Paint mPaint2=new Paint();
    Paint mPaint3=new Paint();
    Paint mPaint4=new Paint();
    int endAngle=60;
    int horizontalMargin=50;

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        invalidate();
    }

    /**
     * Same formula as onDraw, e.g. width 1080 gives 540 - 50 = 490.
     */
    public int getRadius() {
        return getWidth() / 2 - horizontalMargin;
    }

    public Point getCenter() {
        return new Point(getWidth() / 2, getHeight() / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The modes are ignored, so the view takes the full size the parent offers, even under
        // wrap_content.
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        startAngle++;
        if (startAngle == 360) {
            startAngle = 0;
        }
        int height = getHeight();
        int width = getWidth();
        int centerX = width / 2;
        int centerY = height / 2;
        // With width 1080 this is 490, so the inner rings below get radii 365 and 240.
        int radius = centerX - horizontalMargin;
        // e.g. startAngle 90 gives 0.25 here and 150/360 ≈ 0.417 below.
        position[0] = startAngle * 1.0f / 360;
        position[1] = (startAngle + 60) * 1.0f / 360;

        mPaint.setAlpha(65);
        mPaint.setShader(sweepGradient);
        mPaint2.setStrokeWidth(2);
        mPaint2.setColor(Color.parseColor("#67a4f3"));
        mPaint2.setStyle(Paint.Style.STROKE);
        mPaint2.setAlpha(125);
        mPaint3.setStrokeWidth(3.5f);
        mPaint3.setColor(Color.parseColor("#67a4f3"));
        mPaint3.setStyle(Paint.Style.STROKE);
        mPaint3.setAlpha(125);
        mPaint4.setColor(Color.parseColor("#67a4f3"));
        mPaint4.setStrokeWidth(5);
        mPaint4.setStyle(Paint.Style.STROKE);
        mPaint4.setAlpha(125);
        canvas.drawCircle(centerX, centerY, radius, mPaint4);
        canvas.drawCircle(centerX, centerY, radius-125, mPaint3);
        canvas.drawCircle(centerX, centerY, radius-250, mPaint2);
        // Two segments: a horizontal diameter inset by the margin on both sides, and a vertical
        // one of the same radius through the centre.
        canvas.drawLines(new float[]{horizontalMargin, centerY, width - horizontalMargin, centerY,
                centerX, centerY - radius, centerX, centerY + radius}, mPaint4);
        // The drawArc overload taking four float bounds exists only from API 21, so older devices
        // show rings without the wedge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // useCenter true fills a pie slice, with angles running clockwise from the positive x
            // axis.
            canvas.drawArc(horizontalMargin, centerY-radius, width - horizontalMargin, centerY+radius, startAngle, endAngle, true, mPaint);
        }
        // Redraw continuously to keep the sweep rotating
        invalidate();
    }
}

package com.calvetec.newsfeedsdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

/** The feed tests' finger: a tap goes to the screen where the view is drawn, as a user's would. */
final class Touch {
    /** Time for the window to lay out what changed. */
    private static final Duration FRAME = Duration.ofMillis(50);

    private Touch() {
    }

    /**
     * Scrolls the view into its window, as the user would, then taps the middle of it there: it
     * fails for a view that isn't shown or has no size, and whatever is drawn on top gets the tap.
     */
    static void tap(View view) {
        // Runs pending layout, so the size and position read below are current.
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        // Immediate, so the scroll is done before the location is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Middle of the view in window coordinates; a 200x48 view at (10, 300) is tapped at (110,
        // 324).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        assertTrue(view + " is outside its window", x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN, well inside a short press, so the view sees a click and not a
        // long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click that the view posts on UP.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

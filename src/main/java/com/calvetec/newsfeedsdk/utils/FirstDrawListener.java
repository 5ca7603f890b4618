/*
 * Reports the first draw of a view. The factory's constructor attaches an OnDrawListener straight
 * away if the view is attached, or else when it attaches. The first onDraw calls onDrawingStart
 * and posts onDrawingFinish, then posts removal of the listener.
 */
package com.calvetec.newsfeedsdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    private final View view;
    private final OnFirstDrawCallback firstDrawCallback;

    private boolean onDrawInvoked;
    private final Handler mainHandler;

    public static FirstDrawListener registerFirstDrawListener(View view, OnFirstDrawCallback firstDrawCallback) {
        return new FirstDrawListener(view, firstDrawCallback);
    }

    private FirstDrawListener(View view, OnFirstDrawCallback firstDrawCallback) {
        this.view = view;
        this.firstDrawCallback = firstDrawCallback;
        this.mainHandler = new Handler(Looper.getMainLooper());
        registerFirstDrawListener();
    }

    private void registerFirstDrawListener() {
        // If the view is not yet attached or its observer is dead, registration waits for
        // onViewAttachedToWindow.
        if (view.getViewTreeObserver().isAlive() && view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnDrawListener(this);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    if (FirstDrawListener.this.view.getViewTreeObserver().isAlive()) {
                        FirstDrawListener.this.view.getViewTreeObserver().addOnDrawListener(FirstDrawListener.this);
                    }
                    // Removes itself after the first attach, so later re-attaches do not add the
                    // draw listener again.
                    FirstDrawListener.this.view.removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {

                }
            });
        }
    }

    @Override
    public void onDraw() {
        // Blocks draws that arrive before the posted removal has run.
        if (onDrawInvoked) {
            return;
        }
        onDrawInvoked = true;
        firstDrawCallback.onDrawingStart();
        // Posting at the front lets the finish callback run as soon as the current message
        // returns, ahead of other pending messages; the removal is queued behind them.
        mainHandler.postAtFrontOfQueue(firstDrawCallback::onDrawingFinish);
        mainHandler.post(() -> {
            if (view.getViewTreeObserver().isAlive()) {
                view.getViewTreeObserver().removeOnDrawListener(FirstDrawListener.this);
            }
        });
    }

    public interface OnFirstDrawCallback {
        void onDrawingStart();

        void onDrawingFinish();
    }
}

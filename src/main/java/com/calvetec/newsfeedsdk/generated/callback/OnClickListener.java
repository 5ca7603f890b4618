package com.calvetec.newsfeedsdk.generated.callback;

/**
 * A click listener of a layout's binding (generated at build time in an Android build): passes the
 * click to the binding with the id of the view's binding expression.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // mSourceId tells the binding which expression's view was tapped, since one Listener
        // serves all of its views.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}

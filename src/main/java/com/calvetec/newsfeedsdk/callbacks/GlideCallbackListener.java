/*
 * Result callback: onSuccess delivers a Drawable, while onFailure carries no details.
 */
package com.calvetec.newsfeedsdk.callbacks;

import android.graphics.drawable.Drawable;

public interface GlideCallbackListener {

    void onSuccess(Drawable drawable);

    void onFailure();
}

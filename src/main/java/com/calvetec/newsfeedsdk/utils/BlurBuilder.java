package com.calvetec.newsfeedsdk.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a card's image for its background: scaled down to a tenth and back up with filtering,
 * which smooths away its detail.
 */
public class BlurBuilder {
    private static final float SCALE = 0.1f;

    public static Bitmap blur(Context context, Bitmap image) {
        // Clamped to 1 so that a side under 5 pixels still scales. For example, 1080×720 shrinks
        // to 108×72.
        int width = Math.max(1, Math.round(image.getWidth() * SCALE));
        int height = Math.max(1, Math.round(image.getHeight() * SCALE));
        Bitmap small = Bitmap.createScaledBitmap(image, width, height, true);
        // The result is scaled back to the input's own size, so it can be drawn where the original
        // went.
        return Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), true);
    }
}

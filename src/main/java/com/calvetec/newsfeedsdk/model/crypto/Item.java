package com.calvetec.newsfeedsdk.model.crypto;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A coin of the crypto cards; holds the image loader their layouts use.
 */
public final class Item {

    /**
     * Loads the coin's image at url into view; without one the view shows nothing.
     */
    public static void loadImage(ImageView view, String url) {
        // Glide ties the request to the view, so a later load into the same view replaces this
        // one.
        Glide.with(view).load(url).into(view);
    }
}

/*
 * Applies an image load result to a card's image view and retries with Picasso on failure. On
 * success it shows the drawable on white. For blurred media-image cards it also sets a blurred
 * copy of the same bitmap as the background and picks a fixed height. On failure it hides the view
 * when there is no URL. Otherwise it reloads the URL with Picasso and hides the view only if that
 * load also fails.
 */
package com.calvetec.newsfeedsdk.model.feeds

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap

import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.callbacks.GlideCallbackListener
import com.calvetec.newsfeedsdk.utils.BlurBuilder
import com.squareup.picasso.Picasso

import java.util.Locale

class CardImageLoadCallback(
    private val view: AppCompatImageView,
    private val blurImage: Boolean,
    private val cardType: String?,
    private val imageUrl: String?
) : GlideCallbackListener {

    override fun onSuccess(drawable: Drawable?) {
        try {
            view.visibility = View.VISIBLE
            view.setImageDrawable(drawable)
            view.setBackgroundColor(Color.WHITE)
            // The card type is compared with the MEDIA_IMAGE name lowercased in the default
            // locale. FIT_CENTER keeps the aspect ratio, so any empty space around the image shows
            // the blurred background.
            if (blurImage && cardType == Constants.CardType.MEDIA_IMAGE.toString().lowercase(Locale.getDefault())) {
                view.scaleType = ImageView.ScaleType.FIT_CENTER
                // The density converts dp to pixels, and adding 0.5 before truncation rounds to
                // the nearest pixel. For example, 350 dp at density 2.75 gives 962.5 + 0.5 = 963
                // px.
                val scale = view.context.resources.displayMetrics.density
                // If the drawable is null, this throws, and the catch below swallows it after the
                // view has already been made visible with a white background.
                val bitmap = drawable!!.toBitmap()
                val blurredBitmap = BlurBuilder.blur(view.context, bitmap)
                view.background = BitmapDrawable(view.context.resources, blurredBitmap)
                // Images narrower than 1000 intrinsic pixels get a height of 350 dp and wider ones
                // get 200 dp. The width always matches the parent.
                if (drawable.getIntrinsicWidth() < 1000) {
                    view.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (350 * scale + 0.5f).toInt()
                    )
                } else {
                    view.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (200 * scale + 0.5f).toInt()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure() {
        // With a null or empty URL there is nothing to retry, so the view is set to GONE and takes
        // no space in the layout.
        if (imageUrl.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            Picasso.get().load(imageUrl).noFade().into(view, object : com.squareup.picasso.Callback {
                override fun onSuccess() {
                    try {
                        // After a successful Picasso retry, media-image cards get FIT_CENTER and a
                        // fixed 350 dp height whatever the image width. blurImage is not checked
                        // here, and no blurred background is set.
                        if (Constants.CardType.MEDIA_IMAGE.toString()
                                .lowercase(Locale.getDefault()) == cardType
                        ) {
                            view.scaleType = ImageView.ScaleType.FIT_CENTER
                            val scale = view.context.resources.displayMetrics.density
                            val dpAsPixels = (350 * scale + 0.5f).toInt()
                            view.layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                dpAsPixels
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Both loads have failed, so the image view is hidden.
                override fun onError(e: Exception?) {
                    view.visibility = View.GONE
                }
            })
        }
    }

}

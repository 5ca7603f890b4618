/*
 * Handles a publisher avatar load. On success it shows the image and hides the publisher text. On
 * failure it retries the same URL with Picasso. If that also fails, it hides the avatar and shows
 * the publisher's first letter instead.
 */
package com.calvetec.newsfeedsdk.model.feeds

import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.calvetec.newsfeedsdk.callbacks.GlideCallbackListener
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

class PublisherAvatarCallback(
    private val view: CircleImageView,
    private val tvPublisher: AppCompatTextView,
    private val imageUrl: String,
    private val publisherName: String
) : GlideCallbackListener {

    override fun onSuccess(drawable: Drawable?) {
        try {
            view.visibility = View.VISIBLE
            tvPublisher.visibility = View.GONE
            view.setImageDrawable(drawable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure() {
        Picasso.get().load(imageUrl).noFade().into(view, object :
            com.squareup.picasso.Callback {
            // A successful retry changes no visibility, so the avatar and the text keep whatever
            // state they had before.
            override fun onSuccess() {}
            override fun onError(e: Exception?) {
                view.visibility=View.GONE
                tvPublisher.visibility = View.VISIBLE
                // Shows the first character uppercased, so "daily post" gives "D". An empty
                // publisherName makes substring throw.
                tvPublisher.text = publisherName.substring(0, 1).uppercase()
            }
        })
    }
}

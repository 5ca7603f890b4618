/*
 * Coil target for a publisher avatar. On success the image goes into successView. On error
 * errorView is hidden and the publisher's uppercased first letter appears in tvPublisher. onStart
 * does nothing, so a placeholder is never shown.
 */
package com.calvetec.newsfeedsdk.model.feeds

import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import coil.target.Target

import de.hdodenhof.circleimageview.CircleImageView

class PublisherImageTarget(
    private val errorView: CircleImageView,
    private val tvPublisher: AppCompatTextView,
    private val publisherName: String,
    private val successView: CircleImageView
) : Target {
    override fun onStart(placeholder: Drawable?) {

    }

    override fun onSuccess(result: Drawable) {
        successView.setImageDrawable(result)
    }

    /**
     * Only errorView is hidden here, and successView is left as it is. An empty publisherName
     * makes substring(0, 1) throw.
     */
    override fun onError(error: Drawable?) {
        errorView.visibility = View.GONE
        tvPublisher.visibility = View.VISIBLE
        tvPublisher.text = publisherName.substring(0, 1).uppercase()
    }
}

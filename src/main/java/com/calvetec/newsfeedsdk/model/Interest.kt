/*
 * Holds one feed interest plus static binding helpers that draw its tile. Each helper switches the
 * tile's look on a selected flag: picture tint, background and label colour. isSelected only reads
 * userSelected.
 */
package com.calvetec.newsfeedsdk.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.calvetec.newsfeedsdk.R

/**
 * A feed interest (e.g. cricket): its label, key id and picture, and whether the user picked it.
 */
data class Interest(
    val label: String?,
    val keyId: String?,
    val thumbnails: Thumbnail?
) {
    /**
     * Declared in the body, not the constructor, so it is left out of equals, hashCode and copy;
     * two interests with the same label, key and picture are equal whatever the user picked.
     */
    var userSelected = false

    val isSelected: Boolean
        get() = userSelected

    companion object {
        /** The interest's picture, white on a picked tile. */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?, selected: Boolean) {
            Glide.with(view).load(url).placeholder(R.drawable.ic_interest_placeholder).into(view)
            if (selected) {
                view.setColorFilter(ContextCompat.getColor(view.context, R.color.white))
            } else {
                // A filter set earlier stays on the view until cleared, so an unpicked tile must
                // clear it to lose the white tint.
                view.clearColorFilter()
            }
        }

        @JvmStatic
        fun setBackgroundView(view: View, selected: Boolean) {
            view.setBackgroundResource(
                if (selected) R.drawable.bg_selected_preference else R.drawable.bg_unselected_preference
            )
        }

        @JvmStatic
        fun setSelectedText(view: TextView, selected: Boolean) {
            view.setTextColor(ContextCompat.getColor(view.context, if (selected) R.color.white else R.color.black))
        }
    }
}

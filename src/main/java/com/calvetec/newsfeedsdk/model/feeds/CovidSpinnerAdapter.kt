/*
 * Spinner adapter over a list of strings that applies the SDK font to the selected item and to
 * each drop-down row. Both overrides let ArrayAdapter inflate or recycle the row and then cast it
 * to TextView, so the resource must lay out a TextView.
 */
package com.calvetec.newsfeedsdk.model.feeds

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.calvetec.newsfeedsdk.FeedSdk
import com.calvetec.newsfeedsdk.R

class CovidSpinnerAdapter(
    context: Context,
    resource: Int,
    objects: MutableList<String>
) : ArrayAdapter<String>(context, resource, objects) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView = super.getView(position, convertView, parent) as TextView
        // FeedSdk.font is used when it is set. Otherwise Roboto Medium is loaded from resources
        // each time a row is bound.
        textView.typeface = if (FeedSdk.font != null)
            FeedSdk.font
        else ResourcesCompat.getFont(parent.context, R.font.roboto_medium)
        return textView
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val textView = super.getDropDownView(position, convertView, parent) as TextView
        textView.typeface = if (FeedSdk.font != null)
            FeedSdk.font
        else ResourcesCompat.getFont(parent.context, R.font.roboto_medium)
        return textView
    }
}

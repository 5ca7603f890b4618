/*
 * Shows interests through the item_preference data binding, and the adapter is itself every row's
 * click listener. A tap flips the interest's userSelected flag on the list's own object and
 * rebinds that row, so the picks live in the same objects the caller passed in. A null list shows
 * no rows.
 */
package com.calvetec.newsfeedsdk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.callbacks.InterestClickListener
import com.calvetec.newsfeedsdk.databinding.ItemPreferenceBinding
import com.calvetec.newsfeedsdk.model.Interest

/** The interests grid: a tap picks or unpicks an interest. */
class FeedInterestsAdapter(var items: MutableList<Interest>?) :
    RecyclerView.Adapter<FeedInterestsAdapter.InterestViewHolder>(), InterestClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        val binding: ItemPreferenceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_preference, parent, false
        )
        return InterestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        holder.view.setInterest(items?.get(position))
        holder.view.setPosition(position)
        holder.view.setListener(this)
        // Runs the bindings at once rather than on the next frame, so the row is filled before it
        // is measured or drawn.
        holder.view.executePendingBindings()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onInterestClicked(view: View, position: Int) {
        // A null list ignores the tap.
        val interest = items?.get(position) ?: return
        interest.userSelected = !interest.userSelected
        notifyItemChanged(position)
    }

    inner class InterestViewHolder(val view: ItemPreferenceBinding) : RecyclerView.ViewHolder(view.root)
}

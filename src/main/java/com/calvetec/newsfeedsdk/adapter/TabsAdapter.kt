/*
 * Keeps the selected flags in the tab items themselves and binds each tab through
 * item_cricket_tab. Clicks go straight to the given listener, so the selection moves only when the
 * caller calls onTabCanged. That call rewrites every flag and redraws the whole strip.
 */
package com.calvetec.newsfeedsdk.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.callbacks.TabSelectedListener
import com.calvetec.newsfeedsdk.databinding.ItemCricketTabBinding
import com.calvetec.newsfeedsdk.model.feeds.Item

/**
 * A strip of tabs (each item's value); a click goes to [listener], and [onTabCanged] moves the
 * selection, with [currentPosition] the tab selected until then.
 */
class TabsAdapter(private val tabs: ArrayList<Item>, private val listener: TabSelectedListener) :
    RecyclerView.Adapter<TabsAdapter.TabViewHolder>() {
    /**
     * Starts at the first tab already flagged, or at 0 when none is. For example, flags [false,
     * true, true] give 1, and all false gives 0.
     */
    var currentPosition = tabs.indexOfFirst { it.selected }.coerceAtLeast(0)

    init {
        // getOrNull keeps an empty list from throwing.
        tabs.getOrNull(currentPosition)?.selected = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TabViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_cricket_tab, parent, false)
    )

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.binding.setTab(tabs[position])
        holder.binding.setPosition(position)
        holder.binding.setListener(listener)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = tabs.size

    fun onTabCanged(position: Int) {
        tabs.forEachIndexed { index, tab -> tab.selected = index == position }
        currentPosition = position
        notifyDataSetChanged()
    }

    class TabViewHolder(val binding: ItemCricketTabBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Lists any objects as plain text rows, one bare TextView per entry, built in code without a
 * layout file.
 */
package com.calvetec.newsfeedsdk.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** An innings' commentary, one line per ball. */
class CommentaryAdapter(private val lines: List<Any>) : RecyclerView.Adapter<CommentaryAdapter.LineViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LineViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: LineViewHolder, position: Int) {
        // Each entry's toString() is its text, so a row shows whatever that type prints.
        holder.text.text = lines[position].toString()
    }

    override fun getItemCount() = lines.size

    class LineViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

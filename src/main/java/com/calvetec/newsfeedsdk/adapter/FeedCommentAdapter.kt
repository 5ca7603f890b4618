/*
 * Binds each comment of a fixed list into an item_comment row. The holder looks up its two text
 * views once, and each bind fills them for that row's position.
 */
package com.calvetec.newsfeedsdk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.model.FeedComment
import com.calvetec.newsfeedsdk.model.feeds.Card

/** A post's comments, one row each: the text and its time (shown as "time ago"). */
class FeedCommentAdapter(private val comments: ArrayList<FeedComment>, val mode: String) :
    RecyclerView.Adapter<FeedCommentAdapter.CommentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_comment, parent, false))

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.text.text = comments[position].value
        // The comment's createdAt goes through Card's shared formatter, which is handed the time
        // view to fill instead of returning a string.
        Card.setFormattedTime(holder.time, comments[position].createdAt)
    }

    override fun getItemCount() = comments.size

    class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.tv_comment_text)
        val time: TextView = view.findViewById(R.id.tv_comment_time)
    }
}

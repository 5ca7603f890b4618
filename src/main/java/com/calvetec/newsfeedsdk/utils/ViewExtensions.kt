/*
 * Shows a focusable popup of five reaction icons below a view and turns a tap on one into a
 * ReactionType for the feed's reaction listener. Each icon gets its own click listener object,
 * built from the same listener, post and popup. Each onXReactionClick function binds one
 * ReactionType and goes through react.
 */
package com.calvetec.newsfeedsdk.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.calvetec.newsfeedsdk.Constants.ReactionType
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.callbacks.FeedReactionListener
import com.calvetec.newsfeedsdk.model.Post

/**
 * Shows the reactions (like, love, wow, sad, angry) over this view; the one tapped closes the
 * popup and goes to [listener] with [post].
 */
fun View.showReactions(post: Post, listener: FeedReactionListener): PopupWindow {
    // Inflated without a parent, so the popup's size comes from the WRAP_CONTENT arguments below,
    // not from the layout root's parameters.
    val content = LayoutInflater.from(context).inflate(R.layout.layout_reactions_popup, null)
    // The last argument makes the popup focusable, so it takes key events such as back while it is
    // shown.
    val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    content.findViewById<View>(R.id.iv_reaction_like).setOnClickListener(LikeReactionClickListener(listener, post, popup))
    content.findViewById<View>(R.id.iv_reaction_love).setOnClickListener(LoveReactionClickListener(listener, post, popup))
    content.findViewById<View>(R.id.iv_reaction_wow).setOnClickListener(WowReactionClickListener(listener, post, popup))
    content.findViewById<View>(R.id.iv_reaction_sad).setOnClickListener(SadReactionClickListener(listener, post, popup))
    content.findViewById<View>(R.id.iv_reaction_angry).setOnClickListener(AngryReactionClickListener(listener, post, popup))
    // Anchored under this view; the popup is returned so that the caller can dismiss it too.
    popup.showAsDropDown(this)
    return popup
}

private fun react(listener: FeedReactionListener, post: Post, popup: PopupWindow, type: ReactionType) {
    // Closed before the listener runs, so the popup is gone even if reporting fails.
    popup.dismiss()
    listener.onReaction(post, type)
}

fun onLikeReactionClick(listener: FeedReactionListener, post: Post, popup: PopupWindow, view: View) =
    react(listener, post, popup, ReactionType.LIKE)

fun onLoveReactionClick(listener: FeedReactionListener, post: Post, popup: PopupWindow, view: View) =
    react(listener, post, popup, ReactionType.LOVE)

fun onWowReactionClick(listener: FeedReactionListener, post: Post, popup: PopupWindow, view: View) =
    react(listener, post, popup, ReactionType.WOW)

fun onSadReactionClick(listener: FeedReactionListener, post: Post, popup: PopupWindow, view: View) =
    react(listener, post, popup, ReactionType.SAD)

fun onAngryReactionClick(listener: FeedReactionListener, post: Post, popup: PopupWindow, view: View) =
    react(listener, post, popup, ReactionType.ANGRY)

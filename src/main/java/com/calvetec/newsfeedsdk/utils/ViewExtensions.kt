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
    val content = LayoutInflater.from(context).inflate(R.layout.layout_reactions_popup, null)
    val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    content.findViewById<View>(R.id.iv_reaction_like).setOnClickListener(`_$$Lambda$ViewExtensionsKt$9l5ByiK7p9ZbyAQ8vLZWsz_fKcM`(listener, post, popup))
    content.findViewById<View>(R.id.iv_reaction_love).setOnClickListener(`_$$Lambda$ViewExtensionsKt$NSl7IrN_i9_I7KTkXHm3UKg8Csk`(listener, post, popup))
    content.findViewById<View>(R.id.iv_reaction_wow).setOnClickListener(`_$$Lambda$ViewExtensionsKt$WvzWVgQtNm540o1isIrO_QHAAzo`(listener, post, popup))
    content.findViewById<View>(R.id.iv_reaction_sad).setOnClickListener(`_$$Lambda$ViewExtensionsKt$qkD876_O9r5QLxxGzzTAb1U1FG4`(listener, post, popup))
    content.findViewById<View>(R.id.iv_reaction_angry).setOnClickListener(`_$$Lambda$ViewExtensionsKt$qtIPAEhZ4qB1gcDfs17_B9GYcHU`(listener, post, popup))
    popup.showAsDropDown(this)
    return popup
}

private fun react(listener: FeedReactionListener, post: Post, popup: PopupWindow, type: ReactionType) {
    popup.dismiss()
    listener.onReaction(post, type)
}

fun `_lambda$9l5ByiK7p9ZbyAQ8vLZWsz_fKcM`(listener: FeedReactionListener, post: Post, popup: PopupWindow, view: View) =
    react(listener, post, popup, ReactionType.LIKE)

fun `_lambda$NSl7IrN_i9_I7KTkXHm3UKg8Csk`(listener: FeedReactionListener, post: Post, popup: PopupWindow, view: View) =
    react(listener, post, popup, ReactionType.LOVE)

fun `_lambda$WvzWVgQtNm540o1isIrO_QHAAzo`(listener: FeedReactionListener, post: Post, popup: PopupWindow, view: View) =
    react(listener, post, popup, ReactionType.WOW)

fun `_lambda$qkD876_O9r5QLxxGzzTAb1U1FG4`(listener: FeedReactionListener, post: Post, popup: PopupWindow, view: View) =
    react(listener, post, popup, ReactionType.SAD)

fun `_lambda$qtIPAEhZ4qB1gcDfs17_B9GYcHU`(listener: FeedReactionListener, post: Post, popup: PopupWindow, view: View) =
    react(listener, post, popup, ReactionType.ANGRY)

/*
 * Turns feed cards into rows whose layout is picked from each card's type string, and uses that
 * layout id as the view type, so creating a holder only inflates the binding for it. Every bind
 * sets card and position, and then the layout decides the rest. Match layouts get a match listener
 * and the big media card gets the post listener. The report and crypto alert cards get plain click
 * handlers on their views. refreshList swaps the whole list and redraws every row.
 */
package com.calvetec.newsfeedsdk.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.newsfeedsdk.BR
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.activity.DetailsScoreCardActivity
import com.calvetec.newsfeedsdk.callbacks.MatchSelectedListener
import com.calvetec.newsfeedsdk.callbacks.PostViewsClickListener

import com.calvetec.newsfeedsdk.model.feeds.Card

/**
 * The SDK's feed list: each card is drawn with the layout of its card type through its data
 * binding; post cards report to [postListener] (the report-an-issue card as a report, a coin's
 * alerts card's "add alert" as its side text), match cards to [matchSelectedListener] (by default
 * a match card opens its details, with [mode] as its match type).
 */
class NewsFeedAdapter(
    private var cards: ArrayList<Card>,
    private val postListener: PostViewsClickListener?,
    val mode: String,
    val postSource: String? = null,
    private val matchSelectedListener: MatchSelectedListener? = null
) : RecyclerView.Adapter<NewsFeedAdapter.CardViewHolder>() {

    /**
     * Built once with the adapter. The fallback reads cards at click time, so it sees a list
     * swapped in by refreshList.
     */
    private val matchListener = matchSelectedListener ?: object : MatchSelectedListener {
        override fun onLiveMatchClicked(view: View, position: Int) = openMatch(view, position)
        override fun onPastMatchClicked(view: View, position: Int) = openMatch(view, position)
    }

    private fun openMatch(view: View, position: Int) {
        // Extras are the first item's matchfile as filename (null when the card has no items),
        // mode as matchType, and postSource, or else mode, as post_source. For example, mode
        // "live_matches" with no postSource sends "live_matches" for both.
        view.context.startActivity(Intent(view.context, DetailsScoreCardActivity::class.java)
            .putExtra("filename", cards[position].items.firstOrNull()?.matchfile).putExtra("matchType", mode)
            .putExtra("post_source", postSource ?: mode))
    }

    /**
     * The layout id doubles as the view type, so an unknown type such as "video" falls to
     * item_empty and every row still gets a binding.
     */
    override fun getItemViewType(position: Int): Int = when (cards[position].cardType) {
        "cricket_matches_live" -> R.layout.item_live_match
        "cricket_matches" -> R.layout.item_upcoming_match
        "cricket_results" -> R.layout.item_past_match
        "player_ranking" -> R.layout.row_player_ranking_view
        "points_table" -> R.layout.item_table_title
        "media_image" -> R.layout.item_feed_big
        "report_issue" -> R.layout.item_feed_report_issue
        "crypto_alert_list" -> R.layout.item_crypto_alert_list
        else -> R.layout.item_empty
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.binding.setVariable(BR.card, cards[position])
        holder.binding.setVariable(BR.position, position)
        when (holder.itemViewType) {
            R.layout.item_live_match, R.layout.item_upcoming_match, R.layout.item_past_match ->
                holder.binding.setVariable(BR.listener, matchListener)
            R.layout.item_feed_big -> holder.binding.setVariable(BR.listener, postListener)
            // Reads the position at click time, since the row may have moved after binding.
            R.layout.item_feed_report_issue -> holder.binding.root.setOnClickListener {
                postListener?.onReportClicked(it, holder.adapterPosition, cards[holder.adapterPosition], "report_issue")
            }
            R.layout.item_crypto_alert_list -> holder.binding.root.findViewById<View>(R.id.cryptoAddAlert).setOnClickListener {
                postListener?.onSideTextClicked(it, holder.adapterPosition, cards[holder.adapterPosition])
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = cards.size

    /** Shows [cards] in place of the list held. */
    fun refreshList(cards: ArrayList<Card>) {
        this.cards = cards
        notifyDataSetChanged()
    }

    class CardViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows a fixed list of posts as a scrolling feed and fetches nothing itself. newInstance stores
 * the interest key and the items on the fragment. onViewCreated wraps each item in its own card
 * and hands the cards, with that key, to NewsFeedAdapter.
 */
package com.calvetec.newsfeedsdk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.adapter.NewsFeedAdapter
import com.calvetec.newsfeedsdk.model.feeds.Card
import com.calvetec.newsfeedsdk.model.feeds.Item

/** A feed page of the interest [keyId]: its posts, one card each. */
class PagerFragment : Fragment() {
    /**
     * Both fields are set only by newInstance; a fragment made another way shows an empty list
     * under an empty key.
     */
    private var keyId = ""
    private var items = ArrayList<Item>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each post becomes a one-item card typed "media_image", so three items give three cards,
        // each drawn as an image card.
        val cards = ArrayList(items.map { item -> Card().also { it.cardType = "media_image"; it.items = listOf(item) } })
        view.findViewById<RecyclerView>(R.id.rvPosts).adapter = NewsFeedAdapter(cards, null, keyId)
    }

    companion object {
        fun newInstance(keyId: String, items: ArrayList<Item>) = PagerFragment().also {
            it.keyId = keyId
            it.items = items
        }
    }
}

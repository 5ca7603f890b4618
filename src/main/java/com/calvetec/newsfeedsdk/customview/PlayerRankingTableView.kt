/*
 * Shows player rankings as a single-column list, with an optional native ad below it. It inflates
 * the points-table layout and leaves the progress bar showing until the ranking request's listener
 * fires. Then it hides the bar, reveals the list and binds a NewsFeedAdapter with the
 * "team_ranking" and "Player_Ranking" arguments. The ad request is made right after the ranking
 * request starts, without waiting for its result, and only when FeedSdk.showAds is set.
 */
package com.calvetec.newsfeedsdk.customview

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.newsfeedsdk.FeedSdk
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.adapter.NewsFeedAdapter
import com.calvetec.newsfeedsdk.apicalls.CricketResponseListener
import com.calvetec.newsfeedsdk.apicalls.getPlayerRanking
import com.calvetec.newsfeedsdk.model.CricketResponse
import com.calvetec.newsfeedsdk.model.feeds.Card
import com.calvetec.newsfeedsdk.utils.AdUtilsSDK

class PlayerRankingTableView(context: Context) : LinearLayout(context) {
    /**
     * Holds the constructor's non-null context, so the !! in initView always succeeds.
     */
    private var mContext: Context? = context
    private var llAdLayout : LinearLayout? = null
    init {
        initView()
    }

    private fun initView() {
        try {
            // Passing this as the root attaches the layout to this view and returns it, so the
            // lookups below search the inflated children.
            val view = inflate(mContext!!, R.layout.layout_points_table_view, this)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            val pbLoading = view.findViewById<ProgressBar>(R.id.pbLoading)
            getPlayerRanking(object : CricketResponseListener {
                override fun onSuccess(cricketResponse: CricketResponse?) {
                    pbLoading.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    // A null response or missing cards gives an empty list, since anything thrown
                    // inside the listener is outside this try block.
                    val cards =
                        cricketResponse?.cards as? ArrayList<Card> ?: ArrayList()
                    val newsFeedAdapter =
                        NewsFeedAdapter(cards, null, "team_ranking", "Player_Ranking")
                    recyclerView.apply {
                        // A span count of 1 puts one ranking item per row.
                        layoutManager = GridLayoutManager(context, 1)
                        adapter = newsFeedAdapter
                    }
                }
            })
            // If the layout lacks llAdLayout, the !! below throws and the outer catch skips the ad
            // request.
            llAdLayout = view.findViewById(R.id.llAdLayout)
            if (FeedSdk.showAds) {
                // When mAdsModel is null, calling toString() on the null id passes the text "null"
                // as the ad id.
                AdUtilsSDK().requestFeedAd(
                    llAdLayout!!,
                    R.layout.native_ad_feed,
                    FeedSdk.mAdsModel?.ad_id_team_ranking.toString(),
                )
            }
        } catch (e: Exception) {
            // Covers only inflation and setup; the ranking listener runs later, outside this try
            // block.
            e.printStackTrace()
        }

    }
}

/*
 * Loads a cricket points table once, when the view is constructed. It inflates its layout, calls
 * getCricketPoints, and on success gives the returned cards to a NewsFeedAdapter on the
 * RecyclerView. Nothing here reloads the data after that first call.
 */
package com.calvetec.newsfeedsdk.customview

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.adapter.NewsFeedAdapter
import com.calvetec.newsfeedsdk.apicalls.CricketResponseListener
import com.calvetec.newsfeedsdk.apicalls.getCricketPoints
import com.calvetec.newsfeedsdk.model.CricketResponse
import com.calvetec.newsfeedsdk.model.feeds.Card

class PointsTableView(context: Context) : LinearLayout(context) {

    private var mContext = context

    init{
        initView()
    }

    private fun initView() {
        try {
            val view = inflate(mContext, R.layout.layout_points_table_view,this)
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            val progresBar = view.findViewById<ProgressBar>(R.id.pbLoading)
            getCricketPoints(object : CricketResponseListener {
                override fun onSuccess(response: CricketResponse?) {
                    try {
                        // A null response or null card list makes this cast throw. The catch below
                        // handles it, so no adapter is set and the progress bar stays visible.
                        val cards = response?.cards as ArrayList<Card>
                        // The progress bar is hidden only when there are cards. With an empty list
                        // it stays visible, although the adapter is still set.
                        if (cards.isNotEmpty()) {
                            progresBar.visibility = View.GONE
                        }
                        recyclerView.adapter = NewsFeedAdapter(cards, null, "team_ranking", "Points_Table")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

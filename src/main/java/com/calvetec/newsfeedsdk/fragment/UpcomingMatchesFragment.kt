/*
 * Shows the upcoming cricket matches. Once the view exists, it requests the "upcoming_matches"
 * schedule from ApiCricketSchedule. The returned cards go to NewsFeedAdapter under that same key,
 * and the loading bar is hidden. Views are looked up by id from the view given to onViewCreated
 * when the answer arrives, with no binding kept.
 */
package com.calvetec.newsfeedsdk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.adapter.NewsFeedAdapter
import com.calvetec.newsfeedsdk.apicalls.ApiCricketSchedule
import com.calvetec.newsfeedsdk.model.CricketScheduleResponse
import com.calvetec.newsfeedsdk.model.feeds.Card

/** The cricket home's upcoming matches. */
class UpcomingMatchesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_upcoming_matches, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ApiCricketSchedule().getCricketSchedule("upcoming_matches", object : ApiCricketSchedule.CricketScheduleResponseListener {
            override fun onSuccess(cricketScheduleResponse: CricketScheduleResponse) {
                // The loading bar goes before the list gets its adapter; both are found inside the
                // view captured by this callback.
                view.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE
                view.findViewById<RecyclerView>(R.id.rvUpcomingMatches).adapter =
                    NewsFeedAdapter(ArrayList<Card>(cricketScheduleResponse.cards), null, "upcoming_matches")
            }

            // A failure leaves the list without an adapter, so it stays empty; only the loading
            // bar is hidden.
            override fun onFailure(error: Throwable) {
                view.findViewById<ProgressBar>(R.id.pbLoading).visibility = View.GONE
            }
        }, 1)
    }

    companion object {
        fun newInstance() = UpcomingMatchesFragment()
    }
}

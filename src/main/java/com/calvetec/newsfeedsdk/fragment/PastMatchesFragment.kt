/*
 * Shows the cricket results list. Once the view exists, it asks ApiCricketSchedule for the
 * "results" schedule. When the cards come back, it hides the loading bar and hands them to
 * NewsFeedAdapter under the same "results" key. A failed call only hides the loading bar and
 * leaves the list without an adapter.
 */
package com.calvetec.newsfeedsdk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calvetec.newsfeedsdk.adapter.NewsFeedAdapter
import com.calvetec.newsfeedsdk.apicalls.ApiCricketSchedule
import com.calvetec.newsfeedsdk.databinding.FragmentPastMatchesBinding
import com.calvetec.newsfeedsdk.model.CricketScheduleResponse
import com.calvetec.newsfeedsdk.model.feeds.Card

/** The cricket home's results: past matches, each opening its details. */
class PastMatchesFragment : Fragment() {
    /**
     * Set in onCreateView; both callbacks below reach the loading bar and the list through it.
     */
    private lateinit var binding: FragmentPastMatchesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPastMatchesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ApiCricketSchedule().getCricketSchedule("results", object : ApiCricketSchedule.CricketScheduleResponseListener {
            override fun onSuccess(cricketScheduleResponse: CricketScheduleResponse) {
                // The loading bar is hidden on either outcome, so it never stays up once the call
                // has answered.
                binding.pbLoading.visibility = View.GONE
                binding.rvPastMatches.adapter = NewsFeedAdapter(ArrayList<Card>(cricketScheduleResponse.cards), null, "results")
            }

            // The error is not shown or kept; the screen simply ends up with no rows.
            override fun onFailure(error: Throwable) {
                binding.pbLoading.visibility = View.GONE
            }
        }, 1)
    }

    companion object {
        fun newInstance() = PastMatchesFragment()
    }
}

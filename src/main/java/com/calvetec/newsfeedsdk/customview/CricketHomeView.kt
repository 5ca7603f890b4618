/*
 * Builds a cricket hub screen. On construction it inflates its layout and requests cricket home
 * data for the SDK country, falling back to "in", and a comma-joined lowercase language list. When
 * the response arrives it hides the loader and keeps the first card's items whose key_id is one of
 * five known sections, showing them as horizontal tabs. Each kept item adds one fragment to a
 * ViewPager2 in the same order, so tab index and page index line up. Tab clicks move the pager,
 * and page changes scroll the tab strip and mark the selected tab.
 */
package com.calvetec.newsfeedsdk.customview

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.FeedSdk
import com.calvetec.newsfeedsdk.adapter.NewsFeedSliderAdapter
import com.calvetec.newsfeedsdk.adapter.TabsAdapter
import com.calvetec.newsfeedsdk.apicalls.ApiCricketHome
import com.calvetec.newsfeedsdk.callbacks.TabSelectedListener
import com.calvetec.newsfeedsdk.databinding.CricketHomeViewBinding
import com.calvetec.newsfeedsdk.fragment.CricketTeamRankingFragment
import com.calvetec.newsfeedsdk.fragment.PagerFragment
import com.calvetec.newsfeedsdk.fragment.PastMatchesFragment
import com.calvetec.newsfeedsdk.fragment.UpcomingMatchesFragment
import com.calvetec.newsfeedsdk.model.CricketHomeResponse
import com.calvetec.newsfeedsdk.model.feeds.Item
import java.util.Locale

class CricketHomeView(context : Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    var binding: CricketHomeViewBinding? = null
    /**
     * Clicking a tab only sets the pager page. The highlight follows through the page-change
     * callback registered in onSuccess, which calls onTabCanged.
     */
    private val cricketTabListener = object : TabSelectedListener{
        override fun onTabClicked(v: View, pos: Int) {
            binding?.vpCricketFeed?.currentItem = pos
        }
    }
    init {
        initView()
    }

    private fun initView(){
        // Passing true attaches the inflated root to this RelativeLayout, so the content appears
        // inside this view.
        binding = CricketHomeViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Declared outside the callback so the page-change listener can reach the adapter that
        // onSuccess creates.
        var tabsAdapter : TabsAdapter? = null
        val apiCricketHome = ApiCricketHome()
        apiCricketHome.getCricketHome(FeedSdk.sdkCountryCode ?: "in", getLanguageQuery(), 0, object : ApiCricketHome.CricketHomeResponseListener{
            override fun onSuccess(cricketHomeResponse: CricketHomeResponse) {
                binding?.pbLoading?.visibility = View.GONE
                // Only the first card supplies tabs. If cards is empty, no tabs or pages are
                // created. Items with other key_ids are dropped, so items [cricket_news, ads,
                // results] give two tabs.
                val cards = ArrayList<Item>(cricketHomeResponse.cards.firstOrNull()?.items.orEmpty().filter {
                    it.key_id in listOf("cricket_news", "upcoming_matches", "results", "player_ranking", "team_ranking")
                })
                binding?.rvCricketTabs?.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    tabsAdapter = TabsAdapter(cards, cricketTabListener)
                    adapter = tabsAdapter
                }
                val fragmentList= ArrayList<Fragment>()
                for (card in cards){
                    // Fragments are added in card order, keeping page i matched to tab i. The news
                    // page receives the items of every card after the first, flattened into one
                    // list. Both ranking keys use the same fragment, with 0 for players and 1 for
                    // teams.
                    when(card.key_id) {
                        "cricket_news" -> fragmentList.add(
                            PagerFragment.newInstance(
                                Constants.allInterestsMap["cricket"]!!.keyId.toString(), ArrayList(
                                    cricketHomeResponse.cards.drop(1).flatMap { it.items }
                                )
                            )
                        )
                        "upcoming_matches" -> fragmentList.add(
                            UpcomingMatchesFragment.newInstance()
                        )
                        "results" -> fragmentList.add(
                            PastMatchesFragment.newInstance()
                        )
                        "player_ranking" -> fragmentList.add(
                            CricketTeamRankingFragment.newInstance(
                                0
                            )
                        )
                        "team_ranking" -> fragmentList.add(
                            CricketTeamRankingFragment.newInstance(
                                1
                            )
                        )
                    }
                }
                binding?.vpCricketFeed?.isUserInputEnabled = true
                // The FragmentActivity host is taken from the base context when the view's context
                // wraps one. Otherwise the context itself is cast.
                binding?.vpCricketFeed?.adapter = NewsFeedSliderAdapter(
                    if((context as ContextWrapper).baseContext is FragmentActivity) ((context as ContextWrapper).baseContext as FragmentActivity) else context as FragmentActivity,
                    fragmentList
                )


                binding?.vpCricketFeed?.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keep the neighbouring tab in the swipe direction visible
                        if (tabsAdapter!!.currentPosition <= position) {
                            // When moving forward, or reselecting, it scrolls to the next tab if
                            // one exists. For example, position 2 of 5 tabs scrolls to tab 3. On
                            // the last tab it scrolls to that tab itself.
                            if (tabsAdapter?.itemCount!! > position + 1) {
                                binding?.rvCricketTabs?.scrollToPosition(
                                    position + 1
                                )
                            } else {
                                binding?.rvCricketTabs?.scrollToPosition(
                                    position
                                )
                            }
                        } else {
                            // When moving backward, it scrolls to the previous tab. At position 0
                            // it scrolls to tab 0 itself.
                            if (position - 1 > -1) {
                                binding?.rvCricketTabs?.scrollToPosition(
                                    position - 1
                                )
                            } else {
                                binding?.rvCricketTabs?.scrollToPosition(
                                    position
                                )
                            }
                        }
                        // This runs after the scroll, so the comparison above still sees the
                        // previously selected position.
                        tabsAdapter?.onTabCanged(position)
                    }
                })
            }
        })
    }
    /**
     * Joins the language ids, lowercased, with commas and no trailing comma. For example, ids EN
     * and Hi give "en,hi". An empty list gives an empty string.
     */
    private fun getLanguageQuery(): String {
        val languageQuery = StringBuilder()
        if (FeedSdk.languagesList.size > 0) {
            for (i in FeedSdk.languagesList.indices) {
                if (i < FeedSdk.languagesList.size - 1) {
                    languageQuery.append(FeedSdk.languagesList[i].id.lowercase(Locale.getDefault())).append(",")
                } else {
                    languageQuery.append(FeedSdk.languagesList[i].id.lowercase(Locale.getDefault()))
                }
            }
        }
        return languageQuery.toString()
    }
}

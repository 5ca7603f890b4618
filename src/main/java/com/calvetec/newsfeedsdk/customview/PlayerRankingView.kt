/*
 * Shows cricket player rankings as a format spinner ("T20s", "ODI", "Test") above a tab strip and
 * a ViewPager2 with three pages: batting, bowling and all-rounders. setData stores the data, fills
 * the spinner, builds the pages and then registers this view as the spinner listener. Each later
 * selection stores the spinner position in matchType and rebuilds all three fragments with it. The
 * layout is inflated in init, so view is set before setData runs, and setTabs must only run after
 * playerRankingData is set because it dereferences it with !!. After the pages are built, setTabs
 * requests a native ad unless FeedSdk.showAds is false.
 */
package com.calvetec.newsfeedsdk.customview

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat.getFont
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.calvetec.newsfeedsdk.FeedSdk
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.adapter.PlayerRankingPagerAdapter
import com.calvetec.newsfeedsdk.fragment.PlayerRankingFragment
import com.calvetec.newsfeedsdk.model.PlayerRankingData
import com.calvetec.newsfeedsdk.model.feeds.Card.Companion.setFontFamily
import com.calvetec.newsfeedsdk.utils.AdUtilsSDK
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PlayerRankingView(context: Context?, set: AttributeSet?) :
    LinearLayout(context, set), AdapterView.OnItemSelectedListener {

    private var view: View? = null
    /**
     * Spinner position passed to every fragment as the format: 0 is T20s, 1 is ODI and 2 is Test.
     * It starts at 0, so the first build from setData uses T20s.
     */
    private var matchType = 0
    private var playerRankingData: PlayerRankingData? = null
    private var llAdLayout: LinearLayout? = null

    init {
        initView()
    }

    fun setData(playerRankingData: PlayerRankingData) {
        this.playerRankingData = playerRankingData
        val type = view!!.findViewById<Spinner>(R.id.type)
        type.adapter = object :
            ArrayAdapter<String>(
                context,
                R.layout.list_item_state_covid_tracker,
                arrayListOf(
                    "T20s",
                    "ODI",
                    "Test"
                )
            ) {
            // Both the closed spinner and its dropdown rows use FeedSdk.font when it is set, and
            // fall back to roboto_medium otherwise.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                return (super.getView(position, convertView, parent) as TextView).apply {
                    typeface = FeedSdk.font ?: getFont(
                        parent.context,
                        R.font.roboto_medium
                    )
                }
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                return (super.getDropDownView(position, convertView, parent) as TextView).apply {
                    typeface = FeedSdk.font ?: getFont(
                        parent.context,
                        R.font.roboto_medium
                    )
                }
            }
        }
        // The pages are built before the listener is attached, so the first build does not depend
        // on a selection callback and uses the current matchType.
        setTabs()
        type.onItemSelectedListener = this
    }

    private fun setTabs() {
        val tabLayout = view!!.findViewById<TabLayout>(R.id.tab_layout)
        val viewPager = view!!.findViewById<ViewPager2>(R.id.vpRankings)
        val tabTitles = arrayListOf("Batting", "Bowling", "All-Rounders")
        val fragmentList = ArrayList<Fragment>()
        // The middle argument is the category index and must follow the tabTitles order: 0 is
        // Batting, 1 is Bowling, 2 is All-Rounders.
        fragmentList.add(PlayerRankingFragment.newInstance(playerRankingData!!, 0, matchType))
        fragmentList.add(PlayerRankingFragment.newInstance(playerRankingData!!, 1, matchType))
        fragmentList.add(PlayerRankingFragment.newInstance(playerRankingData!!, 2, matchType))
        // The context must be a FragmentActivity or a ContextWrapper whose baseContext is one; in
        // any other case the cast throws, and this cast is outside the try below.
        val fragmentActivity = if ((context as ContextWrapper).baseContext is FragmentActivity) {
            (context as ContextWrapper).baseContext as FragmentActivity
        } else {
            context as FragmentActivity
        }
        // A new adapter with new fragments replaces the previous one on every call, so a format
        // change rebuilds all three pages rather than updating them.
        val adapter = PlayerRankingPagerAdapter(fragmentActivity, fragmentList)
        viewPager.adapter = adapter
        viewPager.isUserInputEnabled = true
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.customView = TextView((context as ContextWrapper).baseContext).apply {
                text = tabTitles[position]
                typeface = FeedSdk.font ?: getFont(
                    (this@PlayerRankingView.context as ContextWrapper).baseContext,
                    R.font.roboto_medium
                )
                gravity = Gravity.CENTER
            }
            viewPager.setCurrentItem(tab.position, true)
        }.attach()

        try {
            llAdLayout = view?.findViewById(R.id.llAdLayout)
            val upperAdLayout = view!!.findViewById<LinearLayout>(R.id.upperAdLayout)
            // Returning here only skips the ad request, because the tabs and pages are already in
            // place.
            if (!FeedSdk.showAds) return
            // For the "CricHouse" app name the ad goes into upperAdLayout; every other app uses
            // llAdLayout.
            if (FeedSdk.appName == "CricHouse") {
                AdUtilsSDK().requestFeedAd(
                    upperAdLayout,
                    R.layout.native_ad_feed,
                    FeedSdk.mAdsModel?.ad_id_player_ranking.toString()
                )
            } else
                AdUtilsSDK().requestFeedAd(
                    llAdLayout!!,
                    R.layout.native_ad_feed,
                    FeedSdk.mAdsModel?.ad_id_player_ranking.toString()
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        // Passing this as the root attaches the layout to this view and returns this view, so
        // later findViewById calls search the whole inflated layout.
        view = inflate(context, R.layout.layout_player_ranking, this)
        view?.findViewById<TextView>(R.id.playerRankingTitle).setFontFamily(R.font.roboto_regular, true)
    }

    /**
     * The position maps straight to matchType, for example position 2 rebuilds the pages as Test
     * rankings.
     */
    override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        matchType = position
        setTabs()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //ignore
    }
}

/*
 * Supplies a ViewPager2 with fragments given up front, one page per list entry.
 */
package com.calvetec.newsfeedsdk.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PlayerRankingPagerAdapter(
    activity: FragmentActivity,
    private var fragmentList: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the stored instance at the pager's index, which stays below getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}

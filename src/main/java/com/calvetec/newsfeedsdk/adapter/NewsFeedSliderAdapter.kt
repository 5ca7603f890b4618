/*
 * Feeds a ViewPager2 from a fragment list given at construction, showing one page per entry in
 * list order.
 */
package com.calvetec.newsfeedsdk.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class NewsFeedSliderAdapter(
    fragmentActivity: FragmentActivity,
    private var fragmentList: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Hands back the stored fragment at that index instead of constructing a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}

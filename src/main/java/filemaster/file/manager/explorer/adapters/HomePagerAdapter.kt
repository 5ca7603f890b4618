/*
 * Feeds a ViewPager2 with the fragments passed in. For each position it returns the existing
 * instance from fragmentList rather than building a new one, and the page count equals the list
 * size.
 */
package filemaster.file.manager.explorer.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(
    fragmentActivity: FragmentActivity,
    private var fragmentList: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }



    override fun getItemCount(): Int {
        return fragmentList.size
    }

}

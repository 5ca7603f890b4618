/*
 * Switches a card's COVID figures when a tab is tapped. It first tells the adapter in the shared
 * Ref, if there is one, which tab is selected, then redraws mainView through Card.setCovidData.
 */
package com.calvetec.newsfeedsdk.model.feeds

import android.view.View

import com.calvetec.newsfeedsdk.adapter.TabsAdapter
import com.calvetec.newsfeedsdk.callbacks.TabSelectedListener

import kotlin.jvm.internal.Ref

class CovidTabSelectedListener(
    private val tabsAdapter: Ref.ObjectRef<TabsAdapter?>,
    private val mainView: View,
    private val covidItem: Item
) : TabSelectedListener {
    override fun onTabClicked(v: View, tabPos: Int) {
        if (tabsAdapter.element != null) tabsAdapter.element!!.onTabCanged(tabPos)
        // Tab 0 shows the entry at covidInitialStateIndex, and every other tab shows the entry at
        // covidCountryIndex.
        if (tabPos == 0) Card.setCovidData(
            mainView,
            covidItem.covidData[covidItem.covidInitialStateIndex]
        ) else Card.setCovidData(
            mainView,
            covidItem.covidData[covidItem.covidCountryIndex]
        )
    }

}

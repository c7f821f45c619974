/*
 * Serves ViewPager2 the scan report's three pages from a fixed array. Position 0 is summary, 1 is
 * modules and 2 is codes.
 */
package com.belremex.cccone.views.diagnostic.history.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belremex.cccone.views.diagnostic.history.report.summary.SummaryFragment

/**
 * Pages of the scan report in tab order: summary, modules, codes. Each fragment is created once
 * and kept in fragmentArray, so the activity can reach the codes tab.
 */
class TabStateAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val fragmentArray: Array<Fragment> = arrayOf(
        SummaryFragment.newInstance(),
        ModulesFragment.newInstance(),
        CodesFragment.newInstance()
    )

    override fun getItemCount() = fragmentArray.size

    /**
     * Returns the same instance every time a position is asked for, instead of building a new one.
     * This lets the activity reach a page through fragmentArray.
     */
    override fun createFragment(position: Int): Fragment = fragmentArray[position]
}

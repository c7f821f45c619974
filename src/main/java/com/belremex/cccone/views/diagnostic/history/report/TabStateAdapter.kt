package com.belremex.cccone.views.diagnostic.history.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belremex.cccone.views.diagnostic.history.report.summary.SummaryFragment

/**
 * Pages of the scan report in tab order: summary, modules, codes. Each fragment is created once
 * and kept in fragmentArray, so the activity can reach the codes tab. After the activity is
 * recreated the pager takes back the fragments that the fragment manager restored, so the array
 * holds those.
 */
class TabStateAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val restored = activity.supportFragmentManager.fragments

    val fragmentArray: Array<Fragment> = arrayOf(
        restored.filterIsInstance<SummaryFragment>().firstOrNull() ?: SummaryFragment.newInstance(),
        restored.filterIsInstance<ModulesFragment>().firstOrNull() ?: ModulesFragment.newInstance(),
        restored.filterIsInstance<CodesFragment>().firstOrNull() ?: CodesFragment.newInstance()
    )

    override fun getItemCount() = fragmentArray.size

    override fun createFragment(position: Int): Fragment = fragmentArray[position]
}

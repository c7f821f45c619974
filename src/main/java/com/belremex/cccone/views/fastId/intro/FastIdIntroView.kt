/*
 * Sliding-tab view set up for the intro. It inflates its own layout and hands the pager and tab
 * layout to SlidingTabView through the two getters. It also exposes the pulsating page indicator
 * for the controller to drive.
 */
package com.belremex.cccone.views.fastId.intro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.SlidingTabView
import com.belremex.cccone.databinding.FastidIntroViewBinding
import com.belremex.framework.ui.widget.PulsatingPageIndicatorView
import com.belremex.framework.ui.widget.SlidingTabLayout

/**
 * Pager of the Fast ID intro pages with their page indicator.
 */
class FastIdIntroView(context: Context) : SlidingTabView(context) {

    private lateinit var binding: FastidIntroViewBinding

    override fun init(attrs: AttributeSet?, defStyle: Int) {
        // The inflated layout is attached to this view at once, because the third argument is
        // true.
        binding = FastidIntroViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Pages are changed by swiping; the tab strip is not shown.
        val tabStrip = binding.slidingTabLayout.tabStrip
        (tabStrip.parent as ViewGroup).removeView(tabStrip)
    }

    fun setupIcons(count: Int) {
        // count is the page total, passed by the intro controller after it adds its pages.
        binding.pageIndicatorView.setupIcons(count, 6, 10, R.color.midGrey, R.color.divider_grey, R.color.primaryBlue)
    }

    val pageIndicatorView: PulsatingPageIndicatorView
        get() = binding.pageIndicatorView

    override fun getViewPager(): ViewPager = binding.viewPager

    override fun getSlidingTabLayout(): SlidingTabLayout = binding.slidingTabLayout
}

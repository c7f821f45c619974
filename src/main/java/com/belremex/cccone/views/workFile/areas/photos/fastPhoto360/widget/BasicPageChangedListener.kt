package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget

import androidx.viewpager.widget.ViewPager

/**
 * The callbacks do nothing by default, so subclasses override only what they need.
 */
open class BasicPageChangedListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}

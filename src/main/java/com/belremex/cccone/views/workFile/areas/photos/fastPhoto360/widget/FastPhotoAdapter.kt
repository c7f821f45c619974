package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * The three pages of the fast photo transition (left, center, right), each a FastPhotoImageLayout.
 */
class FastPhotoAdapter : PagerAdapter() {
    override fun getCount(): Int = 3

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return FastPhotoImageLayout(container.context).also { container.addView(it) }
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}

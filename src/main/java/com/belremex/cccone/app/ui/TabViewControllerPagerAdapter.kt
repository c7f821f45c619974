/*
 * Shows a list of view controllers as ViewPager pages: instantiating a position adds that
 * controller's view to the container and returns the view as the page key, and destroying a page
 * removes that view again.
 */
package com.belremex.cccone.app.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.belremex.framework.ui.android.ViewController

/**
 * A PagerAdapter that shows the views of a list of view controllers as pages.
 */
open class TabViewControllerPagerAdapter<T: ViewController<*>>(datasource : List<T>) : PagerAdapter() {
    protected var datasource : List<T> = datasource

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val model : ViewController<*>  = datasource[position]
        val view : View  = model.view
        container.addView(view)
        return view
    }


    override fun getCount(): Int {
        return datasource.size
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // An identity check is enough because instantiateItem returns the same view object it
        // added to the container.
        return view === o as View
    }

    override fun getPageTitle(position: Int): String {
        return datasource[position].getTitle() ?: ""
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        container.removeView(o as View?)
    }
}

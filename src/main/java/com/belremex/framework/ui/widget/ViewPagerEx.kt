/*
 * A ViewPager whose swiping can be switched off: when pagingEnabled is false, both touch handling
 * and interception return false, so the pager neither consumes nor takes over touches and stays on
 * its page.
 */
package com.belremex.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class ViewPagerEx @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) :
    ViewPager(ctx, attrs) {

    var pagingEnabled = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.pagingEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

        return if (this.pagingEnabled) {

            super.onInterceptTouchEvent(event)
        } else false
    }
}

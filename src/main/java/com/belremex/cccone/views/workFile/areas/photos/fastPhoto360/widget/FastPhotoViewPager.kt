package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the fast photo transition. It is moved only from code, so touch paging is off, and
 * all three pages stay attached.
 */
class FastPhotoViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        offscreenPageLimit = 2
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}

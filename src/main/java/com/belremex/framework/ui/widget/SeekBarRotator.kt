/*
 * The view reserves the rotated size in measuring and lays out its child so that a quarter turn
 * counter-clockwise places it over this view.
 */
package com.belremex.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Shows its single child (a seek bar) turned a quarter counter-clockwise, so a horizontal seek
 * bar runs bottom to top. Width and height are swapped when measuring.
 */
class SeekBarRotator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0)
        if (child != null && child.visibility != GONE) {
            // The specs are swapped, so this view's height limits the child's width. For example,
            // a child measured at 300 by 40 makes this view 40 by 300.
            measureChild(child, heightMeasureSpec, widthMeasureSpec)
            setMeasuredDimension(child.measuredHeight, child.measuredWidth)
        } else {
            // With no visible child, the size is 0 resolved against the parent's specs.
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec))
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val child = getChildAt(0) ?: return
        if (child.visibility == GONE) {
            return
        }
        val width = r - l
        val height = b - t
        // Rotated about its top-left corner, the child is laid out below this view's top edge so
        // it ends up covering this view.
        child.pivotX = 0f
        child.pivotY = 0f
        child.rotation = -90f
        // For example, a view 40 wide and 300 tall lays the child at (0,300) to (300,340). Turned
        // -90 degrees about (0,300), the child covers x 0 to 40 and y 0 to 300.
        child.layout(0, height, height, height + width)
    }
}

/*
 * Callback fired through SwipeLayoutEx when a touch is released or cancelled.
 */
package com.belremex.cccone.views.workFile.areas.common.widget.swipe

interface ISwipeLayoutListener {
    fun onTouchUpOrCancel()
}

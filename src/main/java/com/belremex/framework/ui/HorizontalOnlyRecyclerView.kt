/*
 * A RecyclerView that always lays out horizontally and skips its own touch interception for events
 * that a gesture detector reads as mostly vertical scrolls or flings. The detector sees every
 * intercepted event, and a true result returns false before RecyclerView's own interception runs.
 * Layout is also suppressed while more than one pointer is down.
 */
package com.belremex.framework.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalOnlyRecyclerView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Only onScroll and onFling can return true, so the detector reports nothing but
     * vertical-leaning motion.
     */
    private class VerticalScrollDetector : GestureDetector.OnGestureListener {
        override fun onDown(e: MotionEvent?): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent?) {
            return
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            return false
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // distanceX 3 and distanceY 8 give true; equal magnitudes give false and count as
            // horizontal.
            return Math.abs(distanceY) > Math.abs(distanceX)
        }

        override fun onLongPress(e: MotionEvent?) {
            return
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return Math.abs(velocityY) > Math.abs(velocityX)
        }
    }

    private val gestureDetector = GestureDetector(context, VerticalScrollDetector())

    init {
        // This replaces any layout manager the superclass constructor set up from XML attributes.
        val newLayoutManager = LinearLayoutManager(context)
        newLayoutManager.orientation = RecyclerView.HORIZONTAL
        layoutManager = newLayoutManager
    }

    /**
     * suppressLayout runs on every event, so layout turns back on once only one pointer remains.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Block layout while a multi-touch gesture is in progress
        suppressLayout(e.pointerCount > 1)

        if (gestureDetector.onTouchEvent(e))
            return false

        return super.onInterceptTouchEvent(e)
    }
}

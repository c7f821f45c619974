// Stand-in for SwipeLayout of com.xenione.libs:swipe-maker, which no registry here serves. Written from
// this project's calls: a layout that a sideways drag slides (translationX) between anchor positions in
// pixels, that settles on the nearest anchor when let go, and that reports each position to a listener.
package com.xenione.libs.swipemaker

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

open class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * globalPercent: position between the lowest (0) and highest (1) anchor; index: the anchor span the
     * position is in; relativePercent: position within that span.
     */
    interface OnTranslateChangeListener {
        fun onTranslateChange(globalPercent: Float, index: Int, relativePercent: Float)
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var anchors = intArrayOf(0)
    private var listener: OnTranslateChangeListener? = null
    private var downX = 0f
    private var downY = 0f
    private var downTranslation = 0f
    private var dragging = false
    private var moved = false

    /** The positions, in pixels and in any order, that the layout may rest at. */
    fun anchor(vararg positions: Int) {
        anchors = positions.sortedArray()
    }

    fun setOnTranslateChangeListener(listener: OnTranslateChangeListener?) {
        this.listener = listener
    }

    /** Moves straight to the position, anchor or not. */
    fun translateTo(position: Int) {
        animate().cancel()
        translationX = position.toFloat()
        notifyTranslateChange()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(ev)
            MotionEvent.ACTION_MOVE -> checkDragStart(ev)
        }
        return dragging
    }

    // Settling starts before the event reaches onTouchEvent, so a subclass or listener reacting to the
    // release can start its own animation, which then replaces this one.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.actionMasked
        if (dragging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            dragging = false
            settle()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(event)
            MotionEvent.ACTION_MOVE -> {
                checkDragStart(event)
                if (dragging) {
                    val position = (downTranslation + event.rawX - downX).coerceIn(anchors.first().toFloat(), anchors.last().toFloat())
                    translationX = position
                    notifyTranslateChange()
                }
            }
            MotionEvent.ACTION_UP -> if (!moved) performClick()
        }
        return true
    }

    private fun startGesture(ev: MotionEvent) {
        animate().cancel()
        downX = ev.rawX
        downY = ev.rawY
        downTranslation = translationX
        dragging = false
        moved = false
    }

    private fun checkDragStart(ev: MotionEvent) {
        val dx = abs(ev.rawX - downX)
        if (!dragging && dx > touchSlop && dx > abs(ev.rawY - downY)) {
            dragging = true
            moved = true
            parent?.requestDisallowInterceptTouchEvent(true)
        }
    }

    private fun settle() {
        val target = anchors.minBy { abs(it - translationX) }.toFloat()
        animate().translationX(target)
            .setUpdateListener { notifyTranslateChange() }
            .withEndAction {
                translationX = target
                notifyTranslateChange()
            }
            .start()
    }

    private fun notifyTranslateChange() {
        val listener = listener ?: return
        val x = translationX
        val min = anchors.first()
        val max = anchors.last()
        if (min == max) {
            listener.onTranslateChange(0f, 0, 0f)
            return
        }
        var index = 0
        while (index < anchors.size - 2 && x > anchors[index + 1]) {
            index++
        }
        val start = anchors[index]
        val end = anchors[index + 1]
        val global = ((x - min) / (max - min)).coerceIn(0f, 1f)
        val relative = if (end == start) 0f else ((x - start) / (end - start)).coerceIn(0f, 1f)
        listener.onTranslateChange(global, index, relative)
    }
}

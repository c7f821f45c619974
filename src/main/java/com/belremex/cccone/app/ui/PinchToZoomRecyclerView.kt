/*
 * Applies its own scale and horizontal offset when drawing children. The scale detector updates
 * scaleFactor during a pinch, one-finger moves update translateX only while zoomed, and
 * clampTranslation keeps the offset in range after either change. Every event still reaches
 * RecyclerView afterwards.
 */
package com.belremex.cccone.app.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView whose content can be zoomed with a pinch (1x to 3x) and panned sideways while
 * zoomed; vertical scrolling stays with the RecyclerView.
 */
class PinchToZoomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var scaleFactor = 1f
    private var translateX = 0f
    private var lastTouchX = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scales multiply and are then clamped: at 2.8, a detector factor of 1.2 gives 3.36,
            // which is stored as 3.
            scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            clampTranslation()
            invalidate()
            return true
        }
    })

    override fun onTouchEvent(e: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastTouchX = e.x
            MotionEvent.ACTION_MOVE -> {
                // Panning is ignored during a pinch and at 1x; lastTouchX is updated either way,
                // so the next move does not jump.
                if (!scaleDetector.isInProgress && scaleFactor > MIN_SCALE) {
                    translateX += e.x - lastTouchX
                    clampTranslation()
                    invalidate()
                }
                lastTouchX = e.x
            }
            // When a finger lifts, tracking moves to a remaining pointer: index 1 if pointer 0
            // left, otherwise index 0.
            MotionEvent.ACTION_POINTER_UP -> lastTouchX = e.getX(if (e.actionIndex == 0) 1 else 0)
        }
        return super.onTouchEvent(e)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(translateX, 0f)
        canvas.scale(scaleFactor, scaleFactor, 0f, 0f)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    /**
     * Keeps the zoomed content covering the view horizontally.
     */
    private fun clampTranslation() {
        // With a width of 1000 at 2x, the range is -1000 to 0. At 1x it collapses to 0, so zooming
        // fully out resets the pan.
        translateX = translateX.coerceIn(width - width * scaleFactor, 0f)
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}

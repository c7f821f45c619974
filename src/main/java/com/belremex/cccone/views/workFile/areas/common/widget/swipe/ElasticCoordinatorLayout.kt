package com.belremex.cccone.views.workFile.areas.common.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.belremex.cccone.R
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.android.tools.ScreenUtil
import com.xenione.libs.swipemaker.SwipeLayout

open class ElasticCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CCCAbsCoordinatorLayout(context, attrs, defStyleAttr), IDisposable {
    var additionalContentWidth: Float = 0f
    var startXOffset: Float = 0f

    private var didInitializeAnchors: Boolean = false

    var swipeLayout: SwipeLayoutEx? = null
        private set

    private var isDisposed: Boolean = false

    private var isTouchDown: Boolean = false
    private var isDragging: Boolean = false

    override fun configureInitialAnchors() {
        // If we haven't initialized our anchors, then initialize them with our values
        if(!didInitializeAnchors) {
            // Get the foreground view
            val foregroundViewLayout = this.findViewById<SwipeLayout>(R.id.foregroundView)
            // A single zero anchor until doInitialViewsLocation sets the real ones; once that
            // succeeds this becomes a no-op.
            foregroundViewLayout?.anchor(0, 0)
        }
    }

    override fun doInitialViewsLocation() {
        // Get the foreground view.  If we don't have it now, we won't later.
        this.swipeLayout = this.findViewById(R.id.foregroundView)

        // We'll use anchors for all our positioning going forward.
        this.swipeLayout?.let {
            // Both widths are in dp and negated, so the drawer opens leftward; e.g.
            // additionalContentWidth 100 on a 2x screen anchors at -200 px.
            it.anchor(-ScreenUtil.convertDipToPixel(this.context, additionalContentWidth).toInt(), 0, -ScreenUtil.convertDipToPixel(this.context, startXOffset).toInt())
            // Only set when the foreground view exists, so a missing view keeps the zero anchor on
            // later syncs.
            didInitializeAnchors = true
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Track our dragging state so we don't think we're done when something plays an animation on our swipe view
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isTouchDown = true
            }
            MotionEvent.ACTION_MOVE -> {
                // A move only counts as dragging after a down seen by this layout, so stray moves
                // leave isDragging false.
                isDragging = isTouchDown
            }
            // ACTION_OUTSIDE also ends the gesture so a lost touch cannot leave the flags stuck
            // true.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> {
                isDragging = false
                isTouchDown = false
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onTranslateChange(globalPercent: Float, index: Int, relativePercent: Float) {
        // Usually, this would be called when the drawer opens or closes.  However, there are exceptions to this as well in
        // very special cases.  So, if we're not currently dragging, and we get to one of our 0, 0 states, then send the
        // touch events off to our swipe layout so that it can re-enable touches or something if needed.
        if(!isTouchDown && !isDragging) {
            // Only the fully closed (0, 0) or fully open (1, 1) states count; intermediate
            // animation frames are ignored.
            if ((globalPercent == 0f && relativePercent == 0f) || (globalPercent == 1f && relativePercent == 1f)) {
                swipeLayout?.notifyOnTouchUpOrCancel()
            }
        }
    }

    override fun isDisposed(): Boolean {
        return isDisposed
    }

    override fun dispose() {
        // Idempotent; later calls do nothing.
        if (!isDisposed) {
            isDisposed = true
            swipeLayout?.dispose()
        }
    }
}

package com.belremex.framework.ui.behavior

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.belremex.framework.core.android.tools.KeyboardUtil
import com.belremex.framework.core.android.tools.ViewUtil

/**
 * A custom touch Behavior for use in a Coordinator Layout that is used
 * to hide the keyboard if we tap outside of it.
 */
class TapToDismissKeyboard<V : View>(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<V>(context, attrs) {

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(parent, child, ev)

        // Handle tapping on "dead space" of the activity screen.
        // The child's context is the activity the view is attached to.

        val tappedPoint = PointF(ev.x, ev.y)
        // A null focused child counts as a tap outside, so the keyboard is still dismissed.
        val editText = ViewUtil.getDeepestFocusedChild(child)
        if (editText == null || !ViewUtil.containsPoint(editText, tappedPoint)) {
            // If the focused view does not contain the point,
            // then dismiss the keyboard.
            if (!intercepted && ev.actionMasked == MotionEvent.ACTION_UP) {
                // The cast requires the child to sit directly in an Activity context, not a
                // wrapper.
                KeyboardUtil.hideAndClearFocus(child.context as Activity)
            }
        }

        // The default interception result is returned unchanged; this hook only adds keyboard
        // dismissal.
        return intercepted
    }
}

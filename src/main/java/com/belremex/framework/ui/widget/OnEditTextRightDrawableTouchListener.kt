package com.belremex.framework.ui.widget

import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.EditText

/**
 * Touch listener for right-hand drawables on `EditText` instances.
 *
 * The `onDrawableClick` method fires each time the touch is inside the drawable.
 */
abstract class OnEditTextRightDrawableTouchListener(val editText: EditText) : OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent) : Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            // Without a right drawable, such as when the field is unfocused, touches are never
            // treated as clicks.
            val drawableRight = editText.compoundDrawables[DRAWABLE_RIGHT_POSITION] ?: return false
            val x = motionEvent.x
            // the touch x is relative to the view, so compare against the view's own width
            val rightEdge = editText.width
            // Example: a 400px wide field with a 48px icon accepts touches with x from 352 to 400;
            // padding is ignored.
            val rightDrawableEdge = rightEdge - drawableRight.bounds.width()
            if (x >= rightDrawableEdge && x <= rightEdge) {
                onDrawableClick()
            }
        }
        // Always returns false so the EditText still handles the touch normally for focus and
        // cursor placement.
        return false
    }

    abstract fun onDrawableClick()
}

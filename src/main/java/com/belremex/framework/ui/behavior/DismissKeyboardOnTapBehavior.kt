package com.belremex.framework.ui.behavior

import android.app.Activity
import android.view.MotionEvent
import android.view.View

import com.belremex.framework.core.android.tools.KeyboardUtil

class DismissKeyboardOnTapBehavior(attachedObject: View) : BaseBehavior<View>(attachedObject), View.OnTouchListener {

    override fun attach() {
        attachedObject.setOnTouchListener(this)
    }

    override fun detach() {
        attachedObject.setOnTouchListener(null)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Returning false on ACTION_DOWN would mean this listener never receives ACTION_UP.
            MotionEvent.ACTION_DOWN -> {
                // Consume the down event so the up event is delivered.
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Hide the keyboard when the screen is touched.
                KeyboardUtil.hide(attachedObject.context as Activity)
            }
        }
        // Events other than down are not consumed, so up still reaches the view's normal handling.
        return false
    }
}

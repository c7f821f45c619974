/*
 * Tracks the keyboard height in dip by listening to window insets on the activity's content view.
 * It publishes the height through a read-only StateFlow.
 */
package com.belremex.cccone.app.ui

import android.app.Activity
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.belremex.framework.core.android.tools.ScreenUtil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class KeyboardObserver (private val context: Activity) {

    var keyboardHeight: StateFlow<Int?>
    private var _keyboardHeight = MutableStateFlow<Int?>(0)

    init {
        val base = context.findViewById<View>(android.R.id.content)

        // If the content view is not found, no listener is set and the height stays at its initial
        // 0.
        base?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it){ _, insets ->
                if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                    val height = ScreenUtil.convertPxToDip(context, insets.systemWindowInsetBottom)
                    // If the pixel-to-dip conversion yields null, null is published instead of a
                    // height.
                    _keyboardHeight.value = height?.toInt()
                } else {
                    // While the keyboard is hidden, the height is 0.
                    _keyboardHeight.value = 0
                }
                // Returns the insets unchanged so other views still receive them.
                return@setOnApplyWindowInsetsListener insets
            }
        }

        keyboardHeight = _keyboardHeight.asStateFlow()
    }
}

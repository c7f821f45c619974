/*
 * TextView helpers for reading text, reacting to focus loss and detecting ellipsis.
 */
package com.belremex.cccone.app.ui

import android.text.Layout
import android.view.View
import android.widget.TextView

fun TextView.textString(): String {
    return text.toString()
}

fun textFieldFocusReleaseListener(block: (textField: TextView) -> Unit): View.OnFocusChangeListener {
    return View.OnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) {
            // The listener must be set on a TextView, or this cast throws.
            block(view as TextView)
        }
    }
}

/**
 * Null means there is no layout yet or it has no lines; otherwise only the last line's ellipsis
 * count decides.
 */
val TextView.isEllipsized: Boolean? get() {
    layout?.let { layout ->
        if (layout.lineCount > 0) {
            val ellipsisCount = layout.getEllipsisCount(layout.lineCount - 1)
            return ellipsisCount > 0
        }
    }
    return null
}

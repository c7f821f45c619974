/*
 * Visibility shortcuts; show makes the view visible and laid out again.
 */
package com.belremex.framework.core.common.extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Hides the view without keeping its space in the layout.
 */
fun View.hide() {
    visibility = View.GONE
}

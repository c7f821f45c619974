/*
 * Adds a View extension that runs an action on the next global layout pass, then removes its
 * listener so it fires once.
 */
@file:JvmName("CodesFragmentKt")

package com.belremex.cccone.views.diagnostic.history.report

import android.view.View
import android.view.ViewTreeObserver

fun View.postOnLayout(action: () -> Unit) {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    viewTreeObserver.addOnGlobalLayoutListener(listener)
}

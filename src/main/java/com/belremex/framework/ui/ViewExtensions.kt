/*
 * Provides helpers that return a view group's first child, either as null or as an exception when
 * it is absent.
 */
package com.belremex.framework.ui

import android.view.View
import android.view.ViewGroup

object ViewExtensions {

    fun View.firstChildOrNull(): View? {
        return (this as? ViewGroup)?.takeIf { it.childCount > 0 }?.getChildAt(0)
    }

    fun View.firstChild(): View {
        return firstChildOrNull()
                ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Exposes the extension to Java as firstChildOf(view).
     */
    @JvmName("firstChildOf")
    fun firstChild(view: View): View = view.firstChild()

}

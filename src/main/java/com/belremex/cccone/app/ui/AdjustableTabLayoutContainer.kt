/*
 * Base for containers whose inherited tab layout is an AdjustableTabLayout, exposing it and
 * whether it needs reconfiguring.
 */
package com.belremex.cccone.app.ui

import android.content.Context
import android.util.AttributeSet

import com.belremex.framework.ui.AdjustableTabLayout

abstract class AdjustableTabLayoutContainer @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : TabLayoutContainer(ctx, attrs, defStyle) {

    val isReconfigureToFixedNeeded : Boolean
        get() = adjustableTabLayout.isReconfigureNeeded()

    /**
     * The cast throws ClassCastException if a subclass supplies a tab layout of another type.
     */
    val adjustableTabLayout: AdjustableTabLayout
        get() = tabLayout as AdjustableTabLayout
}

package com.belremex.cccone.views.workFile.areas.checklistTab.phases

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A simple view that hides itself from view. It is assigned via the adapter data source
 * as a row view when no row data source (view model) is provided.
 */
class EmptyItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Starts GONE with zero minimum size so it takes no space in the list.
     */
    init {
        setVisibility(GONE)
        setMinimumHeight(0)
        setMinimumWidth(0)
    }

    /**
     * Returning false lets the touch pass through to the views behind instead of being consumed by
     * the hidden row.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Do nothing = false, don't handle the event
        return false
    }

    override fun performClick(): Boolean {
        // Do nothing = false, don't handle the event
        return false
    }
}

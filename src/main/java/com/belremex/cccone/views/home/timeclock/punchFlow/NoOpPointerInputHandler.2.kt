package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// region Pointer Input Handler

/**
 * Pointer input handler that does nothing
 */
private object NoOpPointerInputHandler : PointerInputEventHandler {
    /**
     * Returns at once without reading any pointer events, so the modifier it is attached to
     * consumes nothing.
     */
    override suspend fun PointerInputScope.invoke() {
        // No Operation here
    }
}

// endregion

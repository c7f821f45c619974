/*
 * Pointer input handler that returns at once, reading no pointer events and reacting to none.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object NoOpPointerInputHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}

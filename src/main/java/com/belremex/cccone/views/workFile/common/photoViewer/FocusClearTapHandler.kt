package com.belremex.cccone.views.workFile.common.photoViewer

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Creates a pointer input handler that, on tap, hides the share options popup if it is shown
 * and clears the focus.
 *
 * @param focusManager The focus manager used to clear the focus
 * @param showSharePopup Mutable state to track if the share options popup is visible
 */
internal fun focusClearTapHandler(
    focusManager: FocusManager,
    showSharePopup: MutableState<Boolean>
): PointerInputEventHandler = PointerInputEventHandler {
    detectTapGestures(
        onTap = {
            if (showSharePopup.value) {
                // Only written when shown, so a tap with the popup already hidden writes nothing
                // to the state.
                showSharePopup.value = false
            }
            focusManager.clearFocus()
        }
    )
}

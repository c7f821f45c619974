package com.belremex.cccone.views.workFile.common.photoViewer

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Pointer input handler for the share options popup card that consumes tap gestures.
 */
internal val ShareOptionsPopupTapHandler: PointerInputEventHandler = PointerInputEventHandler {
    detectTapGestures(onTap = { /* consume */ })
}

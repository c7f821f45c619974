/*
 * Collapses the first bottom sheet, then animates the hour and minute lists back to item 0.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import androidx.compose.foundation.lazy.LazyListState

import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffoldState

internal suspend fun ScrollTimePickersToTop(
    scaffoldState: TwoLayerCCCBottomSheetScaffoldState,
    hourLazyState: LazyListState,
    minuteLazyState: LazyListState,
) {
    // The steps run in sequence, so scrolling starts only after collapse returns.
    scaffoldState.firstBottomSheetState.collapse()
    hourLazyState.animateScrollToItem(0)
    // The minute list scrolls only after the hour list's animated scroll has finished.
    minuteLazyState.animateScrollToItem(0)
}

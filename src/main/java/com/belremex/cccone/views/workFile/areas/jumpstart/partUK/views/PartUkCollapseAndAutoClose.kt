package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffoldState
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkListViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkViewModel

// Collapses the first bottom sheet, then asks the last opened item to close itself.
internal suspend fun collapseAndAutoClose(scaffoldState: TwoLayerCCCBottomSheetScaffoldState, vm: PartUkListViewModel) {
    // The collapse suspends until the sheet settles, so the item is told to close only after the
    // sheet is down; a null last opened item skips the close, but any other type makes the cast
    // throw.
    scaffoldState.firstBottomSheetState.collapse()
    (vm.lastOpenedItem.value as PartUkViewModel?)?.autoClose?.value = true
}

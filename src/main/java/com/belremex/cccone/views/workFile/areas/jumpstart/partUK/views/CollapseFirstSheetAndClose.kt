/*
 * Holds a suspend function object that takes a coroutine scope but never uses it. It can be passed
 * wherever a suspend (CoroutineScope) -> Unit block is expected.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffoldState
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkListViewModel

import kotlinx.coroutines.CoroutineScope

/** Collapses the first bottom sheet, then marks the last opened item to auto-close. */
private class CollapseFirstSheetAndClose (
    private val scaffoldState: TwoLayerCCCBottomSheetScaffoldState,
    private val vm: PartUkListViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.firstBottomSheetState.collapse()
        // Runs only after collapse() returns, so the flag is set once the sheet call finishes;
        // with no last opened item, the safe calls skip it.
        vm.lastOpenedItem.value?.autoClose?.value = true
    }
}

/*
 * On dispose, reads the row's current reveal state and brings the group and list view models in
 * line with it. It then launches the collapse effect that matches that state in the given scope,
 * so dispose does not wait for it. In the Default state, auto-close is cleared, and this row is
 * dropped as last opened if it held that slot. In either revealed state, the other rows are closed
 * and the previous item is flagged to auto-close. This row then becomes the last opened item.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectResult

import com.belremex.cccone.app.ui.compose.component.RevealValue
import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffoldState
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkGroupViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkListViewModel
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class PartUkCellContentDisposeEffect(
    private val revealState: SwipeableState<RevealValue>,
    private val groupVM: PartUkGroupViewModel,
    private val partUkVm: PartUkViewModel,
    private val listVM: PartUkListViewModel,
    private val scope: CoroutineScope,
    private val scaffoldState: TwoLayerCCCBottomSheetScaffoldState,
) : DisposableEffectResult {
    override fun dispose() {
        when (revealState.currentValue) {
            RevealValue.Default -> {
                groupVM.resetAutoCloseAll(partUkVm)
                // Clears the flag on whichever item is last opened, which may be a different row
                // than this one.
                listVM.lastOpenedItem.value?.autoClose?.value = false
                // Only this row's own record is cleared; if another row is last opened, that
                // record stays.
                if (partUkVm == listVM.lastOpenedItem.value) {
                    listVM.lastOpenedItem.value = null
                }
                scope.launch { CollapseBottomSheetEffectThree(scaffoldState) }
            }

            RevealValue.FullyRevealedStart -> {
                groupVM.closeAll(partUkVm)
                // Set before the next line replaces lastOpenedItem, so the flag lands on the
                // previously opened item, not on this row.
                listVM.lastOpenedItem.value?.autoClose?.value = true
                listVM.lastOpenedItem.value = partUkVm
                scope.launch { CollapseBottomSheetEffectTwo(scaffoldState) }
            }

            RevealValue.FullyRevealedEnd -> {
                groupVM.closeAll(partUkVm)
                listVM.lastOpenedItem.value?.autoClose?.value = true
                listVM.lastOpenedItem.value = partUkVm
                // The two revealed states differ only in which collapse effect is launched.
                scope.launch { CollapseBottomSheetEffectOne(scaffoldState) }
            }
        }
    }
}

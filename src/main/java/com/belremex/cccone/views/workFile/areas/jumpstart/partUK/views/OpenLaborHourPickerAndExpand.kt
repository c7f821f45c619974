/*
 * Tells the view model to open the labor hour picker, then expands the first bottom sheet.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.views

import com.belremex.cccone.app.ui.compose.component.TwoLayerCCCBottomSheetScaffoldState
import com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels.PartUkViewModel

internal suspend fun OpenLaborHourPickerAndExpand(
    partUkVm: PartUkViewModel,
    scaffoldState: TwoLayerCCCBottomSheetScaffoldState
) {
    partUkVm.openLaborHourPicker()
    // The expand call comes only after the view model call.
    scaffoldState.firstBottomSheetState.expand()
}

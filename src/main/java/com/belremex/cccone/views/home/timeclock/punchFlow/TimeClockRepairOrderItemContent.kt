/*
 * Renders each lazy-list row by casting the item at the given index to a repair order view model
 * and passing it, with a remembered click callback, to TimeClockRepairOrderRow. The callback
 * forwards the selection change to the select view model and returns true, or it shows the
 * max-selection exception message in an alert bar and returns false.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.MaxSelectedRepairOrdersReachedException
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockRepairOrderViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.TimeClockSelectRepairOrderViewModel
import com.belremex.framework.ui.android.ApplicationDialog

// region Custom Classes

private class TimeClockRepairOrderItemContent(
    private val items: List<Any>,
    private val viewModel: TimeClockSelectRepairOrderViewModel,
    private val appDialog: ApplicationDialog,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Any item that is not a TimeClockRepairOrderViewModel throws ClassCastException here.
        val roModel = item as TimeClockRepairOrderViewModel
        // Keyed on viewModel, roModel and appDialog, so recomposition reuses the same lambda until
        // one of them changes.
        val onClick: (Boolean) -> Boolean = remember(viewModel, roModel, appDialog) {
            { selected ->
                try {
                    viewModel.updatedROSelected(roModel.model.value, selected)
                    true
                }
                catch (e: MaxSelectedRepairOrdersReachedException) {
                    appDialog.displayAlertBar(e.message)
                    false
                }
            }
        }
        TimeClockRepairOrderRow(roModel, onClick)
    }
}

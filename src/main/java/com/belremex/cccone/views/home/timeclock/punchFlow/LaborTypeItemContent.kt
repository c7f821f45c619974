/*
 * Renders one labor type row in a lazy list. The item at the given index is cast to its item view
 * model. Two remembered action objects bind that item to the screen view model, and the row
 * receives them as its toggle and account-picker callbacks.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeItemViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectLaborType.TimeClockSelectLaborTypeViewModel

internal class LaborTypeItemContent(
    private val items: List<Any?>,
    private val viewModel: TimeClockSelectLaborTypeViewModel
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws ClassCastException if the entry at this index is not a labor type item view
        // model.
        val itemVm = items[index] as TimeClockSelectLaborTypeItemViewModel
        // Keep the row callbacks stable across recompositions for the same item and view model.
        val onToggle = remember(itemVm, viewModel) {
            ToggleLaborTypeSelectionAction(itemVm, viewModel)
        }
        val onLaborAccountSelected = remember(itemVm, viewModel) {
            UpdateLaborAccountSelectionAction(itemVm, viewModel)
        }
        TimeClockLaborTypeRow(
            itemVm,
            onToggle,
            onLaborAccountSelected
        )
    }
}

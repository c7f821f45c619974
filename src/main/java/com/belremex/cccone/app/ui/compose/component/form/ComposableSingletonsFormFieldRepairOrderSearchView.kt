/*
 * Builds a preview of the repair-order search field. A sample RepairOrderDetails becomes the value
 * of an enabled FormFieldProperty, and that property is the initial state of a
 * FormFieldPropertyViewModel. The view is then shown with a callback that ignores every selection.
 */
package com.belremex.cccone.app.ui.compose.component.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldProperty
import com.belremex.cccone.xrfmobile.core.ui.componentModel.FormFieldPropertyViewModel

/**
 * remember keeps the same no-op callback instance across recompositions, so the view receives a
 * stable onValueChanged argument.
 */
internal object ComposableSingletonsFormFieldRepairOrderSearchViewKt {
    // Preview content with a sample repair order
    internal val previewContent: @Composable () -> Unit = {
        val repairOrder =
            RepairOrderDetails(roId = 1234L, roNumber = "RO-1234")
        val previewViewModel = FormFieldPropertyViewModel(
            initialState = FormFieldProperty(
                id = "RO-1234",
                label = "RO-1234",
                value = repairOrder,
                placeholder = "...",
                isEnabled = true
            ),
        )
        val onRepairOrderSelected = remember { { _: RepairOrderDetails? -> } }
        FormFieldRepairOrderSearchView<RepairOrderDetails>(
            viewModel = previewViewModel,
            onValueChanged = onRepairOrderSelected
        )
    }
}

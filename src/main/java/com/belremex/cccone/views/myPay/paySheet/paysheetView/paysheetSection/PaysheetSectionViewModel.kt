/*
 * Holds one paysheet section's fixed details, its row view models and an expanded flag, and
 * exposes the rows and the flag as state flows for the UI.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetSection

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetRowBase.PaysheetRowViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PaysheetSectionViewModel(
    val id: Int,
    val title: String,
    val isWorksheet: Boolean,
    initialItems: SnapshotStateList<PaysheetRowViewModelBase>,
    val vehicleDetails: String? = null,
    val phase: String? = null,
    val isOtherSection: Boolean = false
) {

    companion object {
        /**
         * Fixed id paired with the title below for the other-pay-requests section.
         */
        val otherPayRequestSectionId = -572722007
        val otherPayRequestTitle = "Other pay requests"
    }

    val items = initialItems
    /**
     * The flow wraps the same list object as items, so edits made through items show up in
     * itemsFlow.value, but a MutableStateFlow only emits when a new, unequal value is assigned to
     * it.
     */
    private val _itemsFlow = MutableStateFlow(initialItems)
    val itemsFlow: StateFlow<List<PaysheetRowViewModelBase>> = _itemsFlow
    private val _isExpanded = MutableStateFlow(true)
    val isExpanded: StateFlow<Boolean> = _isExpanded

    /**
     * Sections start expanded, so the first call collapses the section.
     */
    fun toggleExpanded() {
        _isExpanded.value = !isExpanded.value
    }
}

/*
 * Keeps the running list of scanned parts along with two views built from it: a title with the
 * part count and groups by repair order number. addScannedPart is the only writer and updates the
 * list, the groups and the title in turn.
 */
package com.belremex.cccone.rfmobilex.parts.partScanner.viewModel

import com.belremex.cccone.rfmobilex.parts.partScanner.model.ScannedPartModel
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ScannedPartsViewModel : CCCSharedViewModelBase()  {

    private val _title = MutableStateFlow("SCANNED PARTS")
    val title: StateFlow<String> = _title.asStateFlow()

    private val _scannedParts = MutableStateFlow<List<ScannedPartModel>>(emptyList())
    val scannedParts: StateFlow<List<ScannedPartModel>> = _scannedParts.asStateFlow()

    private val _partGroups = MutableStateFlow<List<ScannedPartGroup>>(emptyList())
    val partGroups: StateFlow<List<ScannedPartGroup>> = _partGroups.asStateFlow()

    internal fun addScannedPart(item: ScannedPartModel) {
        // Appends without checking, so a repeated part becomes a separate entry.
        _scannedParts.value = (_scannedParts.value) + item
        _partGroups.value = buildPartGroups(_scannedParts.value)
        // Example: after the third add the title reads "SCANNED PARTS (3)".
        _title.value = "SCANNED PARTS (" + _scannedParts.value.size.toString() + ")"
    }

    private fun buildPartGroups(receivedParts: List<ScannedPartModel>): List<ScannedPartGroup> {
        // Example: A (RO1, 10:00), B (RO2, 11:00) and C (RO1, 12:00) become RO1 [C, A] and then
        // RO2 [B], because groupBy keeps the order of first appearance in the newest-first list.
        return receivedParts.sortedByDescending { it.createdDateTime }.groupBy { it.repairOrderNumber }.map { group ->
            val items = group.value.sortedByDescending { it.createdDateTime }
            ScannedPartGroup(items, group.key, group.key)
        }
    }
}

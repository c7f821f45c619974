/*
 * Picker row: numeric id, display text, and the domain object it wraps.
 */
package com.belremex.cccone.views.workFile.areas.common.bottomSheet

data class BottomSheetPickerItem(
    val id: Long,
    override val display: String,
    val item: Any): PickerItem

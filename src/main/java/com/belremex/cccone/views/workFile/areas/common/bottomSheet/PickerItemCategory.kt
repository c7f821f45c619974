/*
 * Groups picker items under a display name with an optional type id.
 */
package com.belremex.cccone.views.workFile.areas.common.bottomSheet

data class PickerItemCategory(
    override val display: String,
    val items: MutableList<BottomSheetPickerItem>,
    var typeId: Int? = null
) : PickerItem

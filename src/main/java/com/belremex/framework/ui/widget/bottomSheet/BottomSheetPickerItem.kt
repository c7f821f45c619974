/*
 * Picker row value: numeric id, shown text and an untyped payload.
 */
package com.belremex.framework.ui.widget.bottomSheet

data class BottomSheetPickerItem(val id: Long,
                                 override val display: String,
                                 val item:Any) : PickerItem

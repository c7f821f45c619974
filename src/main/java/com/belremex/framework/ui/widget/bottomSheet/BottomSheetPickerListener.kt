/*
 * Callback that receives the BottomSheetPickerItem a user tapped.
 */
package com.belremex.framework.ui.widget.bottomSheet

interface BottomSheetPickerListener: BaseBottomSheetPickerListener {
    fun bottomSheetPickerItemSelected(item:BottomSheetPickerItem)
}

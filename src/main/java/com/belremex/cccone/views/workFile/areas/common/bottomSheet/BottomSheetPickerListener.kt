/*
 * Callback for a tapped picker item, used by both picker adapters.
 */
package com.belremex.cccone.views.workFile.areas.common.bottomSheet

interface BottomSheetPickerListener: BaseBottomSheetPickerListener {
    fun bottomSheetPickerItemSelected(item: BottomSheetPickerItem)
}

package com.belremex.framework.ui.widget.bottomSheet

/***
 * Base type for bottom sheet picker listeners.
 *
 * NOTE: listeners other than BottomSheetPickerListener are passed to BottomSheetPickerAdapterBase.handleOtherOnClickEvent(...)
 */

interface BaseBottomSheetPickerListener {
}

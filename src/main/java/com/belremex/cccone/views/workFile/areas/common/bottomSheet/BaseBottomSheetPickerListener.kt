/*
 * Empty marker interface; BottomSheetPickerAdapter takes it and branches on the concrete listener
 * type.
 */
package com.belremex.cccone.views.workFile.areas.common.bottomSheet

interface BaseBottomSheetPickerListener

/*
 * Names two bottom sheet kinds, each with a fixed integer code.
 */
package com.belremex.cccone.views.workFile.areas.common.bottomSheet

enum class BottomSheetType(val enumVal: Int) {
    Category(1),
    Item(2)
}

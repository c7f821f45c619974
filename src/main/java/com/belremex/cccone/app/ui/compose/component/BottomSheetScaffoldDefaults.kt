/*
 * Dp constants for two stacked bottom sheets, giving each one's elevation and peek height, plus a
 * default top padding.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.ui.unit.dp

object BottomSheetScaffoldDefaults {
    val FirstSheetElevation = 12.dp
    val SecondSheetElevation = 24.dp
    val FirstSheetPeekHeight = 60.dp
    val SecondSheetPeekHeight = 0.dp
    val defaultTopPadding = 10.dp
}

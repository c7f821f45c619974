/*
 * Lists the three positions a bottom sheet can rest at.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.material.ExperimentalMaterialApi

@ExperimentalMaterialApi
enum class CCCBottomSheetValue {
    Collapsed,
    Halfway,
    Expanded
}

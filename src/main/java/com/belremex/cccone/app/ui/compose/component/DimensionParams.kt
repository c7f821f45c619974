/*
 * Bundles a full-height value with a Compose Density as one comparable data value.
 */
package com.belremex.cccone.app.ui.compose.component

import androidx.compose.ui.unit.Density

data class DimensionParams(val fullHeight: Float, val density: Density)

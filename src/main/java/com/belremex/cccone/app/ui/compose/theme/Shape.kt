/*
 * Sets the Material shape set: small and medium components get 4dp rounded corners, and large
 * components get square corners.
 */
package com.belremex.cccone.app.ui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val CCCOneShapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)

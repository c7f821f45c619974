package com.belremex.cccone.app.ui.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Only body1 is customized, and the other styles keep the Material defaults with the sans-serif
 * family.
 */
val CCCOneTypography = Typography(
    defaultFontFamily = FontFamily.SansSerif,
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = 0.5.sp
    )
)

/**
 * The font family used across the app's text, the same one the typography defaults to.
 */
val defaultFont = FontFamily.SansSerif

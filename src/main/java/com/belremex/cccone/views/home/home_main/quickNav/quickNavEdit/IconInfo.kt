/*
 * Holds an icon resource id with the width and height to draw it.
 */
package com.belremex.cccone.views.home.home_main.quickNav.quickNavEdit

import androidx.compose.ui.unit.Dp

data class IconInfo(
    val icon: Int,
    val width: Dp,
    val height: Dp
)

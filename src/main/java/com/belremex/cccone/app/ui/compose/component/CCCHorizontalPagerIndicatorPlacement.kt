/*
 * Two placements for a pager indicator: below the pager, or overlaid bottom-centre.
 */
package com.belremex.cccone.app.ui.compose.component

 enum class CCCHorizontalPagerIndicatorPlacement {
    BelowPager,
    OverlayBottomCenter
}

package com.belremex.cccone.views.workFile.areas.photos.analytics

import com.belremex.framework.camera.core.FlashMode

/**
 * Format uses the default locale, so the decimal mark may be a comma.
 */
fun Double.toZoomLevelLabel() = "zoom_level_${String.format("%.1f", this)}x"

/**
 * Exhaustive over FlashMode, so a new mode must be mapped here.
 */
fun FlashMode.toAnalyticsLabel() = when (this) {
    FlashMode.On, FlashMode.Torch -> "flash_on"
    FlashMode.Auto, FlashMode.Off -> "flash_off"
}

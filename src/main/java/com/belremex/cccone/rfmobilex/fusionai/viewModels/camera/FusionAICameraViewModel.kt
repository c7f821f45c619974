package com.belremex.cccone.rfmobilex.fusionai.viewModels.camera

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.PhotoPredictionClassification

/**
 * Debounce duration in milliseconds for HUD model updates.
 */
private const val hudDebounceDurationMs = 500L

/**
 * Formats a number as a two-digit string with leading zero if needed.
 */
internal fun Long.padStart(padding: Int): String {
    // Only values below 10 get a leading zero, so 7 becomes "07", 42 stays "42" and a negative
    // value such as -3 becomes "0-3". The padding argument is not used, so the width is always
    // two.
    return if (this < 10) "0$this" else this.toString()
}

/**
 * The POIClassifications property is simply a list of classification values that can be used to identify a photo of an overall
 * section of the vehicle - e.g. front view, rear view, etc.
 */
val poiClassifications = listOf(
    PhotoPredictionClassification.Front,
    PhotoPredictionClassification.LeftFront,
    PhotoPredictionClassification.LeftFender,
    PhotoPredictionClassification.Left,
    PhotoPredictionClassification.LeftQuarterPanel,
    PhotoPredictionClassification.LeftRear,
    PhotoPredictionClassification.RightRear,
    PhotoPredictionClassification.RightQuarterPanel,
    PhotoPredictionClassification.Rear,
    PhotoPredictionClassification.Right,
    PhotoPredictionClassification.RightFender,
    PhotoPredictionClassification.RightFront,
)

/**
 * The ZoomClassifications property is simply a list of classification values that can be used to identify
 * a "zoomed"-in or close-up photo of the vehicle - e.g. of one of the fenders, panels, etc.
 */
val zoomClassifications = listOf(
    PhotoPredictionClassification.Zoom,
    PhotoPredictionClassification.VeryZoom
)

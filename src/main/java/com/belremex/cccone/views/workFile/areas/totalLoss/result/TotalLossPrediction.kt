package com.belremex.cccone.views.workFile.areas.totalLoss.result

/**
 * Enum representing the result of a prediction.
 */
enum class TotalLossPrediction {
    /**
     * Both views derive their image and title from these values, so a new entry needs matching
     * drawable and title mappings.
     */
    REP,
    BTL,
    PTL,
    OTL,
    INV,
}

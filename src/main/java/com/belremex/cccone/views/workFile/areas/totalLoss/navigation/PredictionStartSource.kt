package com.belremex.cccone.views.workFile.areas.totalLoss.navigation

/**
 * Enum describing the source where the Total Loss Prediction screen was started from.
 */
enum class PredictionStartSource {
    /**
     * The start source is menu.
     */
    FromMenu,

    /**
     * The start source is estimate.
     */
    FromEstimate;

    /**
     * Changing these strings changes the values analytics receives for existing events.
     */
    val analyticsLabel: String
        get() {
            // Labels reported to analytics for each start source.
            return when (this) {
                FromMenu -> "menu"
                FromEstimate -> "estimate"
            }
        }
}

package com.belremex.cccone.app.camera.fusionai

/**
 * Controls how the classification indicator is rendered.
 */
enum class FusionAIClassificationIndicatorStyle {
    /**
     * Each constant selects one rendering of the classification indicator.
     */
    Segmented,

    Compact
}

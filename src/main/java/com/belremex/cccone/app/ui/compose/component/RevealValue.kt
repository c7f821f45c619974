package com.belremex.cccone.app.ui.compose.component

import androidx.compose.material.ExperimentalMaterialApi

/**
 * Values for [RevealSwipe].
 */
@ExperimentalMaterialApi
enum class RevealValue {
    /**
     * Indicates that no buttons are being shown.
     */
    Default,

    /**
     * Indicates the component has been revealed by gesture or programmatically.
     */
    FullyRevealedEnd,

    /**
     * Indicates the component has been revealed by gesture or programmatically.
     */
    FullyRevealedStart

}

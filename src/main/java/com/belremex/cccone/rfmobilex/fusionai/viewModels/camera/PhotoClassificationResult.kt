/*
 * Serializable pairing of a photo classification with its float prediction and a list of visible
 * panel names, which defaults to empty.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.camera

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.PhotoPredictionClassification
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Serialization skips image as transient, so encoding drops it and decoding leaves it null.
 */
@Serializable
data class PhotoClassificationResult(
    val classification: PhotoPredictionClassification,
    val prediction: Float,
    val visiblePanels: List<String> = emptyList(),
    @Transient val image: Any? = null
)

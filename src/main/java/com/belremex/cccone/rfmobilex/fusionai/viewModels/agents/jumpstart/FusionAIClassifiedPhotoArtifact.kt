/*
 * Serializable record pairing a photo artifact with its predicted classification, that
 * prediction's probability and an optional frame prediction, convertible back to an unclassified
 * form.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.AutoLabelFramePrediction
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.FusionAIArtifact
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.PhotoPredictionClassification
import kotlinx.serialization.Serializable

@Serializable
data class FusionAIClassifiedPhotoArtifact(
    val classification: PhotoPredictionClassification,
    val predictionProbability: Float,
    val artifact: FusionAIArtifact,
    val framePrediction: AutoLabelFramePrediction? = null
) {
    /**
     * Keeps the probability and artifact but drops the classification and frame prediction.
     */
    fun toUnclassifiedPhotoArtifact() = FusionAIUnclassifiedPhotoArtifact(
        predictionProbability = predictionProbability,
        artifact = artifact
    )
}

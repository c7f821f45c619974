package com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.FusionAIArtifact
import kotlinx.serialization.Serializable

/**
 * An artifact that has no classification yet, with the probability of its best prediction.
 */
@Serializable
data class FusionAIUnclassifiedPhotoArtifact(
    val predictionProbability: Float,
    val artifact: FusionAIArtifact
)

/*
 * Holds the jumpstart screen's state as one immutable value that can be turned into a JSON string
 * and back through the paired toJson and fromJson calls.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.FusionAIArtifact
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Every property has a default, so a JSON object missing any key still decodes.
 */
@Serializable
data class FusionAIJumpstartModel(
    val captureVideo: Boolean = true,
    val fusionSessionId: String? = null,
    val artifacts: List<FusionAIArtifact> = emptyList(),
    val classifiedArtifacts: List<FusionAIClassifiedPhotoArtifact> = emptyList(),
    val workflowSteps: List<FusionAIJumpstartWorkflowStep> = emptyList(),
    val workflowOutputs: List<FusionAIWorkflowutputItem> = emptyList(),
    val workfileInfo: FusionAIWorkfileInfo? = null,
    val selectedArtifact: FusionAIArtifact? = null,
    val selectedClassifiedArtifact: FusionAIClassifiedPhotoArtifact? = null
) {
    /**
     * The default Json configuration leaves out properties still equal to their defaults.
     */
    fun toJson(): String = Json.encodeToString(serializer(), this)

    companion object {
        // Missing keys take the constructor defaults, while malformed text or unknown keys throw
        // under the default Json configuration.
        fun fromJson(json: String): FusionAIJumpstartModel = Json.decodeFromString(serializer(), json)
    }
}

package com.belremex.cccone.rfmobilex.fusionai.services

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.FusionAIArtifact

/**
 * Interface for the FusionAI service
 */
interface IFusionAIService {
    /**
     * Uploads an artifact
     */
    suspend fun uploadArtifact(artifact: FusionAIArtifact)

    /**
     * Gets the status of an artifact
     */
    suspend fun getArtifactStatus(artifactId: String): String

    /**
     * Starts a FusionAI session
     */
    suspend fun startFusionSession(): String

    /**
     * Ends a FusionAI session
     */
    suspend fun endFusionSession()
}

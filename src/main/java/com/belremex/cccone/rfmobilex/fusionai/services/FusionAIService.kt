/*
 * Implements IFusionAIService, whose suspend methods start and end a FusionAI session, upload an
 * artifact and look up an artifact's status by id, so callers must invoke them from a coroutine.
 */
package com.belremex.cccone.rfmobilex.fusionai.services

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.FusionAIArtifact

/**
 * Service for FusionAI sessions and artifacts
 */
class FusionAIService : IFusionAIService {
    override suspend fun startFusionSession(): String {
        TODO("Not yet implemented")
    }

    override suspend fun getArtifactStatus(artifactId: String): String {
        TODO("Not yet implemented")
    }

    override suspend fun endFusionSession() {
        TODO("Not yet implemented")
    }

    override suspend fun uploadArtifact(artifact: FusionAIArtifact) {
        TODO("Not yet implemented")
    }

}

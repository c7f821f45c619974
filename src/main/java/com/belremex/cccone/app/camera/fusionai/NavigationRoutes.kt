package com.belremex.cccone.app.camera.fusionai

import kotlinx.serialization.Serializable

/**
 * Type-safe navigation routes for FusionAI camera mode.
 */
object NavigationRoutes {
    /**
     * Route for the FusionAI camera screen.
     * No parameters needed.
     */
    @Serializable
    object FusionAICamera

    /**
     * Route for the Workfile FusionAI Photo Viewer.
     *
     * @param workfileId The workfile id
     * @param modelJson Serialized photo viewer model
     */
    @Serializable
    data class WorkfileFusionAIPhotoViewer(
        val workfileId: Long,
        val modelJson: String
    )
}

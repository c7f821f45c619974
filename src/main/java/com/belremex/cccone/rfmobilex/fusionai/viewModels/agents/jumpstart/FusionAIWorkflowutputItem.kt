/*
 * Serializable title and message pair for one workflow output entry.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart

import kotlinx.serialization.Serializable

@Serializable
data class FusionAIWorkflowutputItem(
    val title: String,
    val message: String
)

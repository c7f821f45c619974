/*
 * Serializable value pairing an agent type with its title and subtitle text.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.agents

import kotlinx.serialization.Serializable

@Serializable
data class FusionAIAgentModel(
    val type: FusionAIAgentType,
    val title: String,
    val subTitle: String
)

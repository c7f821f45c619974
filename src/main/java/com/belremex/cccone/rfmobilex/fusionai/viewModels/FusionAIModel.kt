/*
 * Holds FusionAI state (agents, sessions, selected agent type and its saved state string) and
 * converts it to and from JSON with default Json settings.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels

import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.FusionAIAgentModel
import com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.FusionAIAgentType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Serializable state of FusionAI: the available agents, the sessions and the selected agent.
 */
@Serializable
data class FusionAIModel(
    val agents: List<FusionAIAgentModel> = emptyList(),
    val sessions: List<FusionAIAgentSession>,
    val selectedAgentType: FusionAIAgentType? = null,
    val selectedAgentSavedState: String? = null
) {
    /**
     * Omits properties still at their default values.
     */
    fun toJson() = Json.encodeToString(this)

    companion object {
        // Fails when sessions is absent, since it has no default.
        fun fromJson(json: String) = Json.decodeFromString<FusionAIModel>(json)
    }
}

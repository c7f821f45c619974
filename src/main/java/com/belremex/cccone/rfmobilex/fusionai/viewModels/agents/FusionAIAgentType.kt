/*
 * Serializable set of agent kinds, each with a short display label.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.agents

import kotlinx.serialization.Serializable

@Serializable
enum class FusionAIAgentType {
    JumpstartAgent,
    InvoiceAgent,
    TasksAgent;

    fun toDisplayText(): String {
        // The when covers every constant with no else branch, so a new constant will not compile
        // until it gets a label here.
        return when (this) {
            JumpstartAgent -> "Jumpstart"
            InvoiceAgent -> "Invoice"
            TasksAgent -> "Tasks"
        }
    }
}

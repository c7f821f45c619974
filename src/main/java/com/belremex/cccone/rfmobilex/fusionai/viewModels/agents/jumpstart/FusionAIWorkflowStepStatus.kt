/*
 * Serializable set of states a workflow step can be in, each mapped to a display label.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart

import kotlinx.serialization.Serializable

@Serializable
enum class FusionAIWorkflowStepStatus {
    NotStarted,
    Started,
    Failed,
    Completed;

    /**
     * The when has no else branch, so any new constant must be given a label here or this stops
     * compiling.
     */
    fun toDisplayText(): String =
        when (this) {
            NotStarted -> "Not Started"
            // Started is shown as Running, not as its own name.
            Started -> "Running"
            Failed -> "Failed"
            Completed -> "Completed"
        }
}

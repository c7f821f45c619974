/*
 * Creates a jumpstart model, restoring it from a saved state string when one is given.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart

class FusionAIJumpstartModelFactory {
    fun createInstance(savedState: String? = null): FusionAIJumpstartModel {
        return if (savedState != null) {
            FusionAIJumpstartModel.fromJson(savedState)
        } else {
            // Otherwise starts fresh with one workflow step per step id, in declaration order.
            FusionAIJumpstartModel(
                workflowSteps = FusionAIJumpstartWorkflowStepId.entries.map { it.toWorkflowStep() },
            )
        }
    }
}

package com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart

import kotlinx.serialization.Serializable

/**
 * The state of one Jumpstart workflow step; id is a FusionAIJumpstartWorkflowStepId's id.
 */
@Serializable
data class FusionAIJumpstartWorkflowStep(
    val id: String,
    val status: FusionAIWorkflowStepStatus = FusionAIWorkflowStepStatus.NotStarted
)

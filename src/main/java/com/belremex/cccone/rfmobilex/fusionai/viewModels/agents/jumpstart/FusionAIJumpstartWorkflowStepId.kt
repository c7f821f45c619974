/*
 * Names the Jumpstart workflow steps. A step's string id is its constant name, and toWorkflowStep
 * builds the state of a step with that id and the default NotStarted status.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.agents.jumpstart

/**
 * The steps of the Jumpstart workflow, in the order they run.
 */
enum class FusionAIJumpstartWorkflowStepId {
    ClassifyPhotos,
    UploadArtifacts,
    AnalyzeVideo,
    LabelPhotos,
    DecodeVin,
    LocateAssignment,
    ApplyBuildsheet,
    MergeAssignment,
    CreateEstimate;

    val id: String
        get() = name

    fun toWorkflowStep(): FusionAIJumpstartWorkflowStep = FusionAIJumpstartWorkflowStep(id)
}

/*
 * Holds one frame's auto-label prediction. create turns raw model output into typed fields, drops
 * unparsed panel labels and turns sentinel values into null.
 */
package com.belremex.cccone.rfmobilex.fusionai.domainObjects

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent when kotlinx.serialization decodes this class.
 */
@Serializable
data class AutoLabelFramePrediction(
    val task: PredictionTask,
    val taskLabel: String,
    val probability: Float,
    val photoPredictionClassification: PhotoPredictionClassification? = null,
    val damageScore: Float? = null,
    val relevancy: PredictionRelevancy? = null,
    val vehiclePanels: List<VehiclePanel> = emptyList(),
) {
    companion object {
        fun create(
            task: String,
            taskLabel: String,
            probability: Float,
            damageScore: Float,
            relevancyLabel: String,
            vehiclePanelLabels: List<String>,
        ): AutoLabelFramePrediction {
            // The task is parsed once, and the same value feeds both the stored task and the
            // classification lookup.
            val predictionTask = PredictionTask.fromRawValue(task)
            // For example, a damageScore of -1f becomes null while 0f is kept, and a blank
            // relevancyLabel such as " " is passed to fromRawLabel as null.
            return AutoLabelFramePrediction(
                task = predictionTask,
                taskLabel = taskLabel,
                probability = probability,
                photoPredictionClassification = PhotoPredictionClassification.fromTaskLabel(
                    predictionTask,
                    taskLabel = taskLabel,
                ),
                // A negative damage score means no score
                damageScore = damageScore.takeIf { it >= 0 },
                relevancy = PredictionRelevancy.fromRawLabel(label = relevancyLabel.takeIf { it.isNotBlank() }),
                vehiclePanels = vehiclePanelLabels
                    .mapNotNull(VehiclePanel::fromRawLabel)
            )
        }
    }
}

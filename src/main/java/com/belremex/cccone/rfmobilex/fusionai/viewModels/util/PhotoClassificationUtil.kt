/*
 * Chooses which frame prediction classifies a photo and decides whether a new classification
 * should replace an existing one, tracing each decision. The relevancy check reads the Relevancy
 * task's label, and primary selection walks a fixed task priority order, skipping "NA" labels,
 * before falling back to the first prediction.
 */
package com.belremex.cccone.rfmobilex.fusionai.viewModels.util

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.AutoLabelFramePrediction
import com.belremex.cccone.rfmobilex.fusionai.domainObjects.PredictionTask
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

internal object PhotoClassificationUtil {
    private const val NOT_AVAILABLE_LABEL = "NA"
    /**
     * Order sets priority: a Location prediction wins over a VehicleInfo one even if it comes
     * later in the list.
     */
    private val PRIORITIZED_PREDICTION_TASKS =
        listOf(
            PredictionTask.Location,
            PredictionTask.VehicleInfo,
            PredictionTask.InteriorPanel,
            PredictionTask.OtherExteriorPanel,
        )

    enum class ClassificationAction {
        ADDED,
        REPLACED,
        IGNORED_LOWER_PROBABILITY,
        IGNORED_UNSUPPORTED,
    }

    fun shouldReplaceClassification(
        newProbability: Float,
        existingProbability: Float?,
    ): Boolean {
        // A null existing probability counts as -1, so any non-negative new probability replaces
        // it; ties keep the existing one (0.8 against 0.8 gives false).
        return newProbability > (existingProbability ?: -1f)
    }

    fun logClassificationDecision(
        label: String,
        probability: Float,
        action: ClassificationAction,
    ) {
        when (action) {
            ClassificationAction.ADDED ->
                tracerX.traceDebug("Adding Photo classification for $label ($probability)")
            ClassificationAction.REPLACED ->
                tracerX.traceDebug(
                    "Replacing existing classification for $label ($probability)",
                )
            ClassificationAction.IGNORED_LOWER_PROBABILITY ->
                tracerX.traceDebug(
                    "Photo classification already exists with higher probability: $label ($probability)",
                )
            ClassificationAction.IGNORED_UNSUPPORTED ->
                tracerX.traceDebug(
                    "Photo classification is not supported: $label ($probability)",
                )
        }
    }

    fun isRelevantClassification(framePredictions: List<AutoLabelFramePrediction>): Boolean {
        // Only the first Relevancy prediction counts; a missing prediction or null label gives
        // false, while "TRUE" passes.
        return framePredictions.firstOrNull { it.task == PredictionTask.Relevancy }
            ?.taskLabel
            ?.equals("true", ignoreCase = true) == true
    }

    fun selectPrimaryPrediction(
        framePredictions: List<AutoLabelFramePrediction>,
    ): AutoLabelFramePrediction? {
        if (framePredictions.isEmpty()) {
            return null
        }

        for (task in PRIORITIZED_PREDICTION_TASKS) {
            val prediction =
                framePredictions.firstOrNull { prediction ->
                    prediction.task == task && !isNotAvailableLabel(prediction.taskLabel)
                }
            if (prediction != null) {
                return prediction
            }
        }

        // Reached when no prioritized task has a usable label, so the result may carry an "NA"
        // label or an unprioritized task.
        return framePredictions.firstOrNull()
    }

    private fun isNotAvailableLabel(taskLabel: String?): Boolean {
        // A null label does not match, so it is not treated as unavailable.
        return taskLabel.equals(NOT_AVAILABLE_LABEL, ignoreCase = true)
    }
}

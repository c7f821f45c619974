/*
 * Runs one camera frame through the auto-label TFLite model and turns its raw output arrays into a
 * flat list of labelled predictions. The frame is scaled to the model's 256x256 input, packed into
 * a FLOAT32 tensor and run through the shared interpreter. Each output array is then tied to a
 * task by its element count. Relevancy, damage score and the selected visible panels are worked
 * out first, because every prediction built afterwards carries copies of them.
 */
package com.belremex.cccone.app.camera.fusionai

import android.content.Context
import android.graphics.Bitmap

import androidx.core.graphics.scale

import com.belremex.cccone.rfmobilex.fusionai.domainObjects.AutoLabelFramePrediction

import org.tensorflow.lite.DataType
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

/**
 * Concrete [FusionAICameraFrameClassifier] backed by a TFLite auto-labeling model.
 *
 * ## Architecture overview
 *
 * The model has multiple output heads, each producing a different prediction task.
 * Heads are identified by the element count of their output tensor.
 *
 * | Head shape | Task               | Num classes |
 * |------------|--------------------|-------------|
 * | [1, 13]    | location           | 13          |
 * | [1, 5]     | vehicle_info       | 5           |
 * | [1, 4]     | zoom_level         | 4           |
 * | [1, 11]    | interior_panel     | 11          |
 * | [1, 10]    | other_exterior_panel| 10         |
 * | [1, 2]     | relevancy          | 2           |
 * | [1, 1]     | damage_score       | 1 (score)   |
 * | [1, 38]    | visible_panels     | 38          |
 *
 * ## Post-processing strategy
 *
 * - Single-label tasks: `argmax` for single best class label.
 * - visible_panels: multi-label selection of every class at or above [visiblePanelsThreshold].
 *
 * ## Preprocessing
 *
 * - Resize to 256x256
 * - Pixels as FLOAT32, [0,255]
 */
internal class AutoLabelFusionAICameraFrameClassifier(
    private val context: Context,
) : FusionAICameraFrameClassifier {

    /**
     * Inclusive cut-off for visible_panels: a panel scoring exactly 0.5 is kept.
     */
    private val visiblePanelsThreshold = 0.5f

    // Class labels for each task, indexed by model output position.
    private val taskClassLists: Map<String, List<String>> = mapOf(
        "location" to listOf(
            "left_fender", "left_front", "left", "right_fender", "right", "right_front",
            "left_rear", "left_QP", "right_rear", "right_QP", "rear", "front", "NA"
        ),
        "vehicle_info" to listOf(
            "license_plate", "document", "odometer", "vin", "NA"
        ),
        "zoom_level" to listOf(
            "very_zoom", "zoom", "full_view", "NA"
        ),
        "interior_panel" to listOf(
            "dashboard", "door_interior", "seat", "floor", "center_console",
            "steering_wheel", "headliner", "airbag", "oil_change_sticker", "headrest", "NA"
        ),
        "other_exterior_panel" to listOf(
            "roof", "wheel", "tire", "trunk_lid", "undercarriage",
            "off_vehicle_part", "engine", "windshield", "nameplate", "NA"
        ),
        "relevancy" to listOf(
            "false", "true"
        ),
        "visible_panels" to listOf(
            "right_rear_window", "hood", "left_front_window", "right_rear_door",
            "left_front_door", "left_taillight", "right_quarter", "right_aperture_panel",
            "front_windshield", "rear_windshield", "trunk_lid", "front_bumper", "left_fender",
            "right_fender", "left_wing_mirror", "right_wing_mirror", "right_rocker_panel",
            "roof", "right_front_window", "left_rear_door", "left_headlight",
            "right_front_door", "rear_bumper", "right_other_window", "right_headlight",
            "left_rear_wheel", "left_quarter", "left_other_window", "right_taillight",
            "lower_grille", "right_rear_wheel", "camper_shell", "left_rear_window",
            "left_front_wheel", "left_aperture_panel", "grille", "right_front_wheel",
            "left_rocker_panel"
        )
    )

    override fun classify(bitmap: Bitmap): List<AutoLabelFramePrediction> {
        // The frame is stretched to exactly 256x256 with no cropping, so the aspect ratio is not
        // preserved.
        val inputBitmap = if (bitmap.width != 256 || bitmap.height != 256) {
            bitmap.scale(width = 256, height = 256)
        } else {
            bitmap
        }

        // The interpreter comes from a shared loader and may block the calling thread while the
        // model loads.
        val service = FusionAIModelLoader.shared
        val autoLabelInterpreter = service.getOrLoadAutoLabelInterpreterBlocking(context)

        val outputArrays = try {
            // The tensor has shape MODEL_INPUT_SHAPE, which is [1, 256, 256, 3]. It is filled with
            // raw 0-255 RGB values as floats, with no normalisation.
            val inputBuffer = TensorBuffer.createFixedSize(MODEL_INPUT_SHAPE, DataType.FLOAT32)
            inputBuffer.loadBuffer(inputBitmap.toModelInputBuffer())
            autoLabelInterpreter.runAutoLabelModel(inputBuffer)
        } finally {
            // Only the scaled copy made in this method is recycled. The caller's bitmap is never
            // touched, even when inference throws.
            if (inputBitmap !== bitmap) {
                inputBitmap.safeRecycle()
            }
        }

        // First pass: extract damage_score (-1 when absent) and map outputs to tasks.
        var damageScore = -1f
        val taskArrays = mutableMapOf<String, FloatArray>()
        
        // Output arrays are matched to tasks by size, not by position. Because the sizes in
        // resolveTaskName are all distinct, each head maps to exactly one task.
        for (array in outputArrays) {
            val task = resolveTaskName(array.size)
            if (task == "damage_score") {
                // A one-element head is the damage score. It is never stored in taskArrays, so it
                // produces no prediction of its own.
                damageScore = array.firstOrNull() ?: -1f
            } else if (task != null && taskClassLists.containsKey(task)) {
                taskArrays[task] = array
            }
        }

        // 1. Deduce the relevancy label.
        val relevancyArray = taskArrays["relevancy"]
        // With scores such as [0.3, 0.7], argmax returns 1, which gives "true". If no relevancy
        // head is present, the label is "".
        val relevancyIndex = relevancyArray?.argMaxIndex()
        val relevancyLabel = relevancyIndex?.let { taskClassLists["relevancy"]?.getOrNull(it) } ?: ""

        // 2. Deduce multi-label visible_panels.
        val visiblePanelsArray = taskArrays["visible_panels"]
        // Computed once and attached to every prediction below as vehiclePanelLabels, whatever
        // that prediction's task is.
        val visiblePanelsSelected = visiblePanelsArray?.let { panels ->
            panels.selectMultiLabelIndices()
                .mapNotNull { panelIndex ->
                    taskClassLists["visible_panels"]?.getOrNull(panelIndex)
                }
        } ?: emptyList()

        // The task names are sorted alphabetically, so predictions come out in this order:
        // interior_panel, location, other_exterior_panel, relevancy, vehicle_info, visible_panels,
        // zoom_level.
        val predictions = mutableListOf<AutoLabelFramePrediction>()
        
        // 3. Map all task arrays into label predictions, ordered by task name.
        for ((task, scores) in taskArrays.toSortedMap()) {
            if (task == "visible_panels") {
                // Emits one prediction per selected panel, highest score first. If no panel
                // reaches 0.5, this task contributes no predictions.
                val indices = scores.selectMultiLabelIndices()
                for (idx in indices) {
                    val labelStr = taskClassLists[task]?.getOrNull(idx) ?: ""
                    val conf = if (idx >= 0 && idx < scores.size) scores[idx] else 0f
                    predictions.add(
                        AutoLabelFramePrediction.create(
                            task = task,
                            taskLabel = labelStr,
                            probability = conf,
                            damageScore = damageScore,
                            relevancyLabel = relevancyLabel,
                            vehiclePanelLabels = visiblePanelsSelected
                        )
                    )
                }
            } else {
                // For single-label tasks, a tie keeps the lowest index because argMaxIndex only
                // replaces on a strictly greater value. For example, zoom_level scores [0.2, 0.7,
                // 0.1, 0.0] give idx 1, the label "zoom" and probability 0.7.
                val idx = scores.argMaxIndex() ?: continue
                val labelStr = taskClassLists[task]?.getOrNull(idx) ?: ""
                val conf = if (idx >= 0 && idx < scores.size) scores[idx] else 0f
                predictions.add(
                    AutoLabelFramePrediction.create(
                        task = task,
                        taskLabel = labelStr,
                        probability = conf,
                        damageScore = damageScore,
                        relevancyLabel = relevancyLabel,
                        vehiclePanelLabels = visiblePanelsSelected
                    )
                )
            }
        }
        
        // The list can be empty if none of the outputs matched a known task size.
        return predictions
    }

    /** Indices with confidence >= [visiblePanelsThreshold], sorted by descending confidence. */
    private fun FloatArray.selectMultiLabelIndices(): List<Int> =
        withIndex()
            .sortedByDescending { it.value }
            .filter { it.value >= visiblePanelsThreshold }
            .map { it.index }

    /** Maps output tensor element counts to task names. */
    private fun resolveTaskName(elementCount: Int): String? = when (elementCount) {
        // These counts must match the FloatArray sizes allocated in runAutoLabelModel. A size that
        // matches no case returns null, and that output is dropped.
        13 -> "location"
        5 -> "vehicle_info"
        4 -> "zoom_level"
        11 -> "interior_panel"
        10 -> "other_exterior_panel"
        2 -> "relevancy"
        1 -> "damage_score"
        // With scores [0.9, 0.3, 0.6, ...], indices 0 and 2 pass the threshold, so the selected
        // panels are right_rear_window and left_front_window, in that order.
        38 -> "visible_panels"
        else -> null
    }
}

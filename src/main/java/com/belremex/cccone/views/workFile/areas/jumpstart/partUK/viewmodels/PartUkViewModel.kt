/*
 * Holds the state of one jumpstart universal-key part: a display name, a Repair and a Replace
 * operation, and a selected-operation flow for the UI. During construction, each prediction whose
 * damage probability reaches 0.8 copies its confidence data onto the matching operation, and
 * autoSelectPart may then pick one using the settings threshold. User actions replace the selected
 * value and send an analytics event. watch links a shared LaborHoursViewModel and must run before
 * openLaborHourPicker or onReplaceSelected can reach the picker; its events are filtered by this
 * instance's id.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.domainobjects.jumpstart.UniversalKeyEntry
import com.belremex.cccone.domainobjects.jumpstart.UniversalKeyPrediction
import com.belremex.cccone.services.jumpstart.JumpStartSettingsService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.system.Guid
import java.text.NumberFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PartUkViewModel(
    private val entry: UniversalKeyEntry,
    private val predictions: List<UniversalKeyPrediction>?,
    private val percentageFormat: NumberFormat,
    val settings: JumpStartSettingsService,
    val repairDebugInfo: String?,
    val replaceDebugInfo: String?,
    private val analyticsService: IAnalyticsService,
) : ViewModel() {

    private val universalKey: Int = entry.universalKey
    /**
     * With no order on the entry, "0" is used.
     */
    val order: String = entry.order ?: "0"
    /**
     * Generated per instance, so events from the shared labor-hours model can be matched to the
     * part that opened the picker.
     */
    val id: String = Guid.newGuid()

    /**
     * Has a blank operation name; it is the initial selection and what removeSelection restores.
     */
    private val emptyOperation = PartUkOperation(settings, "")
    /**
     * Read once here, and used only by autoSelectPart; the per-prediction gates use the fixed 0.8
     * below.
     */
    private var predictionThreshold = settings.predictionThreshold
    var autoClose = MutableStateFlow(false)

    private val _selectedOperationFlow = MutableStateFlow(emptyOperation)
    val selectedOperationFlow: StateFlow<PartUkOperation> = _selectedOperationFlow.asStateFlow()

    private val _shouldCloseLaborHourPicker = MutableStateFlow(false)
    val shouldCloseLaborHourPicker: StateFlow<Boolean> = _shouldCloseLaborHourPicker.asStateFlow()

    /**
     * Fixed gate for damage probability and for showing a confidence percentage string.
     */
    private val defaultPredictionThreshold = 0.8
    val name: String
    val repairOperation: PartUkOperation
    val replaceOperation: PartUkOperation
    var showIcon: Boolean = false
    private var laborHoursVM: LaborHoursViewModel? = null

    init {
        name = partName()
        repairOperation = PartUkOperation(settings, "Repair",
            universalKey = universalKey, location = entry.location)
        replaceOperation = PartUkOperation(settings, "Replace",
            universalKey = universalKey, location = entry.location)

        predictions?.let {
            val repairPrediction = it.firstOrNull { p -> p.operation == "Repair" }
            // A repair prediction counts only if its damage probability is at least 0.8, so 0.75
            // leaves repairOperation untouched.
            if (repairPrediction != null &&
                repairPrediction.damageProbability != null &&
                repairPrediction.damageProbability!! >= defaultPredictionThreshold
            ) {
                repairPrediction.operationProbability?.let { p ->
                    showIcon = p >= defaultPredictionThreshold
                    repairOperation.confidencePercentage = p
                    repairOperation.confidencePercentageString = if (showIcon)
                        percentageFormat.format(toOperationProbabilityDisplay(repairOperation.confidencePercentage)) else ""
                }
                repairOperation.predictedLaborHours = repairPrediction.laborHours
                // This forces the icon on for any repair prediction that passed the damage gate,
                // whatever its operation probability was.
                if (!showIcon) showIcon = true
            }

            // Handled like Repair, except predicted labor hours are not copied.
            val replacePrediction = it.firstOrNull { p -> p.operation == "Replace" }
            if (replacePrediction != null &&
                replacePrediction.damageProbability != null &&
                replacePrediction.damageProbability!! >= defaultPredictionThreshold
            ) {
                replacePrediction.operationProbability?.let { p ->
                    showIcon = p >= defaultPredictionThreshold
                    replaceOperation.confidencePercentage = p
                    replaceOperation.confidencePercentageString = if (showIcon)
                        percentageFormat.format(toOperationProbabilityDisplay(replaceOperation.confidencePercentage)) else ""
                }
                if (!showIcon) showIcon = true
            }

            // Reached only when predictions is non-null; otherwise the selection stays
            // emptyOperation.
            autoSelectPart(repairOperation, replaceOperation)
        }
    }

    private fun autoSelectReplacePart(operation: PartUkOperation, model: PartUkViewModel) {
        operation.isAutoSelected = true
        model._selectedOperationFlow.value = operation
    }

    private fun autoSelectRepairPart(model: PartUkViewModel, operation: PartUkOperation) {
        // Repair is auto-selected only when the setting allows it and hours were predicted, which
        // then fill laborHours. Otherwise only the icon is shown.
        if (model.settings.autoApplyRepairHourPredictions) {
            if (operation.predictedLaborHours != null) {
                operation.isAutoSelected = true
                operation.laborHours = operation.predictedLaborHours
                model._selectedOperationFlow.value = operation
                return
            }
        }
        model.showIcon = true
    }

    private fun autoSelectPart(repairOperation: PartUkOperation, replaceOperation: PartUkOperation) {
        val repairPercent = repairOperation.confidencePercentage
        val replacePercent = replaceOperation.confidencePercentage

        when {
            // When both reach the threshold, the higher one wins. With a threshold of 0.7, repair
            // at 0.9 and replace at 0.75 selects repair. A positive tie only shows the icon, and a
            // tie at 0 does nothing.
            repairPercent >= predictionThreshold && replacePercent >= predictionThreshold -> {
                when {
                    replacePercent > repairPercent -> autoSelectReplacePart(replaceOperation, this)
                    repairPercent > replacePercent -> autoSelectRepairPart(this, repairOperation)
                    repairPercent == replacePercent && repairPercent > 0 -> showIcon = true
                }
            }
            repairPercent >= predictionThreshold -> autoSelectRepairPart(this, repairOperation)
            replacePercent >= predictionThreshold -> autoSelectReplacePart(replaceOperation, this)
            else -> {
                // Neither reaches the threshold, so both flags are cleared and nothing is
                // selected.
                repairOperation.isAutoSelected = false
                replaceOperation.isAutoSelected = false
            }
        }
    }

    /**
     * Location "r" or "l", in any case, adds "RT " or "LT ", so "L" with "Fender" gives "LT
     * Fender". A blank or missing description yields just the prefix, possibly "".
     */
    private fun partName(): String {
        var prefix = ""
        entry.location?.let { loc ->
            if (loc.isNotBlank()) {
                val lowerLoc = loc.lowercase()
                when {
                    lowerLoc == "r" -> prefix = "RT "
                    lowerLoc == "l" -> prefix = "LT "
                }
            }
        }
        return entry.description?.let { desc ->
            if (desc.isNotBlank()) "$prefix$desc" else prefix
        } ?: prefix
    }

    fun onReplaceSelected(): Boolean {
        // Does nothing until watch has stored the labor-hours model.
        laborHoursVM?.resetTime()
        replaceOperation.isAutoSelected = false
        _selectedOperationFlow.value = replaceOperation
        analyticsService.trackEvent("Estimate", "js_part_replace", null)
        return true
    }

    fun onRepairSelected(laborHours: Double?): Boolean {
        // The hours are stored on the shared repairOperation object, and null is accepted.
        repairOperation.laborHours = laborHours
        repairOperation.isAutoSelected = false
        _selectedOperationFlow.value = repairOperation
        analyticsService.trackEvent("Estimate", "js_part_repair", null)
        return true
    }

    fun removeSelection(): Boolean {
        // Only repair hours are cleared, so re-selecting repair does not bring back old hours.
        repairOperation.laborHours = null
        _selectedOperationFlow.value = emptyOperation
        analyticsService.trackEvent("Estimate", "js_part_removed", null)
        return true
    }

    /**
     * The collectors run for the life of viewModelScope; selected hours are applied through
     * partUkViewModel.onRepairSelected.
     */
    fun watch(partUkViewModel: PartUkViewModel, laborHoursViewModel: LaborHoursViewModel) {
        laborHoursVM = laborHoursViewModel

        // When labor hour is selected
        viewModelScope.launch {
            laborHoursViewModel.selectedLaborTimeFlow.collect { laborHour ->
                if (laborHoursVM?.currentPartUkVMId == id && laborHour != null) {
                    // Equal hours skip re-selection but still close the picker below.
                    if (_selectedOperationFlow.value.laborHours != laborHour) {
                        partUkViewModel.onRepairSelected(laborHour)
                        val operation = _selectedOperationFlow.value.copy()
                        operation.laborHours = laborHour
                        _selectedOperationFlow.value = operation
                    }
                    _shouldCloseLaborHourPicker.value = true
                }
            }
        }
        viewModelScope.launch {
            laborHoursViewModel.cancelSelectionFlow.collect { value ->
                if (laborHoursVM?.currentPartUkVMId == id && value) {
                    _shouldCloseLaborHourPicker.value = true
                }
            }
        }
    }

    fun openLaborHourPicker() {
        // Reset first, because a StateFlow does not emit an equal value; without this, a later
        // true would not reach observers.
        _shouldCloseLaborHourPicker.value = false
        laborHoursVM?.initialize(id, _selectedOperationFlow.value.laborHours)
    }

    private fun toOperationProbabilityDisplay(operationProbability: Double): Double {
        // Values from 0.995 up are capped, so 0.997 is displayed as 0.99 instead of being rounded
        // up to a full 100 percent.
        if (operationProbability >= 0.995) {
            return 0.99
        }

        return operationProbability
    }

}

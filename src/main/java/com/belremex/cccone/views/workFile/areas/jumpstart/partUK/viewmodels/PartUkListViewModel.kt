/*
 * Builds the jumpstart part list from the begin response: universal keys are grouped by group id,
 * each key becomes a PartUkViewModel carrying its matching predictions and sorted by order, and
 * each group becomes a PartUkGroupViewModel sorted by group order and published through a state
 * flow. One LaborHoursViewModel is shared by all groups. Arrow clicks toggle a group's expansion
 * and republish the list, and validate reports whether any part has an operation selected.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.partUK.viewmodels

import androidx.lifecycle.ViewModel
import com.belremex.cccone.domainobjects.jumpstart.JumpStartBeginResponse
import com.belremex.cccone.domainobjects.jumpstart.UniversalKeyPrediction
import com.belremex.cccone.services.jumpstart.JumpStartSettingsService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.collections.compactMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.NumberFormat
import java.util.Locale

class PartUkListViewModel(
    val response: JumpStartBeginResponse,
    val settings: JumpStartSettingsService,
    private val analyticsService: IAnalyticsService
) : ViewModel() {

    /**
     * Single instance handed to every group, which passes it to each part's watch call.
     */
    val laborHoursViewModel = LaborHoursViewModel()

    /**
     * Stays null when the response has no universal keys, and the groups flow then stays empty.
     */
    private var groups: List<PartUkGroupViewModel>? = null

    private val _partUkGroupsFlow = MutableStateFlow<List<PartUkGroupViewModel>>(emptyList())
    val partUkGroupsFlow: StateFlow<List<PartUkGroupViewModel>> = _partUkGroupsFlow

    var lastOpenedItem: MutableStateFlow<PartUkViewModel?> = MutableStateFlow(null)

    private val percentageFormat = NumberFormat.getPercentInstance(Locale.getDefault())

    init {
        // Percent style multiplies by 100 with two integer digits and no fraction, so 0.05 shows
        // as 05%; the same formatter is shared by every part.
        percentageFormat.minimumIntegerDigits = 2
        percentageFormat.maximumFractionDigits = 0
        percentageFormat.minimumFractionDigits = 0
        _partUkGroupsFlow.value = emptyList()
        val predictions = response.predictions

        response.universalKeys?.let {
            // groupBy keeps first-seen order of group ids; the final order comes from the sort on
            // group order.
            groups = it.groupBy { uk -> uk.groupId }.map {

                // Set from inside the prediction lambda below and read when the group is built, so
                // a group starts expanded when any of its keys kept a prediction.
                var containsPredictions = false
                val partUkList = it.value.map { uk ->
                    var debugInfoReplace: String? = null
                    var debugInfoRepair: String? = null
                    // The prediction lambda returns a prediction only when its universal key and
                    // location match this key and it passes the damage test, otherwise null.
                    PartUkViewModel(
                        entry = uk,
                        predictions = predictions?.compactMap { prediction ->
                            if (
                                prediction.universalKey == uk.universalKey
                                && prediction.locationId == uk.location
                            ) {
                                // Debug strings are built from every prediction that matches the
                                // key and location, before the damage test is applied.
                                if (settings.showDebugInfo) {
                                    if (prediction.operation == "Replace")
                                        debugInfoReplace =
                                            getDebugInfo("Replace", prediction)
                                    if (prediction.operation == "Repair")
                                        debugInfoRepair =
                                            getDebugInfo("Repair", prediction)
                                }
                                // The group should be expanded if any of the predictions for the UKs within have a Damage probability >= 80(%)
                                // while operation predictions are displayed with a positive threshold
                                if (prediction.damageProbability != null
                                    && prediction.damageProbability!! >= 0.8
                                    && settings.displayOperationPredictions
                                    && settings.predictionThreshold > 0.0
                                ) {
                                    // Example: damage 0.85 with operation predictions shown and
                                    // threshold 0.5 keeps the prediction and expands the group,
                                    // while damage 0.79 returns null.
                                    containsPredictions = true
                                    prediction
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        },
                        percentageFormat = percentageFormat,
                        settings = settings,
                        repairDebugInfo = debugInfoRepair,
                        replaceDebugInfo = debugInfoReplace,
                        analyticsService = analyticsService
                    )
                }.sortedBy { it.order }

                // Name and order come from the group's first key, falling back to Unknown and 0.
                val group = it.value.firstOrNull()?.groupName
                val groupOrder = it.value.firstOrNull()?.groupOrder
                PartUkGroupViewModel(
                    name = group ?: "Unknown",
                    groupId = it.key!!,
                    groupOrder = groupOrder ?: 0,
                    isExpanded = containsPredictions,
                    partKeys = partUkList,
                    laborHoursViewModel = laborHoursViewModel
                )
            }.sortedBy { it.groupOrder }
            // Publishes the sorted groups once they are built.
            _partUkGroupsFlow.value = groups!!
        }
    }

    /**
     * Matches cardId against the group id, which starts as the group name, toggles that group,
     * then assigns the groups list to the flow again.
     */
    fun onCardArrowClicked(cardId: String) {
        groups?.firstOrNull { it.id == cardId }?.onArrowClicked()
        _partUkGroupsFlow.value = groups!!
    }

    /**
     * Example: Replace with operation 0.7, damage 0.9 and 1.5 hours gives "Replace (Op%)=0.7,
     * (Dmg%)=0.9, Hrs=1.5"; a null value drops its part.
     */
    private fun getDebugInfo(type: String, pred: UniversalKeyPrediction): String {
        var debugInfo = type
        pred.operationProbability?.let { debugInfo += " (Op%)=${pred.operationProbability}" }
        pred.damageProbability?.let { debugInfo += ", (Dmg%)=${pred.damageProbability}" }
        pred.laborHours?.let { debugInfo += ", Hrs=${pred.laborHours}" }
        return debugInfo
    }

    /**
     * True once any part in any published group has a non-empty selected operation; an empty group
     * list gives false.
     */
    fun validate(): Boolean {
        return _partUkGroupsFlow.value.any {
            it.partKeys.any{ uk ->
                !uk.selectedOperationFlow.value.isEmpty
            }
        }
    }
}

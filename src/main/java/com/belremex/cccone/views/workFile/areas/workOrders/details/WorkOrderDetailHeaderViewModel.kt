/*
 * Holds the flags for a work order details header and, once at construction, decides whether the
 * hours column is labelled in hours or in units.
 */
package com.belremex.cccone.views.workFile.areas.workOrders.details

import androidx.lifecycle.ViewModel

import com.belremex.cccone.domainobjects.TeamType
import com.belremex.cccone.domainobjects.WagePayType
import com.belremex.cccone.domainobjects.WorkerType
import com.belremex.cccone.domainobjects.asTeamType
import com.belremex.cccone.domainobjects.asWagePayType
import com.belremex.cccone.domainobjects.asWorkerType

internal class WorkOrderDetailHeaderViewModel(
        val shouldShowAssignedHours: Boolean,
        val showLaborAsUnits: Boolean,
        val workerType: Int,
        val teamType: Int?,
        val payType: Int?)
    : ViewModel(), WorkOrderDetailItem {

    val hoursDisplayText: String

    init {
        var displayText: String = HOURS_DISPLAY_TEXT

        // The label stays HRS unless showLaborAsUnits is set and the worker settings call for
        // units: a Team whose team type is not HourlyEmployees, or a Worker paid as
        // FlatRateCommission; any other worker type keeps HRS.
        if (showLaborAsUnits) {
            val workerTypeEnum = workerType.asWorkerType()

            when (workerTypeEnum) {
                WorkerType.Team -> {
                    val teamTypeEnum = teamType?.asTeamType()
                    // A null teamType gives a null enum, which differs from HourlyEmployees, so a
                    // Team with no team type shows UNITS.
                    if (teamTypeEnum != TeamType.HourlyEmployees) {
                        displayText = UNITS_DISPLAY_TEXT
                    }
                }

                WorkerType.Worker -> {
                    val laborTypeEnum = payType?.asWagePayType()
                    if (laborTypeEnum == WagePayType.FlatRateCommission) {
                        displayText = UNITS_DISPLAY_TEXT
                    }
                }

                else -> {}
            }
        }

        hoursDisplayText  = displayText
    }

    companion object {
        private const val HOURS_DISPLAY_TEXT = "HRS"
        private const val UNITS_DISPLAY_TEXT = "UNITS"
    }

}

/*
 * Filter for one TimecardLaborType that passes "laborType" to RepairOrderFilterModel and reuses
 * that labor type's name as its own.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardLaborType

internal class LaborTypeFilterModel(
    val laborType: TimecardLaborType,
) : RepairOrderFilterModel("laborType") {
    override val name: String = laborType.name
}

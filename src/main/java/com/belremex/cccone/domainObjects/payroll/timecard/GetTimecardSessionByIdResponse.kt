package com.belremex.cccone.domainobjects.payroll.timecard

import com.belremex.cccone.domainobjects.RepairFacility

/**
 * A single TimeCardSession together with its associated RepairFacility.
 */
data class GetTimecardSessionByIdResponse(
    var timecardSession: TimeCardSession,
    var repairFacility: RepairFacility
)

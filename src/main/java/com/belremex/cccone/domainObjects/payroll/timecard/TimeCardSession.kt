/*
 * Holds one worker's clock-in/clock-out punch at a repair facility, with pay rate, optional
 * revised times, a dedicated shop-time line and an optional list of further lines.
 */
package com.belremex.cccone.domainobjects.payroll.timecard

import java.util.Date

/**
 * clockOutDateTime, the revised times and totalHours are nullable, so a session can exist without
 * an end time or a computed total.
 */
data class TimeCardSession(
    var id: Int,
    var payStatus: String,
    var workerId: Int,
    var workerName: String,
    var repairFacilityId: Int,
    var repairFacilityName: String,
    var hourlyPayAmount: Double,
    var clockInDateTime: Date,
    var clockOutDateTime: Date?,
    var revisedClockInDateTime: Date?,
    var revisedClockOutDateTime : Date?,
    var status: String,
    var isReadOnly: Boolean,
    var shopLine: TimecardSessionLine, //represents the shop time line for this punch
    var totalHours: Double?,
    var lines : List<TimecardSessionLine>?
)

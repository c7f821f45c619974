/*
 * Describes one segment of a session's hours, marked as shop time or tied to a repair order or
 * team, with original and final hours.
 */
package com.belremex.cccone.domainobjects.payroll.timecard

import com.belremex.cccone.domainobjects.payroll.LaborAccount
import java.util.Date

/**
 * Only laborAccount, startDateTime and endDateTime have no defaults, so every caller must pass
 * them, even as null.
 */
data class TimecardSessionLine(
    var id: Int = 0,
    var isShopTime: Boolean = false,
    var repairOrderId: Int? = null,
    var teamId: Int? = null,
    var allocatedTo: String? = null,
    var laborAccount: LaborAccount?,
    var startDateTime: Date,
    var endDateTime: Date?,
    var originalHours: Double? = null,
    var finalHours: Double? = null,
    var isRevised: Boolean = false,
    var comments: String? = null
)

/*
 * Holds one time card session as a paysheet line, with its clock-in and clock-out times, hours,
 * two overtime tiers with their rates, and labor details, and overrides the id, pay amount and
 * selection members of PaysheetItemBase.
 */
package com.belremex.cccone.domainobjects.payroll

import java.util.Date

/**
 * Only the three overridden properties have defaults, so every other value must be supplied at
 * construction; as a data class, equals, hashCode and copy use all constructor properties,
 * including these mutable ones.
 */
data class PaysheetTimeCardItem (
    override var id: Int? = null,
    override var payAmount: Double = 0.0,
    override var isSelected: Boolean = false,

    var clientId: String,
    var timecardSessionId: Long,
    var clockInDateTime: Date,
    var clockOutDateTime: Date,
    var hourlyRateAmount: Double,
    var hours: Double,
    var totalHours: Double,
    var overtime1Hours: Double,
    var overtime1Rate: Double,
    var overtime2Hours: Double,
    var overtime2Rate: Double,
    var isRevised: Boolean,
    var laborAccountType: String,
    var repairFacilityId: Int?,
    var repairFacilityNumber: String?,
    var paysheetId: Int?
) : PaysheetItemBase()

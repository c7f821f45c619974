/*
 * One clock-in/clock-out entry on a paysheet, built on the sealed item base.
 */
package com.belremex.cccone.domainobjects.payroll

import java.util.Date

/**
 * The inherited id, payAmount and isSelected default to null, 0.0 and false, so callers may leave
 * them out. As a data class, its equals and copy cover every constructor property, these three
 * included.
 */
data class PaysheetModernTimecardItem(override var id: Int? = null,
                                      override var payAmount: Double = 0.0,
                                      override var isSelected: Boolean = false,

    var timecardId : Long,
    var clockInDateTime: Date,
    var clockOutDateTime: Date,
    var hourlyRateAmount: Double,
    var hours: Double,
    var totalHours: Double,
    var overtime1Hours : Double,
    var overtime1Rate: Double,
    var overtime2Hours : Double,
    var overtime2Rate: Double,
    var isRevised : Boolean,
    var hasPunchOver6Hours : Boolean

                      ) :  PaysheetItemBase()

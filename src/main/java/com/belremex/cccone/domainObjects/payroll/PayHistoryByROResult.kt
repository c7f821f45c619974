/*
 * Mutable record pairing a pay period's dates with amount and hours.
 */
package com.belremex.cccone.domainobjects.payroll

import java.util.Date

data class PayHistoryByROResult(
    var payPeriodStartDate: Date,
    var payPeriodEndDate: Date,
    var payAmount: Double,
    var payHours: Double
)

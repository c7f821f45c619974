package com.belremex.cccone.domainobjects.payroll

import com.belremex.cccone.domainobjects.RepairFacility
import java.math.BigInteger

/**
 * Response including details of a paysheet.
 */
data class GetPaysheetByIdResponse(
        var updateResult: String, //stored procedure constant

        var workerWagePayType: String, //worker constant

        var paysheet: PaysheetBase,

        var payPeriodTimestamp: BigInteger,

        var payPeriodAmount: Double,

        var payPeriodStatus: String, //payperiod constant

        var repairFacility: RepairFacility?
)

/*
 * Holds one worker's paysheet for a single pay period: the period's dates, status flags, pay
 * amounts and the line items that make up the pay, grouped by source.
 */
package com.belremex.cccone.domainobjects.payroll

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills paysheetType from the "$type" JSON key. Only paysheetOtherPays and timecards are
 * declared nullable; the other three item lists are declared non-null.
 */
class PaysheetBase(
    var id : Long,
    @SerializedName("\$type")
    var paysheetType: String,
    var payPeriodId : Int,
    var payPeriodStartDate: Date,
    var payPeriodEndDate: Date,
    var abstractWorker: AbstractWorker,
    var wagePayType : String,
    var isCurrent: Boolean,
    var isAllocationUsed: Boolean,
    var isApproved: Boolean,
    var guaranteeAmount : Double,
    var bonusAmount : Double,
    var advanceAmount :  Double,
    var salaryPerPayPeriodAmount : Double,
    var guaranteeActualPayAmount : Double,
    var paysheetTotalAmount: Double,
    var payPeriodType : String,
    var assignmentItems: List<PaysheetAssignmentItem>,
    var paysheetOtherPays : List<PaysheetOtherPay>?,
    var teamItems: List<PaysheetTeamItem>,
    var timecardItems: List<PaysheetTimeCardItem>,
    var timecards: List<PaysheetModernTimecardItem>?,
    var totalFlatRateHours : Double
                    )

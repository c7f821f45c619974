/*
 * Turns one pay history record into the display text for a single row. The record can be a
 * submitted or reviewed labor request, a submitted or reviewed other request, or a pay period
 * result. Each secondary constructor turns the action name into a label with
 * toPayRequestActionType and formats dates with the MM/dd pattern. Amounts and hours go through
 * the shared formatters below. line1 holds the row's main text: the request type for submissions,
 * the reviewer's name for reviews, and the date range for pay periods. Fields that a record type
 * lacks are set to empty strings or left null.
 */
package com.belremex.cccone.views.myPay.paySheet.payHistory

import com.belremex.cccone.domainobjects.payroll.PayHistoryByROResult
import com.belremex.cccone.domainobjects.payroll.payChange.ReviewedLaborPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.ReviewedOtherPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.SubmittedLaborPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.SubmittedOtherPayRequest
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PaychangeRequestType
import com.belremex.framework.core.common.tools.DateTimeUtil
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Date

class PaysheetPayHistoryItemViewModel() {
    private val dateFormat = "MM/dd"

    /**
     * Always prints a dollar sign, thousands separators and two decimals, rounding half up, so
     * 1234.5 becomes "$1,234.50".
     */
    private val currencyFormat = DecimalFormat("\$#,##0.00").apply {
        minimumFractionDigits = 2
        roundingMode = RoundingMode.HALF_UP
    }

    /**
     * Truncates toward zero instead of rounding, so 7.999 becomes "7.99" and not "8.00".
     */
    private val hoursFormat = DecimalFormat("#,##0.00").apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
        roundingMode = RoundingMode.DOWN
    }

    /**
     * Every secondary constructor assigns all the lateinit fields, but the bare primary
     * constructor leaves them unset, and reading one then throws.
     */
    lateinit var actionType: String

    lateinit var payDateRange: String

    /**
     * Stays null only for pay period rows. Request rows get the type's display name, or "" when
     * PaychangeRequestType.create returns null.
     */
    var requestType: String ? = null
        private set

    lateinit var hours: String

    var reviewerName: String ? = null
        private set

    lateinit var amount: String

    lateinit var modifiedDateDisplay: String

    lateinit var modifiedDate: Date

    var comments: String ? = null
        private set

    lateinit var line1: String

    constructor(model: SubmittedLaborPayRequest) : this() {
        // An action name that matches no constant throws here, so the row is never built.
        actionType = model.requestActionType.toPayRequestActionType().displayName

        requestType = PaychangeRequestType.create(model.payRequestType)?.displayName ?: ""

        // The !! throws if convertToString returns null, so a row is never shown without its date.
        val formattedDate = DateTimeUtil.convertToString(model.modifiedDatetime, dateFormat)!!
        modifiedDateDisplay = formattedDate
        modifiedDate = model.modifiedDatetime

        // A null amount, or an ArithmeticException while formatting, gives an empty string instead
        // of failing the whole row.
        amount = if (model.amount != null) {
            try {
                currencyFormat.format(model.amount)!!
            } catch (e: ArithmeticException) {
                ""
            }
        } else {
            ""
        }

        hours = formatHours(model.hours)

        // This cannot be null, because requestType was just assigned with a "" fallback.
        line1 = requestType!!
        payDateRange = ""
        reviewerName = null
        comments = model.comment
    }

    constructor(model: ReviewedLaborPayRequest) : this() {
        actionType = model.requestActionType.toPayRequestActionType().displayName

        requestType = PaychangeRequestType.create(model.payRequestType)?.displayName ?: ""

        // Interpolation always yields a string, so reviewerName is never null and line1 below
        // never uses its "" fallback.
        reviewerName = "${model.reviewerFirstName} ${model.reviewerLastName}"

        comments = model.reviewComment

        val formattedDate = DateTimeUtil.convertToString(model.modifiedDatetime, dateFormat)!!
        modifiedDateDisplay = formattedDate
        modifiedDate = model.modifiedDatetime

        line1 = reviewerName ?: ""
        payDateRange = ""
        amount = ""
        hours = ""
    }

    constructor(model: SubmittedOtherPayRequest) : this() {
        actionType = model.requestActionType.toPayRequestActionType().displayName

        requestType = PaychangeRequestType.create(model.payRequestType)?.displayName ?: ""

        val formattedDate = DateTimeUtil.convertToString(model.modifiedDateTime, dateFormat)!!
        modifiedDateDisplay = formattedDate
        modifiedDate = model.modifiedDateTime

        amount = if (model.amount != null) {
            try {
                currencyFormat.format(model.amount)!!
            } catch (e: ArithmeticException) {
                ""
            }
        } else {
            ""
        }

        // Unlike labor requests, these hours may be null, and they then show as "".
        hours = model.hours?.let { formatHours(it)} ?: ""

        line1 = requestType!!
        comments = model.comment
        payDateRange = ""
        reviewerName = null
    }

    constructor(model: ReviewedOtherPayRequest) : this() {
        actionType = model.requestActionType.toPayRequestActionType().displayName

        requestType = PaychangeRequestType.create(model.payRequestType)?.displayName ?: ""

        reviewerName = "${model.reviewerFirstName} ${model.reviewerLastName}"

        comments = model.reviewComment

        val formattedDate = DateTimeUtil.convertToString(model.modifiedDateTime, dateFormat)!!
        modifiedDateDisplay = formattedDate
        modifiedDate = model.modifiedDateTime

        line1 = reviewerName ?: ""
        payDateRange = ""
        amount = ""
        hours = ""
    }

    constructor(model: PayHistoryByROResult) : this() {
        val formattedStartDate = DateTimeUtil.convertToString(model.payPeriodStartDate, dateFormat)!!
        val formattedEndDate = DateTimeUtil.convertToString(model.payPeriodEndDate, dateFormat)!!

        // Pay period rows have no request type, reviewer or comments, so those fields stay null.
        actionType = "Pay Period"
        payDateRange = "${formattedStartDate} - ${formattedEndDate}"
        hours = formatHours(model.payHours)
        amount = try {
            currencyFormat.format(model.payAmount)!!
        } catch (e: ArithmeticException) {
            ""
        }
        // The period start is used as the row's modified date, so a 03/01 - 03/15 period shows
        // 03/01.
        modifiedDateDisplay = formattedStartDate
        modifiedDate = model.payPeriodStartDate

        line1 = payDateRange
    }

    /**
     * Adds a unit to the truncated value, so 40.0 gives "40.00 hours" and 1234.567 gives "1,234.56
     * hours".
     */
    private fun formatHours(hours: Double): String {
        val formattedHours = hoursFormat.format(hours)
        return "$formattedHours hours"
    }
}

/*
 * Turns a core or HR payroll record into the contractor card's labelled currency strings, with one
 * secondary constructor per record type feeding the primary one. Amounts go through a helper that
 * yields a zero amount instead of throwing.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

import com.belremex.cccone.domainobjects.payroll.CoreEmployeePayroll
import com.belremex.cccone.domainobjects.payroll.HREmployeePayroll

/**
 * NumberFormat.format rejects null or non-numeric input with an IllegalArgumentException, which is
 * caught here so that amount shows as "$ 0.00".
 */
private fun formatMoney(number: Any?): String
{
    return try {
        IPayCardValues.currencyFormatter().format(number)
    } catch (ex: RuntimeException) {
        "$ 0.00"
    }
}

class ContractorPayCardValues(
    override val mainValue: String,
    override val mainValueDescription: String,
    override val firstValue: String?,
    override val firstValueDescription: String?,
    override val secondValue: String?,
    override val secondValueDescription: String?,
    override val thirdValue: String?,
    override val thirdValueDescription: String?
) : IPayCardValues {

    constructor(corePayroll: CoreEmployeePayroll) : this(
        formatMoney(corePayroll.paysheetTotal),
        "gross pay",
        formatMoney(corePayroll.regularPay),
        "Regular Pay:",
        formatMoney(corePayroll.teamPay),
        "Team Pay:",
        formatMoney(corePayroll.otherPay),
        "Other Pay:")

    /**
     * HR records fill only the main and first slots, and the last two value/label pairs stay null.
     */
    constructor(hrPayroll: HREmployeePayroll) : this(
        formatMoney(hrPayroll.netPay),
        "take home pay",
        formatMoney(hrPayroll.grossPay),
        "Gross Pay:",
        null,
        null,
        null,
        null)
}

/*
 * Holds the display strings for a pay dashboard card: one main amount with its label, plus up to
 * three labelled secondary amounts. Two secondary constructors build it from an HR payroll record
 * or a core payroll record. Each amount goes through the shared currency formatter inside
 * formatOrDefault, so a formatting failure gives a zero amount rather than an exception.
 */
package com.belremex.cccone.views.myPay.dashboard.dashCards.models

import com.belremex.cccone.domainobjects.payroll.CoreEmployeePayroll
import com.belremex.cccone.domainobjects.payroll.HREmployeePayroll

class PayCardValuesViewModel(
    override val mainValue: String,
    override val mainValueDescription: String,
    override val firstValue: String?,
    override val firstValueDescription: String?,
    override val secondValue: String?,
    override val secondValueDescription: String?,
    override val thirdValue: String?,
    override val thirdValueDescription: String?
) : IPayCardValues {

    private companion object {
        /**
         * Only RuntimeException from the lambda is replaced with "$ 0.00"; other throwables
         * propagate. Each field is wrapped on its own, so one bad amount does not blank the
         * others.
         */
        fun formatOrDefault(format: () -> String): String =
            try {
                format()
            } catch (e: RuntimeException) {
                "$ 0.00"
            }
    }

    /**
     * The main value is net pay. The unnamed arguments fill firstValue, secondValue and thirdValue
     * in order: gross pay, tax withheld and deductions.
     */
    constructor(hrPayroll: HREmployeePayroll) : this(
        mainValue = formatOrDefault { IPayCardValues.currencyFormatter().format(hrPayroll.netPay) },
        mainValueDescription = "take home pay",
        formatOrDefault { IPayCardValues.currencyFormatter().format(hrPayroll.grossPay) },
        firstValueDescription = "Gross Pay:",
        formatOrDefault { IPayCardValues.currencyFormatter().format(hrPayroll.taxWithheld) },
        secondValueDescription = "Tax Withheld:",
        formatOrDefault { IPayCardValues.currencyFormatter().format(hrPayroll.deductions) },
        thirdValueDescription = "Deductions:"
    )

    /**
     * The main value is the paysheet total, labelled as gross pay. It is broken down into regular,
     * team and other pay.
     */
    constructor(corePayroll: CoreEmployeePayroll) : this(
        mainValue = formatOrDefault { IPayCardValues.currencyFormatter().format(corePayroll.paysheetTotal) },
        mainValueDescription = "gross pay",
        formatOrDefault { IPayCardValues.currencyFormatter().format(corePayroll.regularPay) },
        firstValueDescription = "Regular Pay:",
        formatOrDefault { IPayCardValues.currencyFormatter().format(corePayroll.teamPay) },
        secondValueDescription = "Team Pay:",
        formatOrDefault { IPayCardValues.currencyFormatter().format(corePayroll.otherPay) },
        thirdValueDescription = "Other Pay:"
    )

}

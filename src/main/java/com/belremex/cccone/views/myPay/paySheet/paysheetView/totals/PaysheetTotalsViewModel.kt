/*
 * Adds up a paysheet's optional section totals once, at construction, and keeps the result as a
 * formatted string. The wage type decides which sections count: salary paysheets use salary, team
 * and, outside worksheets, bonus and advance. Other types add sections gated by assignments,
 * timecards or the wage type. The sum is then checked against the paysheet's own total, and a
 * mismatch is traced as an error.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.totals

import com.belremex.cccone.views.myPay.paySheet.paysheetView.PaysheetWageType
import com.belremex.cccone.views.myPay.paySheet.paysheetView.totals.sections.TotalsSectionViewModel
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException

import java.text.DecimalFormat

class PaysheetTotalsViewModel(
    var payType: PaysheetWageType,
    hasAssigments: Boolean,
    hasTimecards:Boolean,
    isWorksheet: Boolean,
    currencyFormatter:DecimalFormat,
    paysheetTotalAmount: Double,
    val flatRateSection:TotalsSectionViewModel? =null,
    val teamSection: TotalsSectionViewModel? = null,
    val hourlySection:TotalsSectionViewModel? =null,
    val overtime1Section:TotalsSectionViewModel? =null,
    val overtime2Section:TotalsSectionViewModel? =null,
    val salarySection:TotalsSectionViewModel? =null,
    val bonusSection:TotalsSectionViewModel? =null,
    val advanceSection:TotalsSectionViewModel? =null,
    val guaranteeSection:TotalsSectionViewModel? =null,
    val otherPaySection:TotalsSectionViewModel? =null
) {

    /**
     * Stays null for worksheets; otherwise holds the formatted computed total, not the
     * paysheetTotalAmount argument.
     */
    var paysheetTotalAmountString:String? = null
    init {
        var totalValue = 0.0
        // Example: salary 500, team 50, bonus 25 and advance -100 on a non-worksheet sum to 475;
        // flat-rate, hourly, overtime, guarantee and other-pay sections are ignored here even when
        // present.
        if (payType == PaysheetWageType.Salary) {
            totalValue += salarySection?.totalValue ?: 0.0
            if (teamSection!=null) {
                totalValue += teamSection.totalValue
            }

            if (!isWorksheet) {
                totalValue += bonusSection?.totalValue ?: 0.0
                totalValue += advanceSection?.totalValue ?: 0.0
            }
        } else {
            // Flat rate counts when the paysheet has assignments or the wage type is flat rate or
            // combined; without a flat-rate section nothing is added.
            if (flatRateSection != null && (hasAssigments || payType == PaysheetWageType.FlatRate || PaysheetWageType.isCombined(payType))) {
                totalValue += flatRateSection.totalValue
            }

            // Hourly and both overtime sections share one condition, and any of them that is null
            // adds zero.
            if (hasTimecards || payType == PaysheetWageType.Hourly || PaysheetWageType.isCombined(payType)) {
                totalValue += hourlySection?.totalValue ?: 0.0
                totalValue += overtime1Section?.totalValue ?: 0.0
                totalValue += overtime2Section?.totalValue ?: 0.0
            }
            if (teamSection!=null) {
                totalValue +=teamSection.totalValue
            }
            if (advanceSection!=null && advanceSection.totalValue != 0.0) {
                totalValue += advanceSection.totalValue
            }

            totalValue += bonusSection?.totalValue ?: 0.0
            totalValue += guaranteeSection?.totalValue ?: 0.0
            if (otherPaySection!=null && otherPaySection.totalValue != 0.0) {
                totalValue += otherPaySection.totalValue
            }
        }
        // If the formatter throws ArithmeticException, as DecimalFormat does under
        // RoundingMode.UNNECESSARY, the string becomes the literal "$0.00".
        paysheetTotalAmountString = try{if (isWorksheet) null else currencyFormatter.format(totalValue)}catch (e:ArithmeticException){"$0.00"}

        // Report a mismatch between the paysheet's total and the total computed from its sections
        if(paysheetTotalAmount!= totalValue.roundHalfUpTo2Decimals())
            // Only the computed side is rounded, to two places half up, and the two are compared
            // by exact Double equality; for example 10.125 becomes 10.13, so a paysheet total of
            // 10.13 matches.
            Tracer.traceError(CCCBusinessLogicException(("Incorrect totals for paysheet. Paysheet total: $paysheetTotalAmount, calculated total: $totalValue")),("Incorrect totals for paysheet. Paysheet total: $paysheetTotalAmount, calculated total: $totalValue"))
    }

}

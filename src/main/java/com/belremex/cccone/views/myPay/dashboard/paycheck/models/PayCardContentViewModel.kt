/*
 * Formats a payroll record into the centre amount and three side amounts, with the labels shown on
 * a pay card. The constructor does all the work. It picks the contractor layout (take-home and
 * gross only) or the full layout, then branches on whether the record is HR or core payroll. Any
 * other type, or null, leaves the $0.00 amount defaults. For draft or pending HR payroll with an
 * upcoming paysheet discrepancy, amounts that are exactly zero show as --. isPayRequestEnabled is
 * open, so subclasses can change when a pay request is offered.
 */
package com.belremex.cccone.views.myPay.dashboard.paycheck.models

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.payroll.CoreEmployeePayroll
import com.belremex.cccone.domainobjects.payroll.EmployeePayrollBase
import com.belremex.cccone.domainobjects.payroll.HREmployeePayroll
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.ApplicationDialog

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * hasUpcomingPaysheetDiscrepancy is read only during init, so it is not kept as a property. Its
 * default of false turns off the -- substitution.
 */
open class PayCardContentViewModel(
    employeePayroll: EmployeePayrollBase?,
    state: PayCardState,
    val appViewModel: AppViewModel,
    appDialog: ApplicationDialog,
    val analyticsService: IAnalyticsService,
    hasUpcomingPaysheetDiscrepancy: Boolean = false,
    val displayContractorContent: Boolean = false
): PayCardViewModel(employeePayroll, state, appDialog) {

    /**
     * Open so subclasses can hide the content; this class always leaves it true.
     */
    open val displayContent = true

    /**
     * Amounts start as $0.00 and labels as empty strings; init overwrites them only for HR or core
     * payroll.
     */
    var centerAmount: String = "$0.00"
    var centerAmountDescription: String = ""
    var amount1: String = "$0.00"
    var amount1Description: String = ""
    var amount2: String = "$0.00"
    var amount2Description: String = ""
    var amount3: String = "$0.00"
    var amount3Description: String = ""

    init {
        // The pattern gives a leading dollar sign, thousands separators and two decimals with
        // half-up rounding. For example, 1234.5 formats as $1,234.50 and 0.125 as $0.13.
        val format = DecimalFormat("$#,##0.00")
        format.minimumFractionDigits = 2
        format.roundingMode = RoundingMode.HALF_UP
        // The contractor layout fills only the centre amount and amount1, so amount2 and amount3
        // keep $0.00 and empty labels.
        if (displayContractorContent) {
            centerAmountDescription = "take home pay"
            amount1Description = "Gross pay:"
            if (employeePayroll is HREmployeePayroll) {
                this.centerAmount = format.format(employeePayroll.netPay) ?: "$ 0.00"
                this.amount1 = format.format(employeePayroll.grossPay) ?: "$ 0.00"
                // The status is lowercased before comparing, so Draft or PENDING also match; a
                // null status matches neither.
                if (employeePayroll.payrollStatus?.lowercase() == "draft" ||
                    employeePayroll.payrollStatus?.lowercase() == "pending") {
                    if (hasUpcomingPaysheetDiscrepancy) {
                        if (employeePayroll.netPay == 0.0) {
                            this.centerAmount = "--"
                        }
                        if (employeePayroll.grossPay == 0.0) {
                            this.amount1 = "--"
                        }
                    }
                }
            } else if (employeePayroll is CoreEmployeePayroll) {
                this.centerAmount = format.format(employeePayroll.paysheetTotal) ?: "$ 0.00"
                this.amount1 = format.format(employeePayroll.regularPay) ?: "$ 0.00"
            }
        } else {
            // Here the labels are set by setDescriptions only for HR or core payroll; other
            // records keep empty labels.
            if (employeePayroll is HREmployeePayroll) {
                this.centerAmount = format.format(employeePayroll.netPay)
                this.amount1 = format.format(employeePayroll.grossPay)
                this.amount2 = format.format(employeePayroll.taxWithheld)
                this.amount3 = format.format(employeePayroll.deductions)
                if (employeePayroll.payrollStatus?.lowercase() == "draft" ||
                    employeePayroll.payrollStatus?.lowercase() == "pending") {
                    if (hasUpcomingPaysheetDiscrepancy) {
                        if (employeePayroll.netPay == 0.0) {
                            this.centerAmount = "--"
                        }
                        if (employeePayroll.grossPay == 0.0) {
                            this.amount1 = "--"
                        }
                        if (employeePayroll.taxWithheld == 0.0) {
                            this.amount2 = "--"
                        }
                        if (employeePayroll.deductions == 0.0) {
                            this.amount3 = "--"
                        }
                    }
                }
                // Finalized or Paid cards get the paystub labels with take home pay. Any other
                // status gets the paysheet labels with gross pay, even for HR payroll.
                if (state.status == PayCardStatus.Finalized ||
                    state.status == PayCardStatus.Paid) {
                    setDescriptions(false, "take home pay")
                } else {
                    setDescriptions(true, "gross pay")
                }
            } else if (employeePayroll is CoreEmployeePayroll) {
                this.centerAmount = format.format(employeePayroll.paysheetTotal)
                this.amount1 = format.format(employeePayroll.regularPay)
                this.amount2 = format.format(employeePayroll.teamPay)
                this.amount3 = format.format(employeePayroll.otherPay)
                // Core payroll always gets the paysheet side labels; the centre label reads
                // paysheet total only when HR pay is off.
                setDescriptions(true, if(!state.isHRPayEnabled) "paysheet total" else "gross pay")
            }
        }
    }

    /**
     * Writes all four labels together, so the three side labels never mix paysheet and paystub
     * wording.
     */
    private fun setDescriptions(isPaysheet: Boolean, centerAmountDescriptions: String) {
        centerAmountDescription = centerAmountDescriptions
        amount1Description = if (isPaysheet) "Regular Pay:" else "Gross Pay:"
        amount2Description = if (isPaysheet) "Team Pay:" else "Tax Withheld:"
        amount3Description = if (isPaysheet) "Other Pay:" else "Deductions:"
    }

    /**
     * A pay request is offered only while the pay period is Pending or Unused; every other period
     * status gives false.
     */
    open fun isPayRequestEnabled(): Boolean {
        return state.payPeriodStatus == PayPeriodStatus.Pending ||
                state.payPeriodStatus == PayPeriodStatus.Unused
    }
}

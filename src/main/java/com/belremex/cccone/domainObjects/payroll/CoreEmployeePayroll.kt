/*
 * Extends EmployeePayrollBase with pay-period dates as strings, nullable pay amounts and an
 * approval flag. The base's ids default to 0 and its status to null.
 */
package com.belremex.cccone.domainobjects.payroll

class CoreEmployeePayroll (
    payPeriodId: Int = 0,
    paysheetId: Int = 0,
    payPeriodStatus: String? = null,
    var payPeriodStart: String,
    var payPeriodEnd: String,
    var regularPay: Double?,
    var teamPay: Double?,
    var otherPay: Double?,
    var paysheetTotal: Double?,
    var isApproved: Boolean
) : EmployeePayrollBase(payPeriodId, paysheetId, payPeriodStatus)

package com.belremex.cccone.domainobjects.payroll

/**
 * Paysheet summary data sent to HR for their view.
 */
class HREmployeePayroll(payPeriodId: Int = 0,
                        paysheetId: Int = 0,
                        payPeriodStatus: String? = null,

                        var payrollStatus: String? = null,

                        var payrollStart: String, //datetime

                        var payrollEnd: String, //datetime

                        var payDay: String, //datetime

                        var netPay: Double,

                        var grossPay: Double,

                        var taxWithheld: Double,

                        var deductions: Double)
        : EmployeePayrollBase(payPeriodId, paysheetId, payPeriodStatus)

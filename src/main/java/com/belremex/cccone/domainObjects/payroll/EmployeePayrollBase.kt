/*
 * Open base class holding the pay period id, paysheet id and optional status, which subclasses
 * pass up.
 */
package com.belremex.cccone.domainobjects.payroll

open class EmployeePayrollBase (
    var payPeriodId: Int,
    var paysheetId: Int,
    var payPeriodStatus: String?
)

package com.belremex.cccone.domainobjects.payroll

/**
 * Sent to HR in response to a payroll request.
 * Gives details of the most recent pay period, if it exists, and also any existing upcoming
 * pay period, if one exists.
 */
data class HREmployeePayrollResponse(
        var upcoming: HREmployeePayroll?,
        var recent: HREmployeePayroll?
)

/*
 * Groups a list of employee onboarding status entries under one repairer id.
 */
package com.belremex.cccone.domainobjects.payroll

data class EmployeeExceptionResponse (
    var repairerId: Int,
    var employees: List<EmployeeOnboardStatus>
)

/*
 * Describes one onboarding exception for a repair facility, with an optional worker id.
 */
package com.belremex.cccone.domainobjects.payroll

data class EmployeeOnboardStatus (
    var repairFacilityId: Int,
    var workerId: Int?,
    var exceptionType: String,
    var exceptionData: String
)

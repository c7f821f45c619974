package com.belremex.cccone.domainobjects.payroll

/**
 * Sent to the client in response to a "get my pay" request.
 * Gives details of the most recent pay period, if it exists, and also any
 * existing upcoming pay period, if one exists.
 */
data class GetMyPayResponse(
        var upcoming: CoreEmployeePayroll?,
        var recent: CoreEmployeePayroll?
)

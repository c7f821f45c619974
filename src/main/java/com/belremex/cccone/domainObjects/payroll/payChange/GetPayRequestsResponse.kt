/*
 * Wraps a list of PayRequest items in one response object.
 */
package com.belremex.cccone.domainobjects.payroll.payChange

data class GetPayRequestsResponse(
    val payRequests: List<PayRequest>
)

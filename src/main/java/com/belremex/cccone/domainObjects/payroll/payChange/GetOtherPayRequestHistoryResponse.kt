/*
 * Splits other pay request history into submitted and reviewed lists, matching the labor history
 * response.
 */
package com.belremex.cccone.domainobjects.payroll.payChange

data class GetOtherPayRequestHistoryResponse(
    val submittedRequests: List<SubmittedOtherPayRequest>,
    val reviewedRequests: List<ReviewedOtherPayRequest>
)

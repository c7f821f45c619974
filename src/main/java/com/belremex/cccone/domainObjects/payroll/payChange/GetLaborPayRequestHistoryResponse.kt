/*
 * Splits labor pay request history into separate submitted and reviewed lists.
 */
package com.belremex.cccone.domainobjects.payroll.payChange

data class GetLaborPayRequestHistoryResponse(
    val submittedRequests: List<SubmittedLaborPayRequest>,
    val reviewedRequests: List<ReviewedLaborPayRequest>
)

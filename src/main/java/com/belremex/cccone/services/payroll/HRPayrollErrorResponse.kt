/*
 * Shape of the payroll service's JSON error body; HRPayrollErrorFactory reads its detail.
 */
package com.belremex.cccone.services.payroll

class HRPayrollErrorResponse(
    val type: String,
    val title: String,
    val status: Int,
    val detail: String,
    val traceId: String
)

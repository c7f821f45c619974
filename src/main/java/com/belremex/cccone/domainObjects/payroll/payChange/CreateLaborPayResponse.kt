/*
 * Wraps the single Long identifier of a created labor pay request.
 */
package com.belremex.cccone.domainobjects.payroll.payChange

data class CreateLaborPayResponse(
    val laborPayRequestId: Long
)

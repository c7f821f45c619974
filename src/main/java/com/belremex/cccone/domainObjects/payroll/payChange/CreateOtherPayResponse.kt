/*
 * Wraps the single Long identifier of a created other pay request.
 */
package com.belremex.cccone.domainobjects.payroll.payChange

data class CreateOtherPayResponse(
    val otherPayRequestId: Long
)

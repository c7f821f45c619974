/*
 * Holds the input for creating a labor pay request; only the comment may be null.
 */
package com.belremex.cccone.domainobjects.payroll.payChange

data class CreateLaborPayRequest(
    val workerId: Int,
    val payRequestType: String,
    val repairOrderId: Long,
    val laborAccountId: Int,
    val hours: Double,
    val comment: String?
)

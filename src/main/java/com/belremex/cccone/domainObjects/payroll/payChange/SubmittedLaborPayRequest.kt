/*
 * Holds one submitted labor pay request for a repair order and labor account; as a data class it
 * compares by value, and only amount may be null.
 */
package com.belremex.cccone.domainobjects.payroll.payChange

import java.util.Date

data class SubmittedLaborPayRequest(
    val payRequestType: String,
    val laborPayRequestId: Long,
    val requestActionType: String,
    val modifiedDatetime: Date,
    val repairOrderId: Long,
    val laborAccountId: Int,
    val hours: Double,
    val amount: Double?,
    val comment: String
)

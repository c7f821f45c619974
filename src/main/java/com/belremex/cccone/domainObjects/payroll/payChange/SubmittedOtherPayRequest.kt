/*
 * Holds one submitted other pay request; hours and amount may be null, and as a plain class it
 * compares by reference, not by field values.
 */
package com.belremex.cccone.domainobjects.payroll.payChange

import java.util.Date

class SubmittedOtherPayRequest(
    val otherPayRequestId: Long,
    val payRequestType: String,
    val requestActionType: String,
    val modifiedDateTime: Date,
    val hours: Double?,
    val amount: Double?,
    val comment: String
)

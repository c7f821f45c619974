/*
 * Holds the input for creating an other pay request; hours, amount and comment may each be null.
 */
package com.belremex.cccone.domainobjects.payroll.payChange

data class CreateOtherPayRequest(
    val workerId: Int,
    val payRequestType: String,
    val hours: Double?,
    val amount: Double?,
    val paysheetId: Long,
    val comment: String?
)

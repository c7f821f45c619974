package com.belremex.cccone.domainobjects.payroll.payChange

import java.util.Date

/**
 * Review record for an other pay request; its timestamp is named modifiedDateTime with a capital
 * T, unlike the labor review record.
 */
data class ReviewedOtherPayRequest(
    // Other Pay Request ID
    val otherPayRequestId: Long,
    // Request type
    val payRequestType: String,
    // Request action type
    val requestActionType: String,
    // Modified Date time
    val modifiedDateTime: Date,
    // Review Comment
    val reviewComment: String,
    // User's first name
    val reviewerFirstName: String,
    // User's last name
    val reviewerLastName: String,
    // User ID
    val modifiedByUserId: Int?
)

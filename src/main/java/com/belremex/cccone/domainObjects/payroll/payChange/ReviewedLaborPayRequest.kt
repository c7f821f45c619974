package com.belremex.cccone.domainobjects.payroll.payChange

import java.util.Date

/**
 * Review record for a labor pay request; modifiedByUserId may be null while the reviewer's first
 * and last names are always required.
 */
data class ReviewedLaborPayRequest(
    // Labor Pay Request ID
    val laborPayRequestId: Long,
    // Request type
    val payRequestType: String,
    // Request action type
    val requestActionType: String,
    // Modified Date time
    val modifiedDatetime: Date,
    // Review Comment
    val reviewComment: String,
    // User ID
    val modifiedByUserId: Int?,
    // User's first name
    val reviewerFirstName: String,
    // User's last name
    val reviewerLastName: String
)

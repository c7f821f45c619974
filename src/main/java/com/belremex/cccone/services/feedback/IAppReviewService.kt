/*
 * Contract for reading and scheduling the next app review date.
 */
package com.belremex.cccone.services.feedback

import org.threeten.bp.LocalDateTime

interface IAppReviewService {
    val nextAppReviewDate: LocalDateTime?
    fun setNextAppReviewDate(daysFromToday: Long)
}

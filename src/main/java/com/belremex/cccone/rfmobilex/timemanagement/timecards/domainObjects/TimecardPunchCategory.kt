/*
 * Serializable value for one timecard punch category; its duration in seconds is optional and
 * defaults to null.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects

import kotlinx.serialization.Serializable

@Serializable
data class TimecardPunchCategory(
    val categorySettingId: Long,
    val categoryName: String,
    val isPaid: Boolean,
    val durationSeconds: Long? = null
)

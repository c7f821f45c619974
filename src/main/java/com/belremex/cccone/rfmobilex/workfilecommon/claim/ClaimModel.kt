/*
 * Holds a claim number with an optional total-loss date-time and type, each null when unknown.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.claim

import kotlinx.datetime.LocalDateTime

data class ClaimModel(
    val claimNumber: String,
    val totalLossDateTime: LocalDateTime? = null,
    val totalLossType: String? = null,
)

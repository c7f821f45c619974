/*
 * Serializable record of a workfile's loss: its type, category and date-time.
 */
package com.belremex.cccone.domainObjects.rfcloud.claim

import com.belremex.cccone.xrfmobile.core.serialization.ISODateTimeWithOffsetSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any of them may be absent when decoded.
 */
@Serializable
data class WorkfileInsuranceLoss(
    val typeOfLoss : String? = null,
    @Serializable(with = ISODateTimeWithOffsetSerializer::class) val lossDateTime: LocalDateTime? = null,
    val lossCategory : String? = null
)

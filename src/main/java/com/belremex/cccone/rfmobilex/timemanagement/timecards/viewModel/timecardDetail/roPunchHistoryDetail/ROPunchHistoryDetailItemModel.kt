/*
 * Holds one RO entry of a punch history detail as serializable data.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail

import kotlinx.serialization.Serializable

/**
 * Defaulted label fields may be missing when decoding and are skipped when encoding unless
 * encodeDefaults is set.
 */
@Serializable
data class ROPunchHistoryDetailItemModel(
    val id: Long,
    val roPrefixLabel: String = "RO# ",
    val roLabel: String,
    val vehicleDescription: String,
    val laborTypeDescriptionLabel: String = "Labor type *",
    val laborTypeLabel: String,
)

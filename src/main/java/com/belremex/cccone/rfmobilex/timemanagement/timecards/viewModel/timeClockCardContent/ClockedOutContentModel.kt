/*
 * Serializable state for the clocked-out card, holding total hours and an optional formatted
 * current time that refresh fills in.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent

import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.xrfmobile.core.date.now
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@Serializable
data class ClockedOutContentModel(
    override val id: String,
    override val type: String,
    val totalHours: String,
    val currentDateTimeString: String? = null
) : ITimeClockContentBaseModel {
    /**
     * Returns a copy with a new random id, so the refreshed model differs from the old one even
     * when totalHours and the time string match.
     */
    @OptIn(ExperimentalUuidApi::class)
    override fun refresh(): ITimeClockContentBaseModel = this.copy(
        id = Uuid.random().toString(),
        currentDateTimeString = TimeClockUtil.clockedOutFormattedDateTime(LocalDateTime.now())
    )
}

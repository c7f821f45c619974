/*
 * Represents a voided punch as a serializable punch-history entry, built from a PunchTypeItem by
 * the companion factory. The factory reuses the punch's id, marks the punch description as voided
 * for the name, and formats the time and duration through TimeClockUtil.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail

import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchTypeItemUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import kotlinx.serialization.Serializable

@Serializable
data class VoidedPunchHistoryItemModel(
    override val id: String,
    override val name: String,
    val punchItem: PunchTypeItem,
    val punchInTime: String,
    val punchDuration: String?,
    val locationName : String?
) : IPunchHistoryItem {

    companion object {

        /**
         * Appended straight after the description, so "Meal Out" is shown as "Meal Out (voided)".
         */
        const val VOIDED_SUFFIX = " (voided)"

        /**
         * When no location is passed, locationName stays null.
         */
        fun buildItemFromPunch(punchItem: PunchTypeItem, locationName: String? = null): VoidedPunchHistoryItemModel {

            return VoidedPunchHistoryItemModel(
                punchItem.id,
                "${PunchTypeItemUtil.getPunchDescription(punchItem)}$VOIDED_SUFFIX",
                punchItem,
                TimeClockUtil.formatPunchHistoryTime(punchItem.punchInDateTime),
                TimeClockUtil.formatPunchHistoryDuration(punchItem),
                locationName
            )
        }
    }
}

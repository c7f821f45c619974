package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail

import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchTypeItemUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail.ROPunchHistoryDetailItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail.ROPunchHistoryDetailModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail.ROPunchHistoryDetailViewModel

import kotlinx.serialization.Serializable

@Serializable
data class PunchHistoryItemModel(
    override val id: String,
    override val name: String,
    val punchItem: PunchTypeItem,
    val punchInTime: String,
    val punchDuration: String?,
    val locationName: String?,
    val note: String?,
    val alert: PunchHistoryAlert?,
    val hasRepairOrders: Boolean,
    val isMissedPunchOut: Boolean = false
): IPunchHistoryItem {
    companion object {
        /**
         * Builds a history row from a single punch: name, start time and duration are derived from
         * the punch itself.
         */
        fun buildItemFromPunch(
            punchItem: PunchTypeItem,
            alert: PunchHistoryAlert? = null,
            isMissedPunchOut: Boolean = false
        ): PunchHistoryItemModel {
            val description = PunchTypeItemUtil.getPunchDescription(punchItem)
            val time = TimeClockUtil.formatPunchHistoryTime(punchItem.punchInDateTime)
            val duration = TimeClockUtil.formatPunchHistoryDuration(punchItem)

            return PunchHistoryItemModel(
                id = punchItem.id,
                name = description,
                punchItem = punchItem,
                punchInTime = time,
                punchDuration = duration,
                locationName = null,
                note = null,
                alert = alert,
                hasRepairOrders = punchItem.selectedRepairOrders.isNotEmpty(),
                isMissedPunchOut = isMissedPunchOut
            )
        }

        /**
         * Maps each selected repair order of the punch to one detail row; an empty selection gives
         * an empty list.
         */
        fun buildROPunchHistoryDetailViewModel(punchItem: PunchTypeItem): ROPunchHistoryDetailViewModel {
            val roPunchHistoryDetailItems =
                punchItem.selectedRepairOrders.map {
                    ROPunchHistoryDetailItemModel(
                        id = it.id,
                        roLabel = it.repairOrderNumber ?: "",
                        vehicleDescription = it.vehicleDetails,
                        laborTypeLabel = it.selectedLaborAccount?.name ?: ""
                    )
                }
            val uiState = ROPunchHistoryDetailModel(roPunchHistoryDetailItems)
            return ROPunchHistoryDetailViewModel(uiState)
        }
    }
}

/*
 * Turns a recorded punch into an immutable, serializable timeline row for the punch history
 * screen. It also builds the repair-order detail view model for the same punch. The factory
 * functions in the companion object format the punch's time and duration once, when the row is
 * built. The computed properties read the stored punchItem each time they are accessed to pick the
 * shift text, color, icon, indent and adjustment flag.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchTypeItemUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PreDefinedPunchType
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
    // What the timeline row of PunchHistoryView reads, all taken from the punch.
    val time: String get() = punchInTime
    val description: String get() = name
    val showRepairOrdersLink: Boolean get() = hasRepairOrders
    /**
     * Counts the punch's own repair orders. Rows built by buildItemFromPunch set hasRepairOrders
     * from the same list, so a count of zero always hides the link.
     */
    val repairOrdersCount: Int get() = punchItem.selectedRepairOrders.size
    val total: String? get() = punchDuration
    /**
     * A null duration from formatPunchHistoryDuration hides the total column.
     */
    val showTotal: Boolean get() = punchDuration != null
    val showAsterisk: Boolean get() = alert != null

    // A break sits one step in, under the work it interrupts.
    val indentLevel: Int get() = if (punchItem.type == PunchType.Break) 1 else 0

    // The punch's start and end times, blank while it is still open.
    val shift: String
        get() = punchItem.punchOutDateTime?.let {
            "${TimeClockUtil.formatPunchHistoryTime(punchItem.punchInDateTime)} - ${TimeClockUtil.formatPunchHistoryTime(it)}"
        }.orEmpty()

    // The recorded duration no longer matches the punch's own start and end times.
    val showTimeAdjustment: Boolean
        get() = punchItem.punchOutDateTime != null && punchItem.durationInSeconds?.let {
            // This is true only when the punch has an out time, has a recorded duration, and that
            // duration differs from the elapsed seconds computed from its times. For example, a
            // recorded 3600 against a computed 3300 is true. A null duration makes the let return
            // null, so the comparison with true is false.
            it != TimeClockUtil.elapsedSecondsFromPunchDateTimes(punchItem.punchInDateTime, punchItem.punchOutDateTime, it)
        } == true

    // ARGB: green while the punch is open, orange for a break, else the default text color.
    val descriptionColor: Long?
        get() = when {
            punchItem.isActive -> 0xFF06B818
            punchItem.type == PunchType.Break -> 0xFFFB8C00
            else -> null
        }

    // Name of the drawable: the break's paid state, else what the punch is allocated to.
    val iconSourceId: String
        get() = when {
            // Order matters: a break is checked first, so it never gets a repair-order or team
            // icon.
            punchItem.type == PunchType.Break -> if (punchItem.isPaid) "ic_break_paid" else "ic_break_unpaid"
            punchItem.preDefinedPunchType == PreDefinedPunchType.RepairOrders -> "ic_timeclock_repair_orders"
            punchItem.preDefinedPunchType == PreDefinedPunchType.Teams -> "ic_timeclock_team"
            // This compares the punch's raw name, not the formatted description, ignoring case, so
            // "Shop Time" matches.
            punchItem.name.equals("shop time", ignoreCase = true) -> "ic_timeclock_shop_time"
            else -> "ic_timeclock_punch_type"
        }

    companion object {
        /**
         * Builds a row straight from a punch. The location and the note are always null here, and
         * the alert and missed-punch-out flag come only from the caller.
         */
        fun buildItemFromPunch(
            punchItem: PunchTypeItem,
            alert: PunchHistoryAlert? = null,
            isMissedPunchOut: Boolean = false
        ): PunchHistoryItemModel {
            val description = PunchTypeItemUtil.getPunchDescription(punchItem)
            val time = TimeClockUtil.formatPunchHistoryTime(punchItem.punchInDateTime)
            // Formatted once at build time. Later changes to punchItem do not update punchInTime
            // or punchDuration, though the computed properties still read punchItem.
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
         * Builds the drill-down screen for the punch's repair orders, one detail item per selected
         * order, in list order.
         */
        fun buildROPunchHistoryDetailViewModel(punchItem: PunchTypeItem): ROPunchHistoryDetailViewModel {
            val roPunchHistoryDetailItems =
                punchItem.selectedRepairOrders.map {
                    // A missing order number or labor account becomes an empty label, so no item
                    // carries a null label.
                    ROPunchHistoryDetailItemModel(
                        id = it.id,
                        roLabel = it.repairOrderNumber ?: "",
                        vehicleDescription = it.vehicleDetails,
                        laborTypeLabel = it.selectedLaborAccount?.name ?: ""
                    )
                }
            // A punch with no repair orders still yields a view model, holding an empty list.
            val uiState = ROPunchHistoryDetailModel(roPunchHistoryDetailItems)
            return ROPunchHistoryDetailViewModel(uiState)
        }
    }
}

/*
 * Turns one TimecardPunch into the display strings for a paysheet row. create takes the punch
 * description, the first repair order's labor account name, the formatted clock-in and clock-out
 * times, and passes the hours through unchanged.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.paysheet

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunch
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchTypeItemUtil
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil

data class PaysheetPunchItem(
    val punchId: Long,
    val allocatedTo: String,
    val laborType: String,
    val clockInDateTime: String,
    val clockOutDateTime: String,
    val totalHours: Double?
) {
    companion object {
        /**
         * Missing values become "--". A punch with no repair orders gets no labor type, and only
         * the first repair order is read even when there are several.
         */
        fun create(punch: TimecardPunch): PaysheetPunchItem {
            return PaysheetPunchItem(
                punchId = punch.timecardPunchId,
                allocatedTo = PunchTypeItemUtil.getPunchDescription(punch),
                laborType = punch.repairOrders.firstOrNull()?.laborAccountName ?: "--",
                clockInDateTime = TimeClockUtil.formatPaysheetTimeCardDateTime(punch.punchInDateTime),
                clockOutDateTime = punch.punchOutDateTime?.let {
                    // A null punchOutDateTime marks a punch still open, so it shows "--" instead
                    // of a time.
                    TimeClockUtil.formatPaysheetTimeCardDateTime(it)
                } ?: "--",
                totalHours = punch.hours
            )
        }
    }
}

/*
 * Builds the view model for a single timecard screen. getModel looks up the time card service and
 * shared app view model through Koin, fetches the timecard for the current user, and passes the
 * response to create. create formats the date and hours range and maps each punch through
 * PaysheetPunchItem.create, keeping their order.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.paysheet

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.ITimeCardService
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

data class PaysheetTimecardModel(
    val timecardId: Long,
    val title: String = "View Timecard",
    val displayDate: String,
    val hoursRange: String,
    val totalHours: Double?,
    val timecardItems: List<PaysheetPunchItem>,
) {
    companion object : KoinComponent {
        /**
         * This must be called from a coroutine. Both dependencies are looked up from Koin on every
         * call instead of being kept in fields.
         */
        suspend fun getModel(timecardId: Long): PaysheetTimecardModel {
            val timeCardService: ITimeCardService = get()
            val sharedViewModel: SharedAppViewModel = get()

            val timecardResponse = timeCardService.getTimeCard(
                userId = sharedViewModel.userId.toInt(),
                timecardId = timecardId
            )

            return create(timecardResponse)
        }

        /**
         * This only maps data and never calls the service, so it works on a response that has
         * already been fetched. If clockOutDateTime is null, the range ends in "--", as in "<in
         * time> - --". The title keeps its default.
         */
        fun create(timecardResponse: TimecardResponse): PaysheetTimecardModel {
            return PaysheetTimecardModel(
                timecardId = timecardResponse.timecardId,
                displayDate = TimeClockUtil.formatPaysheetTimeCardDisplayDate(timecardResponse.clockInDateTime),
                hoursRange = if (timecardResponse.clockOutDateTime != null) {
                    "${TimeClockUtil.formatPunchHistoryTime(timecardResponse.clockInDateTime)} - ${TimeClockUtil.formatPunchHistoryTime(timecardResponse.clockOutDateTime)}"
                }
                else {
                    "${TimeClockUtil.formatPunchHistoryTime(timecardResponse.clockInDateTime)} - --"
                },
                totalHours = timecardResponse.totalHours,
                timecardItems = timecardResponse.timecardPunches.map { PaysheetPunchItem.create(it) }
            )
        }
    }
}

/*
 * Builds the display strings for a paysheet timecard from either a domain TimeCardSession or a
 * PaysheetTimecardModel. Both constructors feed the private constructor through companion helpers.
 * Hours are truncated to two decimals. Each session line or punch item becomes a
 * TimeCardSessionViewModel with its own newly created number format.
 */
package com.belremex.cccone.views.myPay.paySheet.timeCard

import android.icu.text.SimpleDateFormat
import com.belremex.cccone.domainobjects.payroll.timecard.TimeCardSession
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.paysheet.PaysheetTimecardModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

class PaysheetTimeCardViewModel private constructor(
    val id: Int,
    val title: String,
    val displayDate: String,
    val totalHours: String,
    val hoursRange: String,
    val timeCardSessions: List<TimeCardSessionViewModel>,
) {

    /**
     * Formats the date and clock range here in the device's default locale. The other constructor
     * takes these strings already formatted from the model.
     */
    constructor(timeCardSession: TimeCardSession) : this(
        timeCardSession.id,
        "View Timecard",
        SimpleDateFormat("EEEE, MM/dd/yy", Locale.getDefault()).format(timeCardSession.clockInDateTime),
        formatTotalHours(timeCardSession.totalHours, createHoursFormat()),
        buildHoursRange(
            timeCardSession.clockInDateTime,
            timeCardSession.clockOutDateTime,
            SimpleDateFormat("h:mm a", Locale.getDefault()),
        ),
        timeCardSession.lines?.map {
            // A null lines list yields an empty session list.
            TimeCardSessionViewModel(it, createHoursFormat())
        } ?: listOf(),
    )

    constructor(timecard: PaysheetTimecardModel) : this(
        timecard.timecardId.toInt(),
        timecard.title,
        timecard.displayDate,
        formatTotalHours(timecard.totalHours, createHoursFormat()),
        timecard.hoursRange,
        timecard.timecardItems.map { TimeCardSessionViewModel(it, createHoursFormat()) },
    )

    companion object {
        // A null value and an IllegalArgumentException from format both fall back to "0 hours".
        // For example, 1234.567 becomes "1,234.56 hours".
        private fun formatTotalHours(totalHours: Double?, numberFormat: NumberFormat): String =
            totalHours?.let {
                try {
                    "${numberFormat.format(it.toDouble())} hours"
                } catch (e: IllegalArgumentException) {
                    "0 hours"
                }
            } ?: "0 hours"

        // A session with no clock-out yet shows a dash placeholder in place of the end time, such
        // as "9:05 AM - --".
        private fun buildHoursRange(
            clockInDateTime: Date,
            clockOutDateTime: Date?,
            timeFormat: SimpleDateFormat
        ): String =
            if (clockOutDateTime != null)
                "${timeFormat.format(clockInDateTime)} - ${timeFormat.format(clockOutDateTime)}"
            else
                "${timeFormat.format(clockInDateTime)} - --"

        // Each call returns a new instance, so no formatter is shared between view models or rows.
        private fun createHoursFormat(): NumberFormat =
            DecimalFormat("#,##0.00").apply {
                maximumFractionDigits = 2
                minimumFractionDigits = 2
                roundingMode = RoundingMode.DOWN
            }
    }
}

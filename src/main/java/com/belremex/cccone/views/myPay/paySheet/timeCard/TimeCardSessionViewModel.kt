/*
 * Turns one timecard session line or paysheet punch item into the display strings for a row. The
 * domain constructor works out the allocation label and formats the hours and times itself. The
 * punch-item constructor formats only the hours and passes its clock-in and clock-out strings
 * through unchanged.
 */
package com.belremex.cccone.views.myPay.paySheet.timeCard

import android.icu.text.SimpleDateFormat
import com.belremex.cccone.domainobjects.payroll.timecard.TimecardSessionLine
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.paysheet.PaysheetPunchItem
import java.text.NumberFormat
import java.util.Locale

class TimeCardSessionViewModel(
    val id: Int,
    val laborType: String,
    val allocatedTo: String,
    val totalHours: String,
    val clockInDateTimeString: String,
    val clockOutDateTimeString: String,
) {

    constructor(
        sessionLine: TimecardSessionLine,
        numberFormat: NumberFormat
    ) : this(
        sessionLine.id,
        sessionLine.laborAccount?.name ?: "--",
        when {
            // Shop time is checked before team. The allocatedTo value is used only when neither
            // applies, with an empty string when it is null.
            sessionLine.isShopTime -> "Shop"
            sessionLine.teamId != null -> "Team"
            else -> sessionLine.allocatedTo ?: ""
        },
        numberFormat.formatFinalHours(sessionLine.finalHours),
        dateTimeFormat().format(sessionLine.startDateTime),
        sessionLine.endDateTime?.let { dateTimeFormat().format(it) } ?: "--",
    )

    /**
     * The punch id is converted to Int to fit the shared id field.
     */
    constructor(
        punchItem: PaysheetPunchItem,
        numberFormat: NumberFormat
    ) : this(
        punchItem.punchId.toInt(),
        punchItem.laborType,
        punchItem.allocatedTo,
        numberFormat.formatFinalHours(punchItem.totalHours),
        punchItem.clockInDateTime,
        punchItem.clockOutDateTime
    )

    companion object {
        // Takes Any? so the hour values from both constructors can be passed in. Null gives "--",
        // while a value the format rejects gives "0".
        private fun NumberFormat.formatFinalHours(hours: Any?): String =
            try {
                hours?.let { "${format(it)}" } ?: "--"
            }
            catch (e: IllegalArgumentException) {
                "0"
            }

        // Creates a new formatter on each call, in the default locale, with a two-digit year and
        // 12-hour time.
        private fun dateTimeFormat(): SimpleDateFormat =
            SimpleDateFormat("MM/dd/yy h:mm a", Locale.getDefault())
    }
}

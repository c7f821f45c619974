/*
 * Builds the display model for one hourly row on a paysheet from either a legacy or a modern
 * timecard item. Each public constructor pulls the clock times and hour figures from its item type
 * and sends them to the private constructor with a legacy flag and a source time zone. The init
 * block then formats the hours and builds the start and end time strings that make up the row
 * title. Later, onViewTimeCard uses the legacy flag to decide how to load the full timecard,
 * either from a local model lookup or from the payroll service.
 */
package com.belremex.cccone.views.myPay.paySheet.paysheetView.hourly

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.date.convertFromTimeZone
import com.belremex.cccone.domainobjects.payroll.PaysheetItemBase
import com.belremex.cccone.domainobjects.payroll.PaysheetModernTimecardItem
import com.belremex.cccone.domainobjects.payroll.PaysheetTimeCardItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.paysheet.PaysheetTimecardModel
import com.belremex.cccone.services.payroll.ICorePayrollManagementService
import com.belremex.cccone.views.myPay.paySheet.paysheetView.paysheetRowBase.PaysheetPayableRowViewModel
import com.belremex.cccone.views.myPay.paySheet.timeCard.PaysheetTimeCardViewModel
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.ui.android.ApplicationDialog
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.ZoneId

/**
 * All shared work runs here. Only the two typed constructors below can reach it, so the legacy
 * flag, the id and the zone always match the item type.
 */
class PaysheetHourlyRowViewModel private constructor(
    isPayRequestEnabled: Boolean,
    paysheetItem: PaysheetItemBase,
    clockInDateTime: Date,
    clockOutDateTime: Date,
    hours: Double,
    overtime1Hours: Double,
    overtime2Hours: Double,
    val isLegacyTimeCard: Boolean,
    private val timecardId: Long,
    sourceZoneId: ZoneId,
    numberFormat: NumberFormat,
    currencyFormat: DecimalFormat,
    appDialog: ApplicationDialog,
    analyticsService: IAnalyticsService,
    private val payrollService:ICorePayrollManagementService,
    private val appViewModel: AppViewModel
) :
    PaysheetPayableRowViewModel(isPayRequestEnabled,paysheetItem, currencyFormat,appDialog, analyticsService)
{
    /**
     * Legacy items set isLegacyTimeCard to true, use timecardSessionId as the id and read their
     * times in the America/Chicago zone.
     */
    constructor(isPayRequestEnabled:Boolean,
                paysheetItem: PaysheetTimeCardItem,
                numberFormat: NumberFormat,
                currencyFormat: DecimalFormat,
                appDialog: ApplicationDialog,
                analyticsService: IAnalyticsService,
                payrollService:ICorePayrollManagementService,
                appViewModel: AppViewModel) : this(
        isPayRequestEnabled,
        paysheetItem,
        paysheetItem.clockInDateTime,
        paysheetItem.clockOutDateTime,
        paysheetItem.hours,
        paysheetItem.overtime1Hours,
        paysheetItem.overtime2Hours,
        true,
        paysheetItem.timecardSessionId,
        ZoneId.of("America/Chicago"),
        numberFormat,
        currencyFormat,
        appDialog,
        analyticsService,
        payrollService,
        appViewModel
    )

    /**
     * Modern items set the flag to false, use timecardId and read their times as UTC.
     */
    constructor(isPayRequestEnabled:Boolean,
                paysheetItem: PaysheetModernTimecardItem,
                numberFormat: NumberFormat,
                currencyFormat: DecimalFormat,
                appDialog: ApplicationDialog,
                analyticsService: IAnalyticsService,
                payrollService:ICorePayrollManagementService,
                appViewModel: AppViewModel) : this(
        isPayRequestEnabled,
        paysheetItem,
        paysheetItem.clockInDateTime,
        paysheetItem.clockOutDateTime,
        paysheetItem.hours,
        paysheetItem.overtime1Hours,
        paysheetItem.overtime2Hours,
        false,
        paysheetItem.timecardId,
        ZoneId.of("UTC"),
        numberFormat,
        currencyFormat,
        appDialog,
        analyticsService,
        payrollService,
        appViewModel
    )

    private val timeFormat: SimpleDateFormat
    val regularHours: String
    val ot1Hours: String
    val ot2Hours: String
    val startDateTime : Date
    val endDateTime : Date
    val startTimeString : String
    val endTimeString : String

    init {
        // The row shows times with the device's locale and default zone, for example "9:05 PM",
        // and with no date part.
        timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        timeFormat.timeZone = TimeZone.getDefault()

        // A zero value shows as "--" instead of "0". DecimalFormat throws ArithmeticException when
        // its rounding mode is UNNECESSARY and rounding is needed; that case also falls back to
        // "--". The two overtime fields below follow the same rule.
        regularHours = if (hours == 0.0) {
            "--"
        } else
            try {
                numberFormat.format(hours)
            } catch (ex: ArithmeticException) {
                "--"
            }

        ot1Hours = if (overtime1Hours == 0.0) {
            "--"
        } else
            try {
                numberFormat.format(overtime1Hours)
            } catch (ex: ArithmeticException) {
                "--"
            }

        ot2Hours = if (overtime2Hours == 0.0) {
            "--"
        } else
            try {
                numberFormat.format(overtime2Hours)
            } catch (ex: ArithmeticException) {
                "--"
            }

        // The raw times pass through convertFromTimeZone with the zone picked by the constructor
        // before the device-zone formatter renders them.
        startDateTime = clockInDateTime.convertFromTimeZone(sourceZoneId)
        endDateTime = clockOutDateTime.convertFromTimeZone(sourceZoneId)
        startTimeString = timeFormat.format(startDateTime)
        endTimeString = timeFormat.format(endDateTime)
        // This replaces the base class's empty default title with a range such as "8:00 AM - 4:30
        // PM".
        title = "${startTimeString} - ${endTimeString}"
    }

    suspend fun onViewTimeCard() : PaysheetTimeCardViewModel {

        if(!isLegacyTimeCard) {
            // Modern timecards come from PaysheetTimecardModel by id. A null result throws
            // CCCBusinessLogicException and sends no analytics event.
            val timecardModel = PaysheetTimecardModel.getModel(timecardId)

            if (timecardModel != null) {
                val viewModel = PaysheetTimeCardViewModel(timecardModel)
                analyticsService.trackEvent("Pay", "mp_ps_timecard", null)
                return viewModel
            }

            throw CCCBusinessLogicException("Paysheet: Failed to get timecard")
        }

        // Legacy timecards take a suspending service call that uses the current user id. Any
        // exception from it reaches the caller, and the event is tracked only after the view model
        // has been built.
        val timecardRequest = payrollService.getTimecard(appViewModel.userId,timecardId)

        val viewModel = PaysheetTimeCardViewModel(timecardRequest.timecardSession)
        analyticsService.trackEvent( "Pay", "mp_ps_timecard", null )
        return viewModel
    }
}

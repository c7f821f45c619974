/*
 * Builds the time card detail screen's parts with fixed sample data so they can be shown in
 * Compose previews. Each private preview renders one view, or the whole screen, and gets its data
 * from the public sample builders at the end of the file. Those builders make a PunchTypeItem
 * first and then wrap it in a history item model, so the type and the row carry the same id.
 * Nothing is shared between calls: every builder call returns new objects, and the previews can
 * render in any order.
 */
package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PreDefinedPunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.ClockOutPunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.IPunchHistoryItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.PunchHistoryAlert
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.PunchHistoryAlertSeverity
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.PunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.TimeCardDetailCalendarDateItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.TimeGapPunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.VoidedPunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.emptyHistoryAndError.PunchHistoryEmptyModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.emptyHistoryAndError.PunchHistoryErrorModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail.ROPunchHistoryDetailItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail.ROPunchHistoryDetailModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail.ROPunchHistoryDetailViewModel

import kotlinx.datetime.LocalDateTime

// ----
// TimeCard detail
// ----

@Preview
@Composable
private fun TimeCardDetailViewPreview() {
    // The white background and full size give the screen the look of a real page. The header, tab
    // bar and list are then stacked top to bottom in this column.
    Column(Modifier.fillMaxSize().background(Color.White)) {
        // Both header callbacks are no-op lambdas, so taps do nothing in the preview.
        TimeCardDetailHeader({}, {})
        TimeCardDetailDateTabBarView(
            items = sampleCalendarItems(),
            onDateSelected = {}
        )
        // Inside the Column, weight(1f) gives this Box all the height that is left after the
        // header and tab bar, so the list fills the rest of the screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 13.dp, top = 20.dp, end = 13.dp, bottom = 20.dp)
        ) {
            // This list covers fewer row kinds than samplePunchHistoryItems: it has no voided row,
            // and its break keeps the default isPaid = true. A change to one list is not reflected
            // in the other.
            PunchHistoryView(
                items = listOf(
                    samplePunchHistoryItem(
                        name = "2 Repair Orders",
                        hasRepairOrders = true,
                    ),
                    samplePunchHistoryItem(
                        id = "break",
                        name = "Lunch (30 min)",
                        punchType = PunchType.Break,
                        punchInTime = "12:10 PM",
                        duration = "18m",
                    ),
                    TimeGapPunchHistoryItemModel("gap", "Time Gap", "2:04 PM", "2:21 PM"),
                    ClockOutPunchHistoryItemModel("clock-out", "Clocked Out", "5:32 PM"),
                ),
                onOpenRepairOrders = {}
            )
        }
    }
}

@Preview
@Composable
private fun TimeCardDetailDateTabViewPreview() {
    // The abbreviation and day-of-month strings are set by hand and not derived from the date.
    // They must be kept in step with it when the date changes.
    TimeCardDetailDateTabView(
        model = TimeCardDetailCalendarDateItem(
            id = "today",
            date = LocalDateTime(2026, 7, 7, 0, 0),
            dayAbbreviation = "Tue",
            dayOfMonth = "7",
            isSelected = true,
        ),
        modifier = Modifier.padding(16.dp)
    )
}

@Preview
@Composable
private fun TimeCardDetailDateTabBarViewPreview() {
    // Passing the shared seven-day sample exercises the bar with exactly one selected tab.
    TimeCardDetailDateTabBarView(sampleCalendarItems(), {})
}

// ----
// PunchHistoryItemModel
// ----

@Preview
@Composable
private fun PunchHistoryItemViewPreview() {
    // The two rows are stacked 8 dp apart so that the two alert severities can be compared side by
    // side.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // This row has a note and a Standard alert and keeps hasRepairOrders false. The trailing
        // no-op lambda fills the view's second parameter.
        PunchHistoryItemView(
            model = samplePunchHistoryItem(
                note = "Customer waiting at front counter",
                alert = PunchHistoryAlert(
                    message = "Missing labor type",
                    severity = PunchHistoryAlertSeverity.Standard,
                ),
            ),
            {}
        )
        // This row drops the note and pairs a High alert with hasRepairOrders = true, so the other
        // branches of the row are shown.
        PunchHistoryItemView(
            model = samplePunchHistoryItem(
                id = "severe",
                name = "2 Repair Orders",
                alert = PunchHistoryAlert(
                    message = "Clocked in over threshold",
                    severity = PunchHistoryAlertSeverity.High,
                ),
                hasRepairOrders = true,
            ),
            {}
        )
    }
}

@Preview
@Composable
private fun PunchHistoryBreakItemViewPreview() {
    // Because punchType is Break, the builder leaves preDefinedPunchType null. isPaid = false
    // shows the unpaid form.
    PunchHistoryBreakItemView(
        model = samplePunchHistoryItem(
            id = "break",
            name = "Lunch (30 min)",
            punchType = PunchType.Break,
            isPaid = false,
            punchInTime = "12:10 PM",
            duration = "18m",
        ),
        modifier = Modifier.padding(16.dp)
    )
}

@Preview
@Composable
private fun VoidedPunchHistoryItemViewPreview() {
    // The builder's defaults give a Repair punch with isVoided set, so this shows the voided look.
    VoidedPunchHistoryItemView(
        model = sampleVoidedPunchHistoryItem(),
        modifier = Modifier.padding(16.dp)
    )
}

@Preview
@Composable
private fun ClockOutPunchHistoryItemViewPreview() {
    // A clock-out row takes only an id, a label and a time, with no punch type or duration.
    ClockOutPunchHistoryItemView(
        model = ClockOutPunchHistoryItemModel("clock-out", "Clocked Out", "5:32 PM"),
        modifier = Modifier.padding(16.dp)
    )
}

@Preview
@Composable
private fun TimeGapPunchHistoryItemViewPreview() {
    // The gap runs from 10:15 to 10:42 AM. Both ends are display strings, and nothing here checks
    // that start comes before end.
    TimeGapPunchHistoryItemView(
        model = TimeGapPunchHistoryItemModel(
            id = "gap",
            name = "Time Gap",
            gapStartTime = "10:15 AM",
            gapEndTime = "10:42 AM",
        ),
        modifier = Modifier.padding(16.dp)
    )
}

@Preview
@Composable
private fun PunchHistoryEmptyViewPreview() {
    // The default empty model supplies all text, so this preview has no inputs to vary.
    PunchHistoryEmptyView(PunchHistoryEmptyModel.createDefault())
}

@Preview
@Composable
private fun PunchHistoryErrorViewPreview() {
    // The error view's retry-style callback is a no-op here.
    PunchHistoryErrorView(PunchHistoryErrorModel.createDefault(), {})
}

@Preview
@Composable
private fun PunchHistoryViewPreview() {
    // This renders every row kind in the shared sample list, in its fixed order.
    PunchHistoryView(samplePunchHistoryItems(), {})
}

@Preview
@Composable
private fun ROPunchHistoryDetailItemViewPreview() {
    // This single row uses the fixed RO sample with id 1001.
    ROPunchHistoryDetailItemView(sampleROPunchHistoryDetailItem())
}

/**
 * The list model is wrapped in a view model before it reaches the view, which shows the screen is
 * driven by that view model.
 */
@Preview
@Composable
private fun ROPunchHistoryDetailViewPreview() {
    // The two ids and RO numbers are distinct.
    ROPunchHistoryDetailView(
        ROPunchHistoryDetailViewModel(
            ROPunchHistoryDetailModel(
                items = listOf(
                    sampleROPunchHistoryDetailItem(),
                    ROPunchHistoryDetailItemModel(
                        id = 1002,
                        roLabel = "456790",
                        vehicleDescription = "2020 Toyota Camry",
                        laborTypeLabel = "Refinish Labor",
                    ),
                )
            )
        ),
        {}
    )
}

private fun samplePunchHistoryItems(): List<IPunchHistoryItem> {
    // There are five rows, in this order: work, unpaid break, gap, voided and clock-out. Each has
    // its own id ("work", "break", "gap", "voided", "clock-out"), so no two rows share an id.
    return listOf(
        samplePunchHistoryItem(
            name = "2 Repair Orders",
            hasRepairOrders = true,
        ),
        samplePunchHistoryItem(
            id = "break",
            name = "Lunch (30 min)",
            punchType = PunchType.Break,
            isPaid = false,
            punchInTime = "12:10 PM",
            duration = "18m",
        ),
        TimeGapPunchHistoryItemModel("gap", "Time Gap", "2:04 PM", "2:21 PM"),
        sampleVoidedPunchHistoryItem(),
        ClockOutPunchHistoryItemModel("clock-out", "Clocked Out", "5:32 PM"),
    )
}

/**
 * Every default produces a paid Repair punch starting at 8:04 AM that lasts "3h 12m", with no note
 * or alert. Callers override only the fields a preview needs to vary. The location and punch-in
 * timestamp are fixed for every sample.
 */
fun samplePunchHistoryItem(
    id: String = "work",
    name: String = "Repair Order",
    punchType: PunchType = PunchType.Repair,
    isPaid: Boolean = true,
    punchInTime: String = "8:04 AM",
    duration: String? = "3h 12m",
    note: String? = null,
    alert: PunchHistoryAlert? = null,
    hasRepairOrders: Boolean = false,
): PunchHistoryItemModel {
    // The type item takes the same id and name as the row it backs. For example, a call with id =
    // "break" gives a PunchTypeItem and a PunchHistoryItemModel that both have id "break".
    val selectedPunchTypeItem = PunchTypeItem(
        id = id,
        name = name,
        type = punchType,
        isPaid = isPaid,
        punchInDateTime = "2026-07-07T08:04:00Z",
        preDefinedPunchType = if (punchType == PunchType.Repair) {
            // Only Repair maps to a predefined type. Any other punch type, such as Break, gets
            // null here.
            PreDefinedPunchType.RepairOrders
        } else {
            null
        },
    )

    // The duration parameter becomes punchDuration and may be null. Passing duration = null gives
    // a row with no duration text.
    return PunchHistoryItemModel(
        id = id,
        name = name,
        punchItem = selectedPunchTypeItem,
        punchInTime = punchInTime,
        punchDuration = duration,
        locationName = "Sample Auto Body",
        note = note,
        alert = alert,
        hasRepairOrders = hasRepairOrders,
    )
}

/**
 * Only the id and the display times can be changed. The type, the paid flag, the voided flag and
 * both names are fixed for every voided sample.
 */
fun sampleVoidedPunchHistoryItem(
    id: String = "voided",
    punchInTime: String = "3:36 PM",
    duration: String? = "8m 34s",
): VoidedPunchHistoryItemModel {
    // Its name "Shop Time (voided)" differs from the type name "Repair Order", so the row and the
    // selected type show different text. The punch-in time 15:36:12 matches the default
    // punchInTime of 3:36 PM.
    val selectedPunchTypeItem = PunchTypeItem(
        id = id,
        name = "Repair Order",
        type = PunchType.Repair,
        isPaid = true,
        isVoided = true,
        punchInDateTime = "2026-07-07T15:36:12Z",
        preDefinedPunchType = PreDefinedPunchType.RepairOrders,
    )

    // The name passed here is the one shown on the row. The punchItem keeps the type's own name.
    return VoidedPunchHistoryItemModel(
        id = id,
        name = "Shop Time (voided)",
        punchItem = selectedPunchTypeItem,
        punchInTime = punchInTime,
        punchDuration = duration,
        locationName = "Sample Auto Body",
    )
}

fun sampleCalendarItems(): List<TimeCardDetailCalendarDateItem> {
    // These are seven days in a row, in date order, with ids "d1" to "d7". Only the last one,
    // "d7", has isSelected true. The positional arguments follow the order id, date, abbreviation,
    // day of month, selected.
    return listOf(
        TimeCardDetailCalendarDateItem("d1", LocalDateTime(2026, 7, 1, 0, 0), "Wed", "1", false),
        TimeCardDetailCalendarDateItem("d2", LocalDateTime(2026, 7, 2, 0, 0), "Thu", "2", false),
        TimeCardDetailCalendarDateItem("d3", LocalDateTime(2026, 7, 3, 0, 0), "Fri", "3", false),
        TimeCardDetailCalendarDateItem("d4", LocalDateTime(2026, 7, 4, 0, 0), "Sat", "4", false),
        TimeCardDetailCalendarDateItem("d5", LocalDateTime(2026, 7, 5, 0, 0), "Sun", "5", false),
        TimeCardDetailCalendarDateItem("d6", LocalDateTime(2026, 7, 6, 0, 0), "Mon", "6", false),
        TimeCardDetailCalendarDateItem("d7", LocalDateTime(2026, 7, 7, 0, 0), "Tue", "7", true),
    )
}

fun sampleROPunchHistoryDetailItem(): ROPunchHistoryDetailItemModel {
    // The id 1001 and RO "456789" differ from the second item built inline in
    // ROPunchHistoryDetailViewPreview (1002, "456790"), so the two rows in that list never share
    // an id.
    return ROPunchHistoryDetailItemModel(
        id = 1001,
        roLabel = "456789",
        vehicleDescription = "2022 Honda Accord",
        laborTypeLabel = "Body Labor",
    )
}

/*
 * Time card detail screens in Compose. onDateSelected runs each date load as a single cancellable
 * job whose outcome drives the isDateLoading flag shown by TimeCardDetailView. TimeCardDetailView
 * combines the detail model, the home card's content stream and the date picker, and routes every
 * date choice through that one function. ROPunchHistoryDetailView lists the repair orders of one
 * punch.
 */
package com.belremex.cccone.views.home.timeclock.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryText
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.PunchHistoryItemModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.TimeCardDetailViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.emptyHistoryAndError.PunchHistoryEmptyModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.emptyHistoryAndError.PunchHistoryErrorModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timecardDetail.roPunchHistoryDetail.ROPunchHistoryDetailViewModel
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.ui.android.ApplicationDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime

/**
 * Loads the time card of [date]; a date change still running is cancelled first.
 */
internal fun onDateSelected(
    scope: CoroutineScope,
    dateChangeJob: MutableState<Job?>,
    viewModel: TimeCardDetailViewModel,
    appDialog: ApplicationDialog,
    isDateLoading: MutableState<Boolean>,
    date: LocalDateTime,
) {
    // The earlier job is cancelled before the new one is launched, so quick taps keep only the
    // latest date's load.
    dateChangeJob.value?.cancel()
    // Set before launching, so the spinner shows at once.
    isDateLoading.value = true
    dateChangeJob.value = scope.launch {
        try {
            viewModel.onTimeCardDateChanged(date)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than reported, so a superseded load shows no error
            // dialog.
            throw e
        } catch (e: Exception) {
            // Any other failure shows an error dialog with a fixed message, and the coroutine then
            // ends normally.
            appDialog.displayErrorAsync(KMPErrorFactory.createError(e), "Unable to load the time card.")
        } finally {
            // Runs on success, failure and cancellation alike, so the flag is always handed to
            // resetDateLoading.
            resetDateLoading(isDateLoading)
        }
    }
}

/**
 * Time card detail screen: date strip, then the punch history of the selected day.
 */
@Composable
fun TimeCardDetailView(
    detailViewModel: TimeCardDetailViewModel,
    timeClockHomeCardViewModel: TimeClockHomeCardViewModel,
    onBackButtonPressed: () -> Unit,
    onROPunchHistoryDetailSelected: (PunchHistoryItemModel) -> Unit,
    initialSelectedDate: LocalDateTime?,
    initialOpenRoItemId: String?,
) {
    // Collected only while the screen is at least started.
    val model by detailViewModel.model.collectAsStateWithLifecycle()
    val appDialog = LocalAppDialog.current
    val scope = rememberCoroutineScope()
    // Held with remember, so the job and flags survive recomposition but not a configuration
    // change.
    val dateChangeJob = remember { mutableStateOf<Job?>(null) }
    val isDateLoading = remember { mutableStateOf(false) }
    // Seeded with the date the screen was restored with; only the collector below uses it.
    val pendingSnapRestoreDate = remember { mutableStateOf(initialSelectedDate) }
    val showDatePicker = remember { mutableStateOf(false) }
    // Every date source (the tab bar, the picker and the retry button) goes through this lambda.
    val selectDate = { date: LocalDateTime ->
        onDateSelected(scope, dateChangeJob, detailViewModel, appDialog, isDateLoading, date)
    }

    // Keyed on detailViewModel: collection starts with the screen, restarts if the view model
    // changes and stops when the screen leaves composition.
    LaunchedEffect(detailViewModel) {
        // The collector gets the same scope, job holder, dialog and loading flag that selectDate
        // uses.
        timeClockHomeCardViewModel.contentViewModel.collect(
            TimeCardDetailCollector(detailViewModel, pendingSnapRestoreDate, scope, dateChangeJob, appDialog, isDateLoading)
        )
    }
    // Reopens the RO screen that was open before process death.
    LaunchedEffect(initialOpenRoItemId) {
        (model.punchHistoryItems.firstOrNull { it.id == initialOpenRoItemId } as? PunchHistoryItemModel)
            ?.let(onROPunchHistoryDetailSelected)
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // The calendar button only opens the picker; a date is chosen inside the dialog.
        TimeCardDetailHeader(onBackButtonPressed, { showDatePicker.value = true })
        TimeCardDetailDateTabBarView(items = model.calendarDateItems, onDateSelected = { selectDate(it.date) })
        // Order decides precedence: loading hides errors and history, and an error hides an empty
        // list.
        when {
            isDateLoading.value -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = primaryBlue)
            }
            // Retry reloads the currently selected date; with no selected date it does nothing.
            model.error != null -> PunchHistoryErrorView(PunchHistoryErrorModel(), onRetry = { model.selectedDateItem?.let { selectDate(it.date) } })
            model.punchHistoryItems.isEmpty() -> PunchHistoryEmptyView(PunchHistoryEmptyModel())
            // Each row drawn for its kind: punch, break, gap, voided punch, clock out.
            else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                val punches = model.punchHistoryItems
                // Keys are built from each item's id, so rows keep their state when the list
                // changes.
                items(punches.size, PunchHistoryItemKey({ it.id }, punches), PunchHistoryItemContentType(NullContentType, punches)) {
                    PunchHistoryItemContent(it, punches, onROPunchHistoryDetailSelected)
                }
            }
        }
    }

    // Shown while the flag is set; picking a date calls selectDate, and only onDismiss clears the
    // flag.
    if (showDatePicker.value) {
        TimeCardDetailDatePickerDialog(
            selectedDate = model.selectedDateItem?.date,
            onDismiss = { showDatePicker.value = false },
            onDateSelected = selectDate,
        )
    }
}

/**
 * Title row of the detail screen: back button, title and the date picker button.
 */
@Composable
fun TimeCardDetailHeader(onBackButtonPressed: () -> Unit, onDatePickerClick: () -> Unit) {
    // The title takes the remaining width between the back and calendar buttons.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackButtonPressed) {
            Icon(painterResource(TimeCardDetailIcon.Back.res()), contentDescription = "Back", tint = primaryBlue)
        }
        Text("Time Clock Detail", modifier = Modifier.weight(1f), color = primaryText, fontSize = 17.sp, fontWeight = FontWeight.Medium)
        IconButton(onClick = onDatePickerClick, content = ComposableSingletonsTimeCardDetailViewKt.calendarIcon)
    }
}

/**
 * Repair orders of one punch, each with its labor type.
 */
@Composable
fun ROPunchHistoryDetailView(
    roPunchHistoryDetailViewModel: ROPunchHistoryDetailViewModel,
    onBackButtonPressed: () -> Unit,
) {
    // State is collected with lifecycle awareness, as on the detail screen.
    val model by roPunchHistoryDetailViewModel.model.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackButtonPressed) {
                Icon(painterResource(TimeCardDetailIcon.Back.res()), contentDescription = "Back", tint = primaryBlue)
            }
            Text(model.title, color = primaryText, fontSize = 17.sp, fontWeight = FontWeight.Medium)
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // A null key makes rows keyed by position; the content type and the row content both
            // read the same items list.
            items(
                count = model.items.size,
                key = null,
                contentType = ROPunchHistoryContentType(NullContentType, model.items),
                itemContent = ROPunchHistoryItemContent(model.items),
            )
        }
    }
}

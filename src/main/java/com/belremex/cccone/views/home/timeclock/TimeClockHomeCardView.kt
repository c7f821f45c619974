/*
 * Renders the home Time Clock card from two lifecycle-aware flows of a view model: a header model
 * and a content view model, whose subclass picks the body shown. Punch actions hold the state for
 * the punch-type sheet, the confirmation dialog and the validation alert; each is shown while its
 * value is non-null and cleared by setting it to null. On each resume the card re-reads the
 * location permission state and either refreshes the content or starts a single tracked location
 * recheck. Two state holders, hasEverAskedLocation and isLocationRecheckInFlight, are shared
 * between that recheck and the content slot, which uses them to choose between the pending and
 * error location views.
 */
package com.belremex.cccone.views.home.timeclock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.theme.grey46
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardHeaderModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ActiveClockedOutContentViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ClockedInContentViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ClockedOutContentViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.OnBreakContentViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockContentViewModelBase
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockErrorContentViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.TimeClockGeofenceErrorContentViewModel
import com.belremex.cccone.views.home.timeclock.actions.rememberTimeClockPunchActions
import com.belremex.cccone.views.home.timeclock.content.ActiveClockedOutContentView
import com.belremex.cccone.views.home.timeclock.content.ClockedInWorkContentView
import com.belremex.cccone.views.home.timeclock.content.InactiveClockedOutContentView
import com.belremex.cccone.views.home.timeclock.content.OnBreakContentView
import com.belremex.cccone.views.home.timeclock.content.TimeClockErrorContentView
import com.belremex.cccone.views.home.timeclock.content.TimeClockLocationErrorContentView
import com.belremex.cccone.views.home.timeclock.content.TimeClockLocationPendingContentView
import com.belremex.cccone.views.home.timeclock.punchFlow.TimeClockPunchFlowHost
import com.belremex.cccone.views.home.timeclock.punchFlow.TimeClockPunchValidationErrorDialog
import com.belremex.cccone.xrfmobile.services.geoLocation.GeoLocationServiceWrapper
import com.belremex.cccone.xrfmobile.services.location.IGeoLocationService
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Home dashboard Time Clock card: header row, the state-specific content, and the
 * punch-type sheet, punch-in confirmation and punch-validation dialogs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimeClockHomeCardView(
    viewModel: TimeClockHomeCardViewModel,
    onOpenDetail: () -> Unit = {},
) {
    // Collected with the lifecycle, so the card recomposes whenever the header model, error flag
    // or past-punch flag changes.
    val model by viewModel.model.collectAsStateWithLifecycle()
    val contentViewModel by viewModel.contentViewModel.collectAsStateWithLifecycle()
    val dialog = LocalAppDialog.current
    // Every dialog and sheet below reads its state from this object and clears it through its
    // setters, so these actions are the single owner of that UI state.
    val punchActions = rememberTimeClockPunchActions(viewModel, dialog)
    // State for the location card, read only while the geofence-error content is shown:
    //   - hasEverAskedLocation: whether the location permission has been asked at least once.
    //     Services that are not a GeoLocationServiceWrapper count as already asked.
    //   - isLocationRecheckInFlight: a location recheck is running; the card shows as pending.
    val geoService: IGeoLocationService = koinInject()
    // This scope is cancelled when the card leaves composition, which also cancels a location
    // recheck that is still running.
    val scope = rememberCoroutineScope()
    // Remembered without keys, so the job reference survives recomposition and the resume effect
    // can tell whether a recheck is still active.
    val locationRecheckHandle = remember { LocationRecheckHandle() }
    // Remembered per service, so the recheck and the resume effect call the same function; a
    // service that is not the wrapper always reports true, so it never shows the never-asked
    // pending view.
    val hasEverAskedLocationPermission: () -> Boolean = remember(geoService) {
        { (geoService as? GeoLocationServiceWrapper)?.hasEverAskedLocationPermission() ?: true }
    }

    // Seeded once per service, then overwritten on every resume and handed to the recheck so it
    // can update it.
    val hasEverAskedLocation = remember(geoService) { mutableStateOf(hasEverAskedLocationPermission()) }
    // Starts false and is set true only on a resume that launches a recheck; the recheck receives
    // this holder as well.
    val isLocationRecheckInFlight = remember { mutableStateOf(false) }

    // Show the "Forgot to Clock Out" alert once.
    LaunchedEffect(model.hasPastTimeCardActivePunch) {
        // The effect runs on first composition and whenever the past-punch flag changes; the alert
        // shows only when that flag and the view model's pending flag are both true.
        if (shouldPresentForgotToClockOutDialog(
                hasPastTimeCardActivePunch = model.hasPastTimeCardActivePunch,
                isDialogPending = viewModel.showPastTimeCardDialog,
            )
        ) {
            // Cleared before the alert is displayed, so a later rerun of this effect, or a new
            // composition with the same view model, does not show it again.
            viewModel.showPastTimeCardDialog = false
            dialog.displayOkAlert(
                FORGOT_TO_CLOCK_OUT_MESSAGE,
                FORGOT_TO_CLOCK_OUT_TITLE,
                null,
            )
        }
    }

    // On resume, re-read the permission state and refresh the content. A location error
    // starts a tracked location recheck instead, unless one is still running.
    LifecycleResumeEffect(viewModel) {
        // The permission may have been asked or changed outside the app while it was paused, so
        // the flag is read again on each resume.
        hasEverAskedLocation.value = hasEverAskedLocationPermission()
        // Read from the flow directly to get the value current at resume time rather than the one
        // captured in the last composition.
        val currentContentViewModel = viewModel.contentViewModel.value
        // Only on-break content is left as it is; every other content type goes on to a recheck or
        // a refresh.
        if (shouldRefreshContentOnResume(currentContentViewModel)) {
            if (
                currentContentViewModel is TimeClockGeofenceErrorContentViewModel &&
                currentContentViewModel.isLocationError()
            ) {
                // A null or completed job allows a new launch, while an active one makes this
                // resume do nothing, so at most one recheck runs at a time.
                if (locationRecheckHandle.job?.isActive != true) {
                    // Set before the launch, so the slot switches to the pending view in the same
                    // frame instead of briefly showing the error.
                    isLocationRecheckInFlight.value = true
                    locationRecheckHandle.job = scope.launch {
                        TimeClockLocationRecheck(
                            geoService,
                            hasEverAskedLocationPermission,
                            viewModel,
                            hasEverAskedLocation,
                            isLocationRecheckInFlight,
                        ).execute()
                    }
                }
            } else {
                // Covers every refreshable state, including geofence errors that are not location
                // errors.
                viewModel.refreshContentViewModel()
            }
        }

        // Nothing is undone on pause; a running recheck keeps going until it finishes or the scope
        // is cancelled.
        onPauseOrDispose { }
    }

    // Punch-type picker sheet, shown while the actions hold a select-punch-type view model.
    punchActions.selectPunchTypeViewModel.value?.let { vm ->
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The sheet pads itself to clear the status bar.
        ModalBottomSheet(
            onDismissRequest = remember(punchActions) { { punchActions.setSelectPunchTypeViewModel(null) } },
            modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
            sheetState = sheetState,
            containerColor = Color.White,
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false),
        ) {
            // The sheet content takes 90% of the available height.
            Box(modifier = Modifier.fillMaxHeight(0.9f)) {
                // The flow gets the same actions object, so its steps write back to the state that
                // keeps this sheet open; back press does not dismiss the sheet.
                TimeClockPunchFlowHost(sheetViewModel = vm, actions = punchActions)
            }
        }
    }

    // Punch-in confirmation dialog.
    punchActions.confirmationModel.value?.let { model ->
        PunchInConfirmationDialog(
            model = model,
            onDismiss = remember(punchActions) { { punchActions.setConfirmationModel(null) } },
        )
    }

    // Punch-validation failure alert.
    punchActions.punchValidationError.value?.let { failure ->
        TimeClockPunchValidationErrorDialog(
            failure = failure,
            onDismiss = remember(punchActions) { { punchActions.setPunchValidationError(null) } },
        )
    }

    // The Details button is hidden while the card shows an error.
    TimeClockCard {
        // Header content comes from the header model, separate from the content view model below.
        TimeClockHeaderRow(
            model = model.headerModel,
            showDetailsButton = !model.isError,
            onShowDetail = onOpenDetail,
        )
        // Both location flags are passed as plain values, so the slot recomposes when either
        // holder changes.
        TimeClockContentSlot(
            contentViewModel = contentViewModel,
            // Stable references, remembered once per actions instance.
            onClockIn = remember(punchActions) { punchActions::onClockIn },
            onClockOut = remember(punchActions) { punchActions::onClockOut },
            onBreak = remember(punchActions) { punchActions::onBreak },
            onResume = remember(punchActions) { punchActions::onResume },
            onSwitchWork = remember(punchActions) { punchActions::onSwitchWork },
            onRefresh = remember(punchActions) { punchActions::onRefresh },
            hasEverAskedLocation = hasEverAskedLocation.value,
            isLocationRecheckInFlight = isLocationRecheckInFlight.value,
        )
    }
}

/**
 * Branches on the [TimeClockContentViewModelBase] subclass and hands the narrowed
 * sub-model to its dedicated Compose body.
 */
@Composable
fun TimeClockContentSlot(
    contentViewModel: TimeClockContentViewModelBase,
    onClockIn: () -> Unit,
    onClockOut: () -> Unit,
    onBreak: () -> Unit,
    onResume: () -> Unit,
    onSwitchWork: () -> Unit,
    onRefresh: () -> Unit,
    hasEverAskedLocation: Boolean = true,
    isLocationRecheckInFlight: Boolean = false,
) {
    // Branches are tested top to bottom and the first matching type wins; an unmatched type draws
    // a zero-height spacer, leaving only the header in the card.
    when (contentViewModel) {
        is TimeClockErrorContentViewModel -> TimeClockErrorContentView(
            viewModel = contentViewModel,
            onRefresh = onRefresh,
        )
        is TimeClockGeofenceErrorContentViewModel -> {
            // A location error shows as pending while the permission has never been asked
            // or a recheck is in flight; otherwise the error view is shown.
            if (contentViewModel.isLocationError() && (!hasEverAskedLocation || isLocationRecheckInFlight)) {
                // For example, a location error with the permission already asked and no recheck
                // running goes to the error view, while the same error with the permission never
                // asked shows this pending view.
                TimeClockLocationPendingContentView(
                    viewModel = contentViewModel,
                    onRefresh = onRefresh,
                    isRecheckInFlight = isLocationRecheckInFlight,
                )
            } else {
                // Also reached by any geofence error that is not a location error, whatever the
                // two flags are.
                TimeClockLocationErrorContentView(
                    viewModel = contentViewModel,
                    onRefresh = onRefresh,
                )
            }
        }
        is ActiveClockedOutContentViewModel -> ActiveClockedOutContentView(
            viewModel = contentViewModel,
            onClockIn = onClockIn,
        )
        is ClockedOutContentViewModel -> InactiveClockedOutContentView(
            viewModel = contentViewModel,
            onClockIn = onClockIn,
        )
        is ClockedInContentViewModel -> ClockedInWorkContentView(
            viewModel = contentViewModel,
            onClockOut = onClockOut,
            onBreak = onBreak,
            onSwitchWork = onSwitchWork,
        )
        is OnBreakContentViewModel -> OnBreakContentView(
            model = contentViewModel,
            onResumeWork = onResume,
            onClockOut = onClockOut,
        )
        else -> Spacer(modifier = Modifier.height(0.dp))
    }
}

/**
 * Full-width rounded white card with a subtle elevation.
 */
@Composable
private fun TimeClockCard(content: @Composable () -> Unit) {
    // The padding comes before the card draws, so it acts as an outer margin around the rounded
    // card.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 14.dp, top = 1.dp, end = 14.dp, bottom = 10.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // The white background is on the column inside the card, and the column wraps its content
        // in height.
        Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
            content()
        }
    }
}

/** Small title, optional total time and the (possibly hidden) Details button. */
@Composable
fun TimeClockHeaderRow(
    modifier: Modifier = Modifier,
    model: TimeClockHomeCardHeaderModel,
    showDetailsButton: Boolean,
    onShowDetail: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row has a fixed 40dp height and top alignment, so each text's vertical position
        // comes from its own top padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(start = 13.dp, end = 0.dp, top = 0.dp, bottom = 0.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = model.title,
                color = grey46,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
            )
            // The total is drawn only when the header model supplies one; otherwise the title
            // stands alone.
            model.totalTime?.let { total ->
                Text(
                    text = total,
                    color = LocalContentColor.current,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(start = 0.dp, top = 13.dp, end = 0.dp, bottom = 0.dp),
                )
            }
            // The weighted spacer takes the remaining width and pushes the Details button to the
            // end edge.
            Spacer(modifier = Modifier.weight(1f))
            if (showDetailsButton) {
                // The button overrides the row's top alignment and sits centred in the 40dp
                // height; it has no content description.
                IconButton(onClick = onShowDetail, modifier = Modifier.align(Alignment.CenterVertically)) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * Used by the resume effect: for example, clocked-in content returns true and is refreshed, while
 * on-break content returns false and is kept as it is.
 */
fun shouldRefreshContentOnResume(contentViewModel: TimeClockContentViewModelBase): Boolean =
    contentViewModel !is OnBreakContentViewModel

/**
 * Both inputs must be true; a past active punch with the dialog no longer pending returns false,
 * so the alert does not repeat.
 */
fun shouldPresentForgotToClockOutDialog(
    hasPastTimeCardActivePunch: Boolean,
    isDialogPending: Boolean,
): Boolean = hasPastTimeCardActivePunch && isDialogPending

/**
 * Passed with the message to the app dialog's OK alert, message first and title second.
 */
const val FORGOT_TO_CLOCK_OUT_TITLE = "Forgot to Clock Out"
const val FORGOT_TO_CLOCK_OUT_MESSAGE =
    "It appears you forgot to clock out of your last punch. You can punch-in today, but talk to your manager, so they correct your timecard."

package com.belremex.cccone.views.home.timeclock.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

import com.belremex.cccone.app.ui.compose.activity
import com.belremex.cccone.app.ui.compose.analyticsService
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardViewModel
import com.belremex.framework.ui.android.ApplicationDialog

/**
 * Owns all clock in/out/switch/refresh side effects for the Time Clock card.
 * Lifecycle is tied to the returned instance via DisposableEffect.
 */
@Composable
fun rememberTimeClockPunchActions(
    viewModel: TimeClockHomeCardViewModel,
    appDialog: ApplicationDialog,
): TimeClockPunchActions {
    val context = LocalContext.current
    // Both the loading view controller and this function's own exception need a hosting Activity;
    // a context without one fails at first composition instead of at the first punch.
    val activity = context.activity()
        ?: throw IllegalStateException("TimeClockPunchActions requires an Activity host")
    val scope = rememberCoroutineScope()
    // Keyed on the view model and dialog, so a change to either builds a new instance and the
    // DisposableEffect disposes the old one.
    val actions = remember(viewModel, appDialog) {
        TimeClockPunchActions(
            viewModel = viewModel,
            appDialog = appDialog,
            coroutineScope = scope,
            loadingViewController = LoadingViewController.Factory.create(
                activity = activity,
                title = DEFAULT_LOADING_TITLE,
            ),
            analyticsService = context.analyticsService(),
        )
    }
    // Keyed on the same instance, so dispose runs once per instance, both on leaving composition
    // and on replacement.
    DisposableEffect(actions) {
        onDispose { actions.dispose() }
    }
    return actions
}

/**
 * Not referenced in this function; the loading view starts with the default title.
 */
private const val CLOCKING_IN_TITLE = "Clocking In ..."
private const val DEFAULT_LOADING_TITLE = "Loading ..."
private const val MSG_LOAD_PUNCH_OPTIONS =
    "Unable to load punch options."
private const val MSG_PUNCH_IN = "Unable to clock in at the moment."
private const val MSG_SWITCH = "Unable to switch work."
private const val MSG_CLOCK_OUT = "Unable to clock out at the moment."
private const val MSG_RESUME = "Unable to resume work."
private const val MSG_REFRESH = "Unable to refresh data."

/*
 * Runs the time clock card's punch flows from Compose. Each user action starts one coroutine on
 * the given scope, shows the loading overlay, calls the card view model, and turns results into
 * observable state that the UI reads: the punch type picker, the confirmation and the validation
 * error. Actions started through launchAction run one at a time. Failures go through handleError,
 * which shows a dialog and, unless the error is a network error, refreshes the card data.
 * rememberTimeClockPunchActions builds one instance per view model and dialog pair, and disposes
 * it when it leaves composition.
 */
package com.belremex.cccone.views.home.timeclock.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.errors.TimeClockError
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchValidationErrorModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.PunchValidationException
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.PunchProcessType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.TimeClockHomeCardViewModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockCardContent.ITimeClockErrorContentModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.punchConfirmation.PunchInConfirmationModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.PunchTypeItem
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.SelectPunchTypeModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.selectPunchType.SelectPunchTypeViewModel
import com.belremex.cccone.views.home.timeclock.runWithLoading
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.ui.SharedViewModelStoreOwner
import com.belremex.framework.core.android.net.CCCNetworkException
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.ApplicationDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.belremex.cccone.app.ui.compose.activity
import com.belremex.cccone.app.ui.compose.analyticsService

/**
 * Runs the time clock punch workflows with shared loading and error handling.
 */
class TimeClockPunchActions(
    private val viewModel: TimeClockHomeCardViewModel,
    private val loadingVC: LoadingViewController,
    private val appDialog: ApplicationDialog,
    private val scope: CoroutineScope,
    private val defaultLoadingTitle: String = "Loading ...",
    private val analyticsService: IAnalyticsService? = null
) {
    /**
     * Holds the picker built from a punch-options result; it is changed only through
     * setSelectPunchTypeViewModel so that the old picker's store is cleared.
     */
    val selectPunchTypeViewModel: MutableState<SelectPunchTypeViewModel?> = mutableStateOf(null)

    /**
     * Set after a punch in returns a model; stays null until then and after dispose.
     */
    val confirmationModel: MutableState<PunchInConfirmationModel?> = mutableStateOf(null)

    /**
     * Set when a PunchValidationException maps to an error model; the picker is closed at the same
     * time.
     */
    val punchValidationError: MutableState<PunchValidationErrorModel?> = mutableStateOf(null)

    /**
     * Job of the running action; launchAction reads it to drop overlapping taps, and the job's own
     * finally block sets it back to null.
     */
    private var activeAction: Job? = null
    /**
     * Wraps the current picker view model so that its viewModelStore can be cleared when the
     * picker is replaced or removed.
     */
    private var selectPunchTypeOwner: SharedViewModelStoreOwner<SelectPunchTypeViewModel>? = null

    fun setConfirmationModel(model: PunchInConfirmationModel?) {
        confirmationModel.value = model
    }

    fun setPunchValidationError(model: PunchValidationErrorModel?) {
        punchValidationError.value = model
    }

    fun setSelectPunchTypeViewModel(viewModel: SelectPunchTypeViewModel?) {
        // Returns early when the same instance is set again, so the live picker's store is not
        // cleared out from under it.
        if (selectPunchTypeViewModel.value === viewModel) {
            return
        }

        // Clears the previous owner's store before any new owner is created, including when the
        // new value is null.
        selectPunchTypeOwner?.viewModelStore?.clear()
        selectPunchTypeOwner = viewModel?.let { SharedViewModelStoreOwner(it) }
        selectPunchTypeViewModel.value = viewModel
    }

    /**
     * Cancels the running action first, then clears all three states and the picker store, and
     * finally disposes the loading controller; the DisposableEffect below calls this.
     */
    fun dispose() {
        activeAction?.cancel()
        setSelectPunchTypeViewModel(null)
        setConfirmationModel(null)
        setPunchValidationError(null)
        loadingVC.dispose()
    }

    /**
     * Records the analytics event before loading punch options, even when another action is
     * running and the load is then dropped.
     */
    fun onClockIn() {
        analyticsService?.trackEvent(
            "Home",
            "tc_clockin_start",
            ""
        )

        runPunchOptions(errorMessage = "Unable to load punch options.") {
            viewModel.onStartClockIn()
        }
    }

    fun onBreak() {
        runPunchOptions(errorMessage = "Unable to load punch options.") {
            viewModel.onStartBreak()
        }
    }

    fun onResume() {
        runPunchOptions(errorMessage = "Unable to resume work.") {
            viewModel.onResume()
        }
    }

    fun onSwitchWork() {
        runPunchOptions(errorMessage = "Unable to switch work.") {
            viewModel.onSwitchWork()
        }
    }

    /**
     * Shows and hides the overlay itself instead of using runActionsWithLoading, so that any
     * failure goes to handleError. The finally block hides the overlay only if handleError has not
     * already done so.
     */
    fun onClockOut() {
        launchAction {
            try {
                loadingVC.setTitle(defaultLoadingTitle)
                loadingVC.show()

                val coordinates = viewModel.validatePunchCommand(null)
                viewModel.punchOut(coordinates)
            } catch (e: CancellationException) {
                // Rethrows cancellation, so a job cancelled by dispose ends without showing an
                // error dialog.
                throw e
            } catch (error: Throwable) {
                handleError(error, "Unable to clock out at the moment.")
            } finally {
                if (loadingVC.isShowing()) {
                    loadingVC.hideAsync()
                }
            }
        }
    }

    fun onRefresh() {
        launchAction {
            refreshTimeClockDataInternal()
        }
    }

    /**
     * Checks the content model only when the refresh returned a non-null result. The view model
     * can still hold an error content model after a refresh, and its exception is then shown in a
     * dialog.
     */
    private suspend fun refreshTimeClockDataInternal() {
        val refreshed = runActionsWithLoading(
            title = defaultLoadingTitle,
            errorMessage = "Unable to refresh data."
        ) {
            viewModel.refreshTimeClockData(true)
        }

        if (refreshed != null) {
            val error = (viewModel.contentModel as? ITimeClockErrorContentModel)
                ?.exception

            error?.let {
                appDialog.displayErrorAsync(
                    KMPErrorFactory.createError(it),
                    "Unable to refresh data."
                )
            }
        }
    }

    /**
     * The rethrow predicate lets PunchValidationException and TimeClockError out of
     * runActionsWithLoading, so they reach the catch blocks below.
     */
    fun onPunchSelected(item: PunchTypeItem, process: PunchProcessType) {
        launchAction {
            try {
                val model = runActionsWithLoading(
                    title = "Clocking In ...",
                    errorMessage = "Unable to clock in at the moment.",
                    rethrow = { it is PunchValidationException || it is TimeClockError }
                ) {
                    val coordinates = viewModel.validatePunchCommand(process)
                    viewModel.onPunchIn(item, coordinates)
                }
                // A non-null model swaps the picker for the confirmation.
                if (model != null) {
                    setConfirmationModel(model)
                    setSelectPunchTypeViewModel(null)
                }
            } catch (error: PunchValidationException) {
                // A null error model means the exception has no mapped form, so a generic dialog
                // is shown instead.
                val validationError = error.toErrorModel()
                if (validationError != null) {
                    setSelectPunchTypeViewModel(null)
                    setPunchValidationError(validationError)
                } else {
                    appDialog.displayErrorAsync(
                        KMPErrorFactory.createError(error),
                        "Unable to clock in at the moment."
                    )
                }
            } catch (error: TimeClockError) {
                handleError(error, "Unable to clock in at the moment.")
            }
        }
    }

    /**
     * Shared path for clock in, break, resume and switch work. A non-null SelectPunchTypeModel
     * opens a new picker built from it.
     */
    private fun runPunchOptions(
        errorMessage: String,
        call: suspend () -> SelectPunchTypeModel?
    ) {
        launchAction {
            runActionsWithLoading(
                title = defaultLoadingTitle,
                errorMessage = errorMessage
            ) {
                call()
            }?.also { model ->
                setSelectPunchTypeViewModel(null)
                setSelectPunchTypeViewModel(SelectPunchTypeViewModel(model))
            }
        }
    }

    /**
     * Hides any overlay still showing, then either shows a validation error or shows a dialog and
     * refreshes. It is only called inside a launched action, so the refresh runs in the same job
     * and new taps stay blocked until it ends.
     */
    private suspend fun handleError(error: Throwable, message: String) {
        if (loadingVC.isShowing()) {
            loadingVC.hideAsync()
        }

        when (error) {
            is PunchValidationException -> {
                val validationError = error.toErrorModel()
                if (validationError != null) {
                    setSelectPunchTypeViewModel(null)
                    setPunchValidationError(validationError)
                } else {
                    appDialog.displayErrorAsync(
                        KMPErrorFactory.createError(error),
                        message
                    )
                }
            }

            else -> {
                // The created error decides both the dialog and whether a refresh follows.
                val korErrorType = KMPErrorFactory.createError(error)
                // Prefer the reason's user-facing message over the given one
                val errorMessage = (error as? TimeClockError)?.reason?.userFacingMessage ?: message
                appDialog.displayErrorAsync(
                    korErrorType,
                    errorMessage
                )

                // Short pause before refreshing
                delay(200)

                // Skip the refresh on network errors
                if (korErrorType is CCCNetworkException) {
                    return
                }

                // Runs the refresh with its own overlay and dialog; a failed refresh does not call
                // handleError again.
                refreshTimeClockDataInternal()
            }
        }
    }

    /**
     * Public wrapper that passes this instance's loading controller, dialog and default title to
     * runWithLoading and returns its nullable result.
     */
    suspend fun <T> runActionsWithLoading(
        title: String,
        errorMessage: String,
        rethrow: (Throwable) -> Boolean = { false },
        block: suspend () -> T
    ): T? = runWithLoading(
        loadingVC,
        appDialog,
        title,
        errorMessage,
        defaultLoadingTitle,
        rethrow,
        block
    )

    /**
     * A call made while a job is active is dropped, not queued. For example, a second quick tap on
     * Clock Out returns here.
     */
    private fun launchAction(block: suspend () -> Unit) {
        if (activeAction?.isActive == true) {
            return
        }

        activeAction = scope.launch {
            try {
                block()
            } finally {
                // Resetting in finally lets the next tap start even after a failure or a
                // cancellation.
                activeAction = null
            }
        }
    }
}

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
    // Throws when the composition is not hosted by an Activity, because the loading controller is
    // created from one.
    val activity = context.activity()
        ?: throw IllegalStateException("TimeClockPunchActions requires an Activity host")
    // The scope is cancelled when this composable leaves composition, which also ends any running
    // action.
    val scope = rememberCoroutineScope()
    // Keyed on the view model and the dialog: a change of either builds a new instance with a new
    // loading controller.
    val actions = remember(viewModel, appDialog) {
        TimeClockPunchActions(
            viewModel = viewModel,
            appDialog = appDialog,
            scope = scope,
            loadingVC = LoadingViewController.Factory.create(
                activity = activity,
                title = DEFAULT_LOADING_TITLE,
            ),
            analyticsService = context.analyticsService(),
        )
    }
    // Keyed on the instance, so a replaced instance is disposed as soon as a new one takes its
    // place.
    DisposableEffect(actions) {
        onDispose { actions.dispose() }
    }
    return actions
}

private const val CLOCKING_IN_TITLE = "Clocking In ..."

/**
 * Title given to the loading controller when it is created; it has the same text as the class's
 * defaultLoadingTitle default.
 */
private const val DEFAULT_LOADING_TITLE = "Loading ..."

private const val MSG_LOAD_PUNCH_OPTIONS =
    "Unable to load punch options."

private const val MSG_PUNCH_IN = "Unable to clock in at the moment."

private const val MSG_SWITCH = "Unable to switch work."

private const val MSG_CLOCK_OUT = "Unable to clock out at the moment."

private const val MSG_RESUME = "Unable to resume work."

private const val MSG_REFRESH = "Unable to refresh data."

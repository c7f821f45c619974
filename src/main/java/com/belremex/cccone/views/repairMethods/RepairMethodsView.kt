/*
 * Shows the repair methods screen from the view model's UI state: a top bar, an optional search
 * bar, and a side navigation web view with a loading overlay. When an article URL is selected, a
 * detail web view slides in over that content. The system back press and the top bar arrow both go
 * through onBackPressed, which either returns to the main view or closes the screen. Web view
 * errors go through onWebViewError, which logs analytics and traces, and for main frame errors
 * shows an alert and a retry dialog. That dialog's dismiss action is chosen by getDismissBehavior
 * from the state at the time of the error.
 */
package com.belremex.cccone.views.repairMethods

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belremex.cccone.R
import com.belremex.cccone.app.error.isTimeout
import com.belremex.cccone.app.ui.displayAlertBarAsync
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.compose.component.FullScreenLoadingCloudView
import com.belremex.cccone.app.ui.compose.theme.midGrey
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.views.diagnostic.liveScan.addBackHandler
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions
import com.belremex.framework.ui.android.ApplicationDialog

import kotlinx.coroutines.launch

@Composable
fun RepairMethodsView(
    viewModel: RepairMethodsViewModel,
    appDialog: ApplicationDialog,
    onClosed: () -> Unit,
    onHideKeyboard: () -> Unit
) {
    // This stays a State rather than its value, so onBackPressed reads the current state when it
    // runs, not the state captured at composition.
    val state = viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    // The system back press launches the same onBackPressed logic as the top bar arrow, in the
    // remembered coroutine scope.
    addBackHandler(true, scope) {
        scope.launch {
            onBackPressed(viewModel, onClosed, state)
        }
    }

    // Remembered so the same source survives recomposition; with indication set to null, tapping
    // the background shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Scaffold(
        modifier = Modifier.clickable(indication = null, interactionSource = interactionSource) {
            // force = true clears focus even when the focused field would keep it, so the keyboard
            // can then be hidden by onHideKeyboard.
            focusManager.clearFocus(force = true)
            onHideKeyboard()
        },
        topBar = {
            TopBar(state.value.title) {
                // The top bar calls onBackPressed directly, while the system back path launches it
                // in a coroutine; both reach the same branches.
                onBackPressed(viewModel, onClosed, state)
            }
        }
    ) {
        Box {
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
            ) {
                if (state.value.shouldShowSearchBar) {
                    RepairMethodsSearchBarView(state.value.searchTerm, viewModel)
                }

                Box {
                    RepairMethodsSideNavView(state.value.baseUrl, viewModel) {
                        // isDetailView is left false here, so analytics records rm_error_web
                        // unless the error is a timeout.
                        onWebViewError(it, appDialog, viewModel) { onClosed() }
                    }

                    // The overlay comes after the web view inside the Box, so it is drawn on top
                    // and covers it while loading.
                    if (state.value.isLoading) {
                        FullScreenLoadingCloudView()
                    }
                }
            }

            // The detail is placed in the outer Box after the Column, so it is drawn over the
            // search bar and side navigation instead of beside them.
            if (state.value.selectedArticleUrl != null) {
                val intoStartAnimationSpec = tween<IntOffset>(
                    durationMillis = 300,
                    delayMillis = 0,
                    easing = LinearEasing
                )
                val intoEndAnimationSpec = tween<IntOffset>(
                    durationMillis = 300,
                    delayMillis = 0,
                    easing = LinearEasing
                )

                // Both offset lambdas return the full width, so a 400 px wide detail starts or
                // ends at x = 400, just past the right edge.
                AnimatedVisibility(
                    modifier = Modifier.fillMaxWidth(),
                    enter = slideInHorizontally(
                        intoStartAnimationSpec,
                        initialOffsetX = { it / 1 }),
                    exit = slideOutHorizontally(
                        intoEndAnimationSpec,
                        targetOffsetX = { it / 1 }
                    ),
                    visible = true
                ) {
                    // Keyed on the URL, so the keyboard is hidden once each time a different
                    // article is selected, not on every recomposition.
                    LaunchedEffect(state.value.selectedArticleUrl) {
                        onHideKeyboard()
                    }
                    Box {
                        // The non-null assertion relies on the enclosing check of
                        // selectedArticleUrl on the same state.
                        RepairMethodsDetailView(state.value.selectedArticleUrl!!, viewModel) {
                            // isDetailView is true here, so analytics records
                            // rm_error_show_details unless the error is a timeout.
                            onWebViewError(it, appDialog, viewModel, true) { onClosed() }
                        }
                        if (state.value.isLoading) {
                            FullScreenLoadingCloudView()
                        }
                    }
                }
            }
        }
    }
}

/**
 * The negative (OK) button dismisses and then applies dismissBehavior; the positive (Retry) button
 * dismisses and reloads url. Any other button value is ignored.
 */
private fun promptRetry(
    url: String,
    viewModel: RepairMethodsViewModel,
    appDialog: ApplicationDialog,
    dismissBehavior: RepairMethodsDismissBehavior = RepairMethodsDismissBehavior.None,
    closeHandler: () -> Unit
) {
    appDialog.displayNegativePositivePickerDialog(
        R.string.repair_methods_retry_load_web_page_title,
        null,
        R.string.okButton,
        R.string.retry_all_caps
    ) { dialog, which ->
        when (which) {
            android.content.DialogInterface.BUTTON_NEGATIVE -> {
                dialog.dismiss()
                when (dismissBehavior) {
                    RepairMethodsDismissBehavior.DismissAll -> closeHandler()
                    RepairMethodsDismissBehavior.PopViewController -> viewModel.navigateBackToMainView()
                    RepairMethodsDismissBehavior.None -> {}
                }
            }
            android.content.DialogInterface.BUTTON_POSITIVE -> {
                dialog.dismiss()
                viewModel.reloadPage(url)
            }
        }
    }
}

/**
 * With an article open, back only returns to the main view. Otherwise the screen closes, and a
 * null mainUrl is tracked as closing during load first.
 */
private fun onBackPressed(
    viewModel: RepairMethodsViewModel,
    onClosed: () -> Unit,
    state: State<RepairMethodsState>
) {
    if (state.value.selectedArticleUrl != null) {
        viewModel.navigateBackToMainView()
    } else {
        if (state.value.mainUrl == null) {
            viewModel.trackCloseDuringLoad()
        }
        onClosed()
    }
}

/**
 * Analytics, tracing and clearing the search flag happen at once on the calling thread; alerts and
 * the retry dialog are launched on the UI thread scope.
 */
private fun onWebViewError(
    error: Exception,
    appDialog: ApplicationDialog,
    viewModel: RepairMethodsViewModel,
    isDetailView: Boolean = false,
    closeHandler: () -> Unit
) {
    logAnalytics(viewModel, isDetailView, error)

    // Network errors skip the error trace, while HTTP, timeout and all other errors are traced
    // with the workfile and VIN.
    if (!with(ExceptionUtilExtensions) { error.isNetworkError() }) {
        logUrlLoadFailError(
            error,
            viewModel.workfileId,
            viewModel.vehicle?.vin
        )
    }

    // The search flag is cleared for every error, including those that never show a dialog.
    viewModel.setSearchInProgress(false)

    CoroutineApplicationScope.uiThreadScope.launch {
        val isMainFrame: Boolean?
        var isTimeoutError = false
        var isOfflineError = false

        // Timeout errors carry the main frame flag directly. Network and HTTP errors read it from
        // their request, so a null request gives null and no dialog. Any other exception type also
        // gives null.
        when (error) {
            is WebViewCCCTimeoutError -> {
                isTimeoutError = true
                isMainFrame = error.isForMainFrame
            }
            is WebViewNetworkError -> {
                isOfflineError = error.isOffline
                isMainFrame = error.request?.isForMainFrame()
            }
            is WebViewHttpError -> {
                isMainFrame = error.request?.isForMainFrame()
            }
            else -> {
                isMainFrame = null
            }
        }
        // Only errors of the main frame are reported and offered a retry
        if (isMainFrame == true) {
            // A timeout is checked before the offline flag, so it gets the alert bar rather than
            // the error dialog.
            when {
                isTimeoutError -> appDialog.displayAlertBarAsync(
                    "The request timed out.", ErrorAlertType.InternetConnection.toString())
                isOfflineError -> appDialog.displayErrorAsync(
                    error, "Please try again.", ErrorAlertType.InternetConnection.toString())
                else -> appDialog.displayErrorAsync(error, "Unable to load web page", "Error occurred")
            }

            // The retry targets baseUrl from the state at this moment, for errors from both the
            // main and the detail view.
            val baseUrl = viewModel.uiState.value.baseUrl
            promptRetry(baseUrl, viewModel, appDialog, getDismissBehavior(viewModel), closeHandler)
        }
    }
}

/**
 * A timeout wins over isDetailView. A timeout in the detail view is therefore logged as
 * rm_error_timeout, not rm_error_show_details.
 */
private fun logAnalytics(viewModel: RepairMethodsViewModel, isDetailView: Boolean, error: Exception) {
    when {
        error.isTimeout -> {
            viewModel.analyticsService.trackEvent("Repair Methods", "rm_error_timeout", null)
        }
        isDetailView -> {
            viewModel.analyticsService.trackEvent("Repair Methods", "rm_error_show_details", null)
        }
        else -> {
            viewModel.analyticsService.trackEvent("Repair Methods", "rm_error_web", null)
        }
    }
}

/**
 * Missing ids become placeholders: workfileId 42 with a null vin traces "workfileId: 42, vin: NO
 * VIN".
 */
private fun logUrlLoadFailError(error: Exception, workfileId: Long? = null, vin: String? = null) {
    val exception = CCCException("Unable to load repair methods due to an error", error)
    val vinLabel = vin ?: "NO VIN"
    val workFileIdentifier: String = workfileId?.toString() ?: "NO WORKFILE"
    Tracer.traceError(
        exception,
        "Failed to load repair methods url. " +
                "workfileId: $workFileIdentifier, " +
                "vin: $vinLabel")
}

/**
 * With no article open, a null mainUrl gives DismissAll (close the screen) and a loaded mainUrl
 * gives None. With an article open, a true didShowDetailView gives None; otherwise it gives
 * PopViewController back to the main view.
 */
private fun getDismissBehavior(viewModel: RepairMethodsViewModel): RepairMethodsDismissBehavior =
    when {
        viewModel.uiState.value.selectedArticleUrl == null -> {
            when (viewModel.uiState.value.mainUrl) {
                null -> RepairMethodsDismissBehavior.DismissAll
                else -> RepairMethodsDismissBehavior.None
            }
        }
        viewModel.uiState.value.didShowDetailView -> {
            RepairMethodsDismissBehavior.None
        }
        else -> {
            RepairMethodsDismissBehavior.PopViewController
        }
    }

@Composable
private fun TopBar(title: String, onBack: () -> Unit) {
    // The 36 dp top padding leaves room above the bar; contentColor is white, but the title and
    // icon color come from midGrey.
    TopAppBar(
        modifier = Modifier.padding(top = 36.dp),
        title = {
            Text(
                modifier = Modifier.absolutePadding(right = 16.dp),
                text = title,
                fontSize = 19.sp,
                fontWeight = FontWeight.Normal,
                color = midGrey,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        navigationIcon = {
            IconButton(
                onClick = { onBack() },
                content = {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = midGrey,
                    )
                }
            )
        },
        backgroundColor = Color.White,
        contentColor = Color.White,
        elevation = 0.dp
    )
}

/*
 * Renders the valuation request screen from the view model's model and isRefreshing flows,
 * recomposing as either changes. The screen has a header whose back action pops navigation, a
 * pull-to-refresh scrolling column of status and detail cards, and an optional submit button
 * pinned to the bottom. The view model is activated on first composition only if it is not already
 * active. Refresh and submit both run on the view model's coroutine scope, with failures sent to
 * the app dialog or a validation prompt, and submit drives a loading overlay through show and hide
 * callbacks.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.request

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.component.CCCPullToRefreshView
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.rememberDisposable
import com.belremex.cccone.app.ui.compose.theme.disabledPrimaryBlue
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.views.workFile.areas.tlValuation.common.displayValidationErrorPrompt
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.composeUI.popStackOrFinish
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.exceptions.ValidationException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

@Composable
fun TLValuationRequestView(
    viewModel: TLValuationRequestViewModel,
) {
    val context = LocalContext.current
    val navController = LocalNavController.current

    val uiModel by viewModel.model.collectAsState()
    val dialog = LocalAppDialog.current

    // The context is cast to Activity, so this composable must be hosted where LocalContext is an
    // Activity, or the cast throws a ClassCastException.
    val loadingView = rememberDisposable {
        LoadingViewController.create(
            context as Activity,
            TLValuationRequestViewModel.submitPromptTitle,
            TLValuationRequestViewModel.submitPromptMessage
        )
    }

    val isRefreshing = viewModel.isRefreshing.collectAsState()
    val isActivated = viewModel.isActivated

    // The effect is keyed on the isActivated state object, not its value, so it runs on first
    // composition. The value check skips activate() when the view model is already active.
    LaunchedEffect(isActivated) {
        if (!viewModel.isActivated.value) {
            viewModel.activate()
        }
    }

    // Read once so the Scaffold container and the inner Box share the same background color.
    val primaryBgColor = primaryBg

    Scaffold(
        containerColor = primaryBgColor,
        topBar = {
            CCCNavigationHeaderView("Valuation Request", false, true, true, false, true) {
                navController.popStackOrFinish()
            }
        }
    ) { contentPadding ->
        CCCPullToRefreshView(
            isRefreshing = isRefreshing.value,
            padding = contentPadding,
            onRefresh = {
                viewModel.viewModelScope.launch {
                    // Only failures are handled here. The spinner is driven by the isRefreshing
                    // flow, so the view model is what turns it on and off.
                    try {
                        viewModel.onPullToRefresh()
                    } catch (e: Exception) {
                        // Any exception is converted by KMPErrorFactory and shown with a fixed
                        // refresh failure message. It is not rethrown, so the coroutine ends
                        // normally.
                        dialog.displayError(
                            KMPErrorFactory.createError(e),
                            "Failed to refresh Valuation Request"
                        )
                    }
                }
            }
        ) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(primaryBgColor)
            ) {
                val scrollState = rememberScrollState()
                val buttonHeight = 40.dp
                val footerTopPadding = 20.dp

                // consumeWindowInsets marks the scaffold padding as used, so inset-aware modifiers
                // deeper in the tree do not apply it again. The top padding adds 20dp to the
                // scaffold's top inset. For example, a 56dp inset puts the first card 76dp down,
                // while the bottom gets only the 20dp.
                Column(
                    modifier = Modifier
                        .consumeWindowInsets(contentPadding)
                        .verticalScroll(scrollState)
                        .padding(
                            start = 0.dp,
                            top = footerTopPadding + contentPadding.calculateTopPadding(),
                            end = 0.dp,
                            bottom = footerTopPadding
                        )
                ) {
                    TLValuationRequestStatusCardView(viewModel)
                    Spacer(Modifier.height(20.dp))
                    TLValuationRequestDetailCardView(viewModel)
                }

                // A Box stacks its children, so the button column below is drawn over the scrolled
                // cards rather than after them.
                if (uiModel.isSubmitButtonVisible) {
                    Spacer(Modifier.height(buttonHeight + 20.dp))

                    // Aligned to the Box's bottom edge, with 30dp margins on the sides and bottom.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(
                                start = 30.dp,
                                top = 0.dp,
                                end = 30.dp,
                                bottom = 30.dp
                            )
                    ) {
                        Button(
                            onClick = {
                                viewModel.viewModelScope.launch {
                                    try {
                                        // The first lambda shows the loading overlay and the
                                        // second hides it. The view model decides when each runs,
                                        // so the overlay's timing follows the submit work.
                                        viewModel.onSubmitRequest(
                                            {
                                                loadingView.show()
                                            },
                                            {
                                                loadingView.hide()
                                            }
                                        )
                                    } catch (e: CancellationException) {
                                        // On the JVM, the coroutine cancellation exception is this
                                        // java.util.concurrent type, so a cancelled submit lands
                                        // here and only clears the overlay, with no message. Each
                                        // handler checks isShowing first because the hide callback
                                        // may already have run before the exception.
                                        if (loadingView.isShowing()) {
                                            loadingView.hideAsync()
                                        }
                                    } catch (e: ValidationException) {
                                        if (loadingView.isShowing()) {
                                            loadingView.hideAsync()
                                        }
                                        // A ValidationException gets its own prompt with its title
                                        // and message. A null message is shown as an empty string.
                                        displayValidationErrorPrompt(context, e.title, e.message ?: "")
                                    } catch (e: Exception) {
                                        if (loadingView.isShowing()) {
                                            loadingView.hideAsync()
                                        }
                                        // Every other exception is converted by KMPErrorFactory
                                        // and shown with the view model's fixed submit error
                                        // message.
                                        dialog.displayError(
                                            KMPErrorFactory.createError(e),
                                            TLValuationRequestViewModel.submitErrorMessage
                                        )
                                    }
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(buttonHeight),
                            enabled = uiModel.isSubmitButtonEnabled,
                            shape = RectangleShape,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = primaryBlue,
                                disabledContainerColor = disabledPrimaryBlue,
                            )
                        ) {
                            SubmitRequestLabel()
                        }
                    }
                }
            }
        }
    }
}

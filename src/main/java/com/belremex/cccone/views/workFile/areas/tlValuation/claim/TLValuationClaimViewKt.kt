/*
 * Handles the close/back action of the claim valuation screen's header. navigationHeaderContent
 * draws the header with the current title and wires its close button to
 * tlValuationClaimViewOnSave. That function saves only when the view model reports unsaved
 * changes, running the save in the view model's scope behind a loading overlay. On success it
 * dismisses and then notifies the model. On cancellation, validation failure or any other error it
 * hides the overlay first, then either resets the model and dismisses, or asks the user to exit,
 * retry or discard.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.claim

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.utils.dismiss
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.claim.TLValuationClaimViewModel
import com.belremex.cccone.views.workFile.areas.tlValuation.common.displaySaveErrorPrompt
import com.belremex.cccone.views.workFile.areas.tlValuation.common.displayValidationErrorOnExitPrompt
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.exceptions.ValidationException
import com.belremex.framework.ui.android.ApplicationDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

private fun tlValuationClaimViewOnSave(
    model: TLValuationClaimViewModel,
    isNavigating: MutableState<Boolean>,
    navController: NavHostController,
    loadingView: LoadingViewController,
    context: Context,
    appDialog: ApplicationDialog
) {
    // A model with no changes skips the coroutine, the overlay and the save, and dismisses at
    // once.
    if (model.isDirty) {
        model.viewModelScope.launch {
            try {
                loadingView.show()
                model.onSavePressed()
                // Dismissal is reached only if onSavePressed returns normally; if it throws,
                // control jumps to a catch branch, and each branch hides the overlay itself.
                loadingView.hideAsync()
                isNavigating.dismiss(navController)
                model.onDismissed()
            } catch (ex: CancellationException) {
                // Cancellation is treated as abandoning the edit, so the model is reset before the
                // screen is dismissed.
                loadingView.hideAsync()
                model.onResetAndDismiss()
                isNavigating.dismiss(navController)
            } catch (ex: ValidationException) {
                loadingView.hideAsync()
                // A missing message becomes an empty string. The screen stays open until the user
                // picks exit, which resets the model and then dismisses.
                displayValidationErrorOnExitPrompt(
                    context = context,
                    message = ex.message ?: "",
                    onExit = {
                        model.onResetAndDismiss()
                        isNavigating.dismiss(navController)
                    })
            } catch (ex: Exception) {
                loadingView.hideAsync()
                appDialog.displayErrorAsync(
                    ex = KMPErrorFactory.createError(ex),
                    message = "Failed to save Insurance information"
                )
                // Retry calls this function again, so isDirty is checked again before another
                // save. The other choice drops the changes through onResetAndDismiss and leaves.
                displaySaveErrorPrompt(context, {
                    tlValuationClaimViewOnSave(
                        model,
                        isNavigating = isNavigating,
                        navController,
                        loadingView,
                        context,
                        appDialog
                    )
                }, {
                    model.onResetAndDismiss()
                    isNavigating.dismiss(navController)
                })
            }
        }
    } else {
        // no changes to save. Just dismiss
        isNavigating.dismiss(navController)
    }
}

@Composable
internal fun navigationHeaderContent(
    model: TLValuationClaimViewModel,
    navController: NavHostController,
    loadingView: LoadingViewController,
    context: Context,
    dialog: ApplicationDialog,
    state: State<TLValuationClaimModel>,
    isNavigating: MutableState<Boolean>
) {
    // Reading state.value here makes this composable recompose when the claim model changes, so
    // the title stays current.
    val ourModel = state.value

    // The handler is rebuilt only when one of these keys changes, so the header gets the same
    // lambda across recompositions.
    val onSave = remember(model, navController, loadingView, context, dialog) {
        {
            tlValuationClaimViewOnSave(model, isNavigating, navController, loadingView, context, dialog)
        }
    }

    CCCNavigationHeaderView(
        title = ourModel.title,
        isCloseButtonVisible = true,
        onCloseOrBackPressed = onSave
    )
}

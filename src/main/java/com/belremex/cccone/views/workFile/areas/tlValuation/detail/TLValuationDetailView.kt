/*
 * Renders an editable form for valuation details bound to TLValuationDetailViewModel, and hands
 * every field edit to the matching model handler. Field visibility and the disclaimer come from
 * the model's collected state. The model is activated once on entry. Closing or going back leaves
 * at once when nothing is dirty; otherwise onSave saves behind a loading overlay and then
 * navigates. Save failures branch by exception type: cancellation resets and leaves, a validation
 * error prompts and then discards, and any other error shows an error followed by a
 * retry-or-discard prompt. The three dismiss helpers share the same model, isNavigating flag, nav
 * controller and dialog, and each turns its own failure into an error dialog.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.detail

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.belremex.cccone.R
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldDropDownView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldNotesTextFieldView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldNumericTextFieldView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldTextFieldView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldToggleSwitchView
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.utils.dismiss
import com.belremex.cccone.app.ui.inputFilter.CCCDecimalNumberFormatter
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.app.ui.compose.rememberDisposable
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.detail.TLValuationDetailViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.views.workFile.areas.tlValuation.common.displaySaveErrorPrompt
import com.belremex.cccone.views.workFile.areas.tlValuation.common.displayValidationErrorOnExitPrompt
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.exceptions.ValidationException
import com.belremex.framework.core.android.tools.KeyboardUtil
import com.belremex.framework.ui.android.ApplicationDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

@Composable
fun TLValuationDetailView(viewModel: TLValuationDetailViewModel) {
    val navController = LocalNavController.current
    val dialog = LocalAppDialog.current
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // Collected as Compose state, so each read of state.value below recomposes the form when the
    // model publishes a new value, including visibility flags, claimInfoName and the disclaimer
    // text.
    val state = viewModel.model.collectAsState()

    // Remembered across recompositions and handed, with navController, to the dismiss extension on
    // every exit path.
    val isNavigating = remember { mutableStateOf(false) }
    // Kept across recompositions by rememberDisposable. The cast needs LocalContext to be an
    // Activity and throws ClassCastException otherwise. This overlay covers loading after a
    // valuation ID change.
    val loadingController = rememberDisposable {
        LoadingViewController.Factory.create(context as Activity, "Please wait...") }
    // A separate overlay used only by onSave, titled with the save prompt strings exposed by
    // TLValuationRequestViewModel.
    val savingLoadingController = rememberDisposable { LoadingViewController.Factory.create(
        activity = context as Activity,
        title = TLValuationRequestViewModel.savePromptTitle,
        message = TLValuationRequestViewModel.savePromptMessage
    ) }
    // Created once and used only by the tax rate field. It allows at most 2 integer digits and 4
    // fraction digits, so 12.3456 fits, while 123 or 1.23456 exceeds the limits.
    val decimalFormatter = remember {
        CCCDecimalNumberFormatter().apply {
            maximumIntegerDigits = 2
            maximumFractionDigits = 4
        }
    }

    // A Unit key runs this once each time the view enters composition. The isActivated check skips
    // activate() when the model was already activated by an earlier entry.
    LaunchedEffect(key1 = Unit) {
        try {
            if (!viewModel.isActivated.value) {
                viewModel.activate()
            }
        }
        catch (e: CancellationException) {
            // Rethrown so that leaving composition cancels the effect normally instead of
            // reporting the cancellation as an initialization error.
            throw e
        }
        catch (e: Exception) {
            // Any other activation failure is converted through KMPErrorFactory and shown. The
            // form still renders with whatever state the model holds.
            val error = KMPErrorFactory.createError(e)
            dialog.displayErrorAsync(error, "Failed to initialize Valuation detail view", "Error")
        }
    }

    Scaffold(
        // Tapping outside a field hides the keyboard and clears focus
        modifier = Modifier.pointerInput(Unit) {
            // Fires only for taps that no child consumes, so taps on fields still reach them.
            detectTapGestures {
                KeyboardUtil.hide(context as Activity)
                focusManager.clearFocus()
            }
        },
        topBar = {
            CCCNavigationHeaderView(
                title = "Valuation Details",
                isBackButtonVisible = true,
                isCloseButtonVisible = true,
                onCloseOrBackPressed = remember(viewModel, navController, dialog, savingLoadingController, context) {
                    {
                        // The lambda is remembered against the five captured values and rebuilt
                        // only when one changes. A clean model leaves without saving, while a
                        // dirty one goes through onSave, which decides whether navigation happens.
                        if (!viewModel.isDirty) {
                            // Launched in viewModelScope rather than a composition scope, so the
                            // dismiss work keeps running after this composable leaves the screen.
                            viewModel.viewModelScope.launch {
                                dismissAfterCleanExit(viewModel, isNavigating, navController, dialog)
                            }
                        } else {
                            onSave(viewModel, savingLoadingController, isNavigating, navController, context, dialog)
                        }
                    }
                }
            )
        },
        containerColor = Color.White,
        content = { paddingValues ->
            Box(modifier = Modifier.imePadding(), contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier
                        .padding(start = 30.dp, top = 25.dp + paddingValues.calculateTopPadding(), end = 30.dp, bottom = 25.dp)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(30.dp)
                ) {
                    // When the ID menu has no entries, the model is told first and then an OK
                    // alert names the claim from the current state.
                    FormFieldDropDownView(
                        viewModel = viewModel.valuationUserId,
                        onEmptyMenu = {
                            viewModel.onEmptyIdMenuPrompted()
                            dialog.displayOkAlert("No valuation IDs configured for ${state.value.claimInfoName}. Please configure in portal.example and try again.","No Valuation IDs", null)
                        },
                        onItemSelected = { pickerItem ->
                            viewModel.onValuationUserIdChanged(
                                pickerItem,
                                onLoadingData = {
                                    loadingController.show()
                                },
                                onLoadingDataComplete = { exception ->
                                    viewModel.viewModelScope.launch {
                                        // hideAsync and the error helper are suspend functions, so
                                        // the completion callback launches them in viewModelScope.
                                        if (exception != null) showValuationUserIdError(loadingController, exception, dialog)
                                        else loadingController.hideAsync()
                                    }
                                }
                            )
                        }
                    )

                    FormFieldTextFieldView(
                        modifier = Modifier.fillMaxWidth(),
                        viewModel = viewModel.zipWhereGaraged,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        onChange = { viewModel.onZipWhereGaragedChanged(it) }
                    )

                    // Optional fields are composed only while the model marks them visible, so
                    // hiding one removes it from the form entirely.
                    if (state.value.taxType.isVisible) {
                        FormFieldDropDownView(
                            viewModel = viewModel.taxType,
                            onItemSelected = { viewModel.onTaxTypeChanged(it) }
                        )
                    }

                    if (state.value.taxRate.isVisible) {
                        // Both the parsed value and the raw text go to the model, so it sees
                        // exactly what was typed as well as the number the formatter produced.
                        FormFieldNumericTextFieldView(
                            modifier = Modifier.fillMaxWidth(),
                            viewModel = viewModel.taxRate,
                            numberFormatter = decimalFormatter,
                            onChangeOfValueAndText = { value, newText ->
                                viewModel.onTaxRateChanged(value, newText)
                            }
                        )
                    }

                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        if (state.value.isLeasedVehicle.isVisible) {
                            FormFieldToggleSwitchView(
                                viewModel = viewModel.isLeasedVehicle,
                                onChange = {
                                    viewModel.onIsLeasedVehicleChanged(it)
                                }
                            )
                        }

                        if (state.value.isThirdParty.isVisible) {
                            FormFieldToggleSwitchView(
                                viewModel = viewModel.isThirdParty,
                                onChange = {
                                    viewModel.onIsThirdPartyChanged(it)
                                }
                            )
                        }

                        if (state.value.sendDeductibleAsAdjustment.isVisible) {
                            FormFieldToggleSwitchView(
                                viewModel = viewModel.sendDeductibleAsAdjustment,
                                onChange = {
                                    viewModel.onSendDeductibleAsAdjustmentChanged(it)
                                }
                            )
                        }
                    }

                    FormFieldNotesTextFieldView(
                        viewModel = viewModel.valuationRequestNotes,
                        height = 64.dp,
                        onChange = {
                            viewModel.onValuationRequestNotesChanged(it)
                        }
                    )

                    FormFieldNotesTextFieldView(
                        viewModel = viewModel.specialInstructionsToCCC,
                        height = 64.dp,
                        onChange = {
                            viewModel.onSpecialInstructionsToCCCChanged(it)
                        }
                    )

                    // The icon and text are shown as one row, and only when the model asks for the
                    // disclaimer.
                    if (state.value.showDisclaimer) {
                        Row (
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_valuation_disclaimer),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                            )
                            Text(
                                text = state.value.disclaimer,
                                color = secondaryText,
                                fontSize = 13.sp
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Runs the whole save-then-leave flow in viewModelScope. save() gets a callback that shows the
 * saving overlay, so the overlay appears only if the model invokes it. The Boolean result decides
 * whether to stay or leave. Each catch branch first hides the overlay if it is up and then chooses
 * between resetting, prompting and retrying.
 */
private fun onSave(
    model: TLValuationDetailViewModel,
    savingLoadingController: LoadingViewController,
    isNavigating: MutableState<Boolean>,
    navController: NavHostController,
    context: Context,
    dialog: ApplicationDialog
) {
    model.viewModelScope.launch {
        try {
            val isSaved = model.save {
                savingLoadingController.show()
            }

            // A false result means nothing was saved. The overlay is hidden and the user stays on
            // the form.
            if (!isSaved) {
                savingLoadingController.hideAsync()
                return@launch
            }

            // The model is notified before the overlay is hidden and navigation starts, so
            // dismissal happens only after a successful save.
            model.onDismissed()
            savingLoadingController.hideAsync()
            isNavigating.dismiss(navController)
        } catch (e: CancellationException) {
            // The isShowing check is needed because the overlay may never have been shown if
            // save() failed before calling its callback.
            if (savingLoadingController.isShowing()) {
                savingLoadingController.hideAsync()
            }

            // On cancellation the edits are discarded and the view is left, instead of keeping the
            // unsaved form.
            model.onResetAndDismiss()
            isNavigating.dismiss(navController)
        } catch (e: ValidationException) {
            if (savingLoadingController.isShowing()) {
                savingLoadingController.hideAsync()
            }

            // The validation message is shown in a prompt, and its action discards the edits and
            // leaves. No retry is offered for this case.
            displayValidationErrorOnExitPrompt(context, message = e.message) {
                model.viewModelScope.launch {
                    dismissAfterValidationError(model, isNavigating, navController, dialog)
                }
            }
        } catch (e: Exception) {
            if (savingLoadingController.isShowing()) {
                savingLoadingController.hideAsync()
            }

            // The error dialog is awaited first, then a second prompt offers retry or discard.
            val error = KMPErrorFactory.createError(e)
            dialog.displayErrorAsync(error, "Unable to save TL Valuation Details")

            // Retry calls onSave again, which launches a fresh coroutine with the same arguments.
            // Nothing limits how many times the user may retry.
            displaySaveErrorPrompt(context, onRetry = {
                onSave(
                    model,
                    savingLoadingController,
                    isNavigating,
                    navController,
                    context,
                    dialog
                )
            }) {
                model.viewModelScope.launch {
                    retryDismissAfterSaveError(model, isNavigating, navController, dialog)
                }
            }
        }
    }
}

// Leaves the view when there are no unsaved changes.
private suspend fun dismissAfterCleanExit(
    model: TLValuationDetailViewModel,
    isNavigating: MutableState<Boolean>,
    navController: NavHostController,
    dialog: ApplicationDialog
) {
    // onDismissed runs before navigation. If it throws, the view stays open and the error is shown
    // instead.
    try {
        model.onDismissed()
        isNavigating.dismiss(navController)
    } catch (e: Exception) {
        dialog.displayErrorAsync(KMPErrorFactory.createError(e), "Unable to close Valuation Details")
    }
}

// Discards the changes and leaves the view after a validation error.
private suspend fun dismissAfterValidationError(
    model: TLValuationDetailViewModel,
    isNavigating: MutableState<Boolean>,
    navController: NavHostController,
    dialog: ApplicationDialog
) {
    // onResetAndDismiss discards the unsaved edits before leaving. A failure there keeps the user
    // on the form with an error dialog.
    try {
        model.onResetAndDismiss()
        isNavigating.dismiss(navController)
    } catch (e: Exception) {
        dialog.displayErrorAsync(KMPErrorFactory.createError(e), "Unable to close Valuation Details")
    }
}

// Discards the changes and leaves the view after a failed save.
private suspend fun retryDismissAfterSaveError(
    model: TLValuationDetailViewModel,
    isNavigating: MutableState<Boolean>,
    navController: NavHostController,
    dialog: ApplicationDialog
) {
    // Reached from the discard action of the save error prompt. It resets the model, then
    // navigates, and reports any failure instead of leaving.
    try {
        model.onResetAndDismiss()
        isNavigating.dismiss(navController)
    } catch (e: Exception) {
        dialog.displayErrorAsync(KMPErrorFactory.createError(e), "Unable to close Valuation Details")
    }
}

/**
 * Completion path for a failed valuation ID change. The loading overlay is hidden before the error
 * dialog is awaited, and the failure is converted through KMPErrorFactory like the other errors in
 * this view.
 */
private suspend fun showValuationUserIdError(
    loadingController: LoadingViewController,
    error: Throwable,
    dialog: ApplicationDialog
) {
    loadingController.hideAsync()
    dialog.displayErrorAsync(KMPErrorFactory.createError(error), "Unable to change Valuation ID")
}

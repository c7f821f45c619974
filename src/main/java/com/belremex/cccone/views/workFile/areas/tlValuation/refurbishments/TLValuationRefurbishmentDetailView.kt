/*
 * Shows an editable form for a single refurbishment entry and handles saving, deleting and leaving
 * it. The main composable reads the view model's state flow and redraws form fields, warnings and
 * one action button whenever the state changes. Every way out of the screen (system back, header
 * close, Save, Delete) ends by calling dismiss on isLoadingSate with the nav controller. back()
 * picks between save() and onDismissed() using the model's isDirty flag. save() drives the shared
 * LoadingViewController and shows prompts that either retry the same call or reset and leave.
 */
package com.belremex.cccone.views.workFile.areas.tlValuation.refurbishments

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.component.TextBoxLabelPosition
import com.belremex.cccone.app.ui.compose.component.form.FormFieldDateView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldDropDownView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldTextFieldView
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.rememberDisposable
import com.belremex.cccone.app.ui.compose.utils.dismiss
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.refurbishments.detail.TLValuationRefurbishmentDetailViewModel
import com.belremex.cccone.rfmobilex.tlvaluation.viewModel.request.TLValuationRequestViewModel
import com.belremex.cccone.views.workFile.areas.tlValuation.common.displaySaveErrorPrompt
import com.belremex.cccone.views.workFile.areas.tlValuation.common.displayValidationErrorOnExitPrompt
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.exceptions.ValidationException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.primaryBlue
import com.belremex.cccone.xrfmobile.warningOrange
import com.belremex.framework.core.android.tools.KeyboardUtil
import com.belremex.framework.ui.android.ApplicationDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@Composable
fun TLValuationRefurbishmentDetailView(
    viewModel: TLValuationRefurbishmentDetailViewModel,
) {
    // Collecting the flow as Compose state means each new model emission recomposes the form, so
    // the isVisible checks, warnings and Save/Delete choice below always follow the latest model.
    val state by viewModel.model.collectAsState()
    val controller = LocalNavController.current
    val dialog = LocalAppDialog.current
    val focusManager = LocalFocusManager.current
    val ctx = LocalContext.current
    val wideFieldSize = 170.dp
    // Held for the lifetime of this composition and passed into every exit path, each of which
    // finishes with isLoadingSate.dismiss(controller).
    val isLoadingSate = remember { mutableStateOf(false) }
    // rememberDisposable keeps one controller across recompositions. The cast needs the
    // composition's context to be an Activity, otherwise it throws ClassCastException.
    val loadingController =
        rememberDisposable { LoadingViewController.create(ctx as Activity, TLValuationRequestViewModel.savePromptTitle, TLValuationRequestViewModel.savePromptMessage) }

    // The key is the isActivated object, not its value, so the effect reruns only if that object
    // changes. activate() runs only while the flag is false.
    LaunchedEffect(key1 = viewModel.isActivated) {
        try {
            if (!viewModel.isActivated.value) {
                viewModel.activate()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            tracerX.traceError("Failed to activate Refurbishment Detail view", e)
        }
    }

    // System back takes the same path as the header's close/back button, so unsaved changes are
    // saved either way.
    BackHandler {
        back(viewModel, loadingController, isLoadingSate, controller, ctx, dialog)
    }

    // pointerInput(Unit) installs the tap detector once. A tap on any empty area hides the soft
    // keyboard and clears focus; this also casts ctx to Activity.
    Scaffold(modifier = Modifier.pointerInput(Unit) {
        detectTapGestures {
            KeyboardUtil.hide(ctx as Activity)
            focusManager.clearFocus()
        }
    }, containerColor = Color.White, topBar = {
        CCCNavigationHeaderView(title = viewModel.navTitle, onCloseOrBackPressed = {
            back(viewModel, loadingController, isLoadingSate, controller, ctx, dialog)
        })
    }, content = { padding ->
        Box(
            modifier = Modifier.imePadding(),
            contentAlignment = Alignment.TopStart,
        ) {
            // SpaceBetween pushes the field, warning and button groups apart when the content is
            // shorter than the screen. The top padding adds the scaffold's top-bar inset to the
            // fixed 20dp.
            Column(
                modifier = Modifier
                    .padding(
                        start = 30.dp, top = 20.dp + padding.calculateTopPadding(), end = 30.dp, bottom = 20.dp
                    )
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(30.dp)) {
                    // The category dropdown is always shown. Each field below appears only when
                    // its own isVisible flag in the current state is true.
                    FormFieldDropDownView(viewModel = viewModel.refurbishmentCategory, onItemSelected = viewModel::onRefurbishmentCategoryChanged)
                    if (state.price.isVisible) {
                        FormFieldTextFieldView(width = wideFieldSize, viewModel = viewModel.price, textAlign = TextAlign.Start, labelPosition = TextBoxLabelPosition.Top, supportingTextSize = 11.sp, onChange = viewModel::onPriceChanged)
                    }
                    if (state.numberOfTires.isVisible) {
                        FormFieldTextFieldView(modifier = Modifier.width(wideFieldSize), viewModel = viewModel.numberOfTires, textAlign = TextAlign.Start, labelPosition = TextBoxLabelPosition.Top, supportingTextSize = 10.sp, onChange = viewModel::onNumberOfTiresChanged)
                    }
                    if (state.refurbishmentDate.isVisible) {
                        FormFieldDateView(width = wideFieldSize, viewModel = viewModel.refurbishmentDate, onDateChanged = viewModel::onDateChanged)
                    }
                    if (state.refurbishmentType.isVisible) {
                        FormFieldDropDownView(viewModel = viewModel.refurbishmentType, onItemSelected = viewModel::onRefurbishmentTypeChanged)
                    }
                    if (state.mileage.isVisible) {
                        FormFieldTextFieldView(modifier = Modifier.width(wideFieldSize), viewModel = viewModel.mileage, textAlign = TextAlign.Start, labelPosition = TextBoxLabelPosition.Top, supportingTextSize = 11.sp, onChange = viewModel::onMileageChanged)
                    }
                    if (state.refurbishmentDescription.isVisible) {
                        FormFieldTextFieldView(viewModel = viewModel.refurbishmentDescription, textAlign = TextAlign.Start, labelPosition = TextBoxLabelPosition.Top, supportingTextSize = 11.sp, onChange = viewModel::onDescriptionChanged)
                    }
                }

                Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                    // Both warnings are optional; a null warning renders nothing, so this column
                    // can be empty.
                    state.instantValuationWarning?.let {
                        WarningTextView(it.message)
                    }
                    state?.restoredVehiclePriceWarning?.let {
                        WarningTextView(it.message)
                    }
                }

                Column(verticalArrangement = Arrangement.Top) {
                    // A new entry offers Save. An existing entry offers Delete instead, which is
                    // disabled when the state is read-only.
                    if (state.isNew) {
                        SaveButtonView {
                            viewModel.viewModelScope.launch {
                                save(viewModel, loadingController, isLoadingSate, controller, ctx, dialog)
                            }
                        }
                    }else {
                        DeleteButtonView (!state.isReadOnly) {
                            // Launched in viewModelScope so the work is not tied to this
                            // composition. The overlay is hidden first, then the model is reset
                            // via onResetAndDismiss, and only then does the screen leave.
                            viewModel.viewModelScope.launch {
                                if (loadingController.isShowing()) {
                                    loadingController.hideAsync()
                                }
                                viewModel.onResetAndDismiss()
                                isLoadingSate.dismiss(controller)
                            }
                        }
                    }
                }
            }
        }
    })
}

/**
 * Chooses between saving and plain dismissal. For example, after editing the price isDirty is
 * true, so save() runs in the view model's scope; with no edits, onDismissed() is called and no
 * loading overlay is involved.
 */
private fun back(
    model: TLValuationRefurbishmentDetailViewModel,
    loadingController: LoadingViewController,
    isLoadingSate: MutableState<Boolean>,
    controller: NavHostController,
    ctx: Context,
    dialog: ApplicationDialog,
) {
    if (model.isDirty) {
        model.viewModelScope.launch {
            save(model, loadingController, isLoadingSate, controller, ctx, dialog)
        }
    } else {
        onDismissed(model, isLoadingSate, controller, dialog, ctx)
    }
}

/**
 * Calls model.onDismissed() and leaves only if it succeeds. On failure it shows the error dialog
 * and then a prompt whose retry calls this function again with the same arguments, while exit
 * leaves without calling the model further.
 */
private fun onDismissed(
    model: TLValuationRefurbishmentDetailViewModel,
    isLoadingSate: MutableState<Boolean>,
    controller: NavHostController,
    dialog: ApplicationDialog,
    ctx: Context,
) {
    model.viewModelScope.launch {
        try {
            model.onDismissed()
            isLoadingSate.dismiss(controller)
        } catch (e: Exception) {
            val error = KMPErrorFactory.createError(e)
            dialog.displayErrorAsync(error, "Failed to update Refurbishment")
            displaySaveErrorPrompt(ctx, onRetry = { onDismissed(model, isLoadingSate, controller, dialog, ctx) },
                onExit = {isLoadingSate.dismiss(controller)})
        }
    }
}

/**
 * The lambda passed to onSavePressed is how the overlay appears, so it is shown only if the model
 * invokes it. The catch order matters: CancellationException is an Exception and must be caught
 * before the general branch, which would otherwise treat cancellation as a save failure.
 */
internal suspend fun save(
    model: TLValuationRefurbishmentDetailViewModel,
    loadingController: LoadingViewController,
    isLoadingSate: MutableState<Boolean>,
    controller: NavHostController,
    ctx: Context,
    dialog: ApplicationDialog
) {

    try {
        model.onSavePressed {
            loadingController.show()
        }
        // The overlay may never have been shown, so it is hidden only when it is actually showing,
        // and then the screen leaves.
        if (loadingController.isShowing()) {
            loadingController.hideAsync()
        }
        isLoadingSate.dismiss(controller)
    }
    catch (e: CancellationException) {
        // Cancellation is not rethrown here. It is handled like success: the overlay is hidden if
        // showing and the screen still leaves.
        if (loadingController.isShowing()) {
            loadingController.hideAsync()
        }
        isLoadingSate.dismiss(controller)
    }
    catch (valEx: ValidationException) {
        // A validation failure gives no retry. The prompt shows the exception message, or an empty
        // string when it is null, and exit resets the model before leaving.
        loadingController.hideAsync()
        displayValidationErrorOnExitPrompt(
            context = ctx,
            message = valEx.message ?: "",
            onExit = {
                model.onResetAndDismiss()
                isLoadingSate.dismiss(controller)
            })
    }
    catch (e: Exception) {
        // Any other failure shows the error dialog plus a prompt. Retry relaunches save() in
        // viewModelScope with the same controller and state, so the overlay can be shown again;
        // exit resets and leaves.
        loadingController.hideAsync()
        val error = KMPErrorFactory.createError(e)
        dialog.displayErrorAsync(error, "Failed to save refurbishment")
        displaySaveErrorPrompt(ctx, onRetry = {
            model.viewModelScope.launch {
                save(model, loadingController, isLoadingSate, controller, ctx, dialog)
            }
        }, onExit = {
            model.onResetAndDismiss()
            isLoadingSate.dismiss(controller)
        })

    }
}

@Composable
fun WarningTextView(message: String) {
    // Lays out an 18dp orange warning icon and the 13sp message text, vertically centred with 8dp
    // between them. The icon has no content description, so only the text is announced.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            imageVector = Icons.Default.Warning,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = warningOrange
        )

        Text(
            text = message,
            fontSize = 13.sp
        )
    }
}

@Composable
fun DeleteButtonView(isEnabled: Boolean = true, onClick: () -> Unit) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 36.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
        TextButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled
        ) {
            Text(text = "Delete")
        }
    }
}
@Composable
fun SaveButtonView(action: () -> Unit) {
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        onClick = action,
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(containerColor = primaryBlue)
    ) {
        Text(text = "Save")
    }
}

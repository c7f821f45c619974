/*
 * Builds the invoice detail screen in Compose. Each form field is bound to a sub-model of
 * InvoiceDetailViewModel, and edits go back through the view model's change handlers. On first
 * composition the view model is activated and a page view is tracked. The top-bar Save runs save,
 * which validates through onNextPressed and then opens the invoice items route. Back navigation
 * asks whether to save or discard when the view model reports it is dirty. A bottom action button
 * either confirms deleting the invoice scan or flags the scanner to show, and most errors go to
 * the shared app dialog.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.belremex.cccone.R
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.component.TextBoxLabelPosition
import com.belremex.cccone.app.ui.compose.component.form.FormFieldCurrencyView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldDateView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldDropDownView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldRepairOrderSearchView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldTextFieldView
import com.belremex.cccone.app.ui.compose.component.form.FormFieldVendorSearchView
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.utils.dismissOnClosed
import com.belremex.cccone.app.ui.pdf.launchPDFViewer
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailActionButtonType
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.InvoiceDetailViewModel
import com.belremex.cccone.views.parts.invoicing.NavigationRoutes
import com.belremex.cccone.views.parts.invoicing.invoiceDetail.form.PDFButtonView
import com.belremex.cccone.views.parts.invoicing.invoiceDetail.form.RepairOrderDetailView
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.common.repairOrder.RepairOrderDetails
import com.belremex.cccone.xrfmobile.common.vendor.VendorModel
import com.belremex.cccone.xrfmobile.common.exceptions.getFirstExceptionOfType
import com.belremex.cccone.xrfmobile.core.analytics.IAnalyticsService
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.green
import com.belremex.cccone.xrfmobile.services.util.isCCCBusinessLogicException
import com.belremex.framework.core.android.tools.KeyboardUtil
import com.belremex.framework.ui.android.ApplicationDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Renders the screen for an already built view model, and onClose is handed to both the back path
 * and the delete path. The local context must be an Activity, because the loading view and the
 * keyboard hiding both cast it.
 */
@Composable
fun InvoiceDetailView(
    viewModel: InvoiceDetailViewModel,
    pendoService: IAndroidPendoService,
    onClose: () -> Unit,
) {
    val navController = LocalNavController.current
    // Collected on Dispatchers.Main.immediate so model emissions reach the state without an extra
    // dispatch. The reads of modelState.value below make the vendor indicator and the action
    // button recompose on each emission.
    val modelState = viewModel.model.collectAsState(Dispatchers.Main.immediate)
    val context = LocalContext.current
    // Remembered so the same loading view is shared by both save paths and by the delete path for
    // as long as this composable stays in composition.
    val loadingController = remember { LoadingViewController.create((context as Activity), "Please wait...") }

    // Tied to this composable's lifetime, unlike the viewModel.viewModelScope used for saves. A
    // delete launched here is cancelled if the view leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Set to true by the ScanInvoice action button.
    val displayScanInvoice = remember { mutableStateOf(false) }

    val appDialog = LocalAppDialog.current

    val focusManager = LocalFocusManager.current

    val analyticsService : IAnalyticsService = koinInject()

    // Shared flag handed to dismissOnClosed on the back paths and to deleteInvoiceScan as
    // isNavigating, so both ways of leaving the screen work on the same state.
    val dismissState = remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs when the view enters composition. The isActivated check skips
    // activate when the same view model was already activated, so entering composition again does
    // not activate it twice.
    LaunchedEffect(Unit) {
        if (!viewModel.isActivated.value) {
            try {
                viewModel.activate()
                // Tracked only after activate returns without throwing, so a failed activation
                // records no page view.
                pendoService.trackPage("Invoice-scan-detail-screen")
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so that leaving composition during activation stops the
                // effect instead of showing an initialization error.
                throw ex
            } catch (ex: Exception) {
                appDialog.displayError(KMPErrorFactory.createError(ex), "Failed to initialize Invoice Detail")
            }
        }
    }

    // Local function, so it closes over the view model, the dialogs, analytics and dismissState.
    // It is called from the header's back or close callback.
    fun onBackPress() {
        // check if any form values have changes by the user and not been saved. If so, prompt to save changes.
        if (viewModel.isDirty) {
            // The save choice tracks a back-save event and saves with navigateToInvoiceItems
            // false, so a successful save calls onDismiss instead of opening invoice items. The
            // discard choice tracks a back-discard event and leaves without saving.
            displaySaveChangesPrompt(
                context,
                viewModel.saveChangesPromptTitle,
                viewModel.saveChangesPromptMessage,
                {
                    analyticsService.trackEvent(InvoiceAnalyticsEvents.InvoiceDetailBackSave)
                    // Launched in viewModelScope, so the save is not tied to this composable's
                    // composition.
                    viewModel.viewModelScope.launch {
                        save(
                            context = context,
                            navigateToInvoiceItems = false,
                            viewModel = viewModel,
                            navController = navController,
                            appDialog = appDialog,
                            loadingView = loadingController,
                            onDismiss = { dismissState.dismissOnClosed(navController, onClose) }
                        )
                    }
                },
                {
                    analyticsService.trackEvent(InvoiceAnalyticsEvents.InvoiceDetailBackDiscard)
                    dismissState.dismissOnClosed(navController, onClose)
                })
        }
        // else, nothing to save so just navigate back
        else {
            // A clean form is also tracked as a discard, so each completed back press records one
            // of the two back events.
            analyticsService.trackEvent(InvoiceAnalyticsEvents.InvoiceDetailBackDiscard)
            dismissState.dismissOnClosed(navController, onClose)
        }
    }

    Scaffold(
        modifier = Modifier
            .pointerInput(Unit) {
                // A tap that no child consumes hides the soft keyboard and clears focus, which
                // ends any text entry.
                detectTapGestures {
                    // clear any focused text input
                    KeyboardUtil.hide((context as Activity))
                    focusManager.clearFocus()
                }
            },
        topBar = {
            CCCNavigationHeaderView(
                title = "Invoice Detail",
                isBackArrowVisible = true,
                actions = {
                    // Save button
                    TextButton(onClick = {
                        viewModel.viewModelScope.launch {
                            // Uses save's default navigateToInvoiceItems = true and gives no
                            // onDismiss, so a successful save from the toolbar moves on to the
                            // invoice items route.
                            save(
                                context,
                                viewModel = viewModel,
                                navController = navController,
                                appDialog = appDialog,
                                loadingView = loadingController
                            )
                        }
                    }) {
                        Text("Save")
                    }
                },
                onCloseOrBackPressed = {
                    onBackPress()
                },
            )
        },
        containerColor = Color.White,
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(
                    start = 30.dp,
                    top = 30.dp + contentPadding.calculateTopPadding(),
                    end = 30.dp,
                    bottom = 0.dp,
                )
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The selection is passed to onRepairOrderSelected inside viewModelScope.launch
            // because that function suspends. A null selection is passed through as it is.
            FormFieldRepairOrderSearchView<RepairOrderDetails>(
                viewModel = viewModel.roNumberField,
                onValueChanged = {
                    viewModel.viewModelScope.launch {
                        onRepairOrderSelected(it, viewModel, appDialog)
                    }
                }
            )

            RepairOrderDetailView(viewModel = viewModel.roDetails)

            // If vendor is electronic, display a green vertical indicator on display
            Box(contentAlignment = Alignment.TopStart) {
                // Reading modelState here makes the indicator follow vendor changes emitted by the
                // model.
                val vendor = modelState.value.vendor.value
                // The == true check covers both a null vendor and a non-electronic one, and
                // neither shows the indicator.
                if (vendor?.isElectronicVendor == true) {
                    // Drawn first in the TopStart box, so the vendor field is layered over it. The
                    // -11dp x offset with a 6dp width puts the bar from 11dp to 5dp left of the
                    // field's edge, inside the column's 30dp start padding.
                    GreenIndicatorView(
                        modifier = Modifier
                            .offset(x = (-11).dp, y = 21.dp)
                            .size(width = 6.dp, height = 38.dp)
                    )
                }

                // Vendor search results come from vendorSearchViewModel, while the chosen value
                // lives in viewModel.vendor. A selection is reported through onVendorChanged.
                FormFieldVendorSearchView<VendorModel>(
                    vendorSearchViewModel = viewModel.vendorSearchViewModel,
                    viewModel = viewModel.vendor,
                    onValueChanged = { viewModel.onVendorChanged(it) }
                )
            }

            // Each field from here down reads from its own sub-model of the view model and reports
            // edits only through its matching on...Changed handler.
            FormFieldTextFieldView(
                modifier = Modifier.fillMaxWidth(),
                height = 38.dp,
                viewModel = viewModel.invoiceNumber,
                textAlign = TextAlign.Start,
                labelPosition = TextBoxLabelPosition.Top,
                supportingTextSize = 11.sp,
                onChange = { viewModel.onInvoiceNumberChanged(it) }
            )

            FormFieldDateView(
                modifier = Modifier.width(150.dp),
                viewModel = viewModel.invoiceDate,
                onDateChanged = { viewModel.onInvoiceDateChanged(it) }
            )

            FormFieldDropDownView(
                viewModel = viewModel.paymentType,
                onItemSelected = { viewModel.onPaymentTypeChanged(it) }
            )

            FormFieldTextFieldView(
                modifier = Modifier.fillMaxWidth(),
                height = 38.dp,
                viewModel = viewModel.checkNumber,
                textAlign = TextAlign.Start,
                labelPosition = TextBoxLabelPosition.Top,
                supportingTextSize = 11.sp,
                onChange = { viewModel.onCheckNumberChanged(it) }
            )

            // Tax, freight and total are three independent currency inputs. Nothing in this view
            // adds them up, and each edit reaches only its own handler.
            FormFieldCurrencyView(
                modifier = Modifier.width(150.dp),
                viewModel = viewModel.tax,
                onValueChanged = { viewModel.onTaxAmountChanged(it) }
            )

            FormFieldCurrencyView(
                modifier = Modifier.width(150.dp),
                viewModel = viewModel.freight,
                onValueChanged = { viewModel.onFreightAmountChanged(it) }
            )

            FormFieldCurrencyView(
                modifier = Modifier.width(150.dp),
                viewModel = viewModel.invoiceTotal,
                onValueChanged = { viewModel.onInvoiceTotalChanged(it) }
            )

            // The PDF button appears only when the view model has a pdfViewModel. The viewer opens
            // with the document's id and with the file name taken from that model's current state.
            viewModel.pdfViewModel?.let { pdfViewModel ->
                PDFButtonView(
                    viewModel = pdfViewModel,
                    onShowPDF = { document ->
                        launchPDFViewer(
                            guid = document.id,
                            proposedFileName = pdfViewModel.model.value.fileName,
                            context = context
                        )
                    },
                    onError = { exception ->
                        appDialog.displayError(KMPErrorFactory.createError(exception), "Failed to download the invoice scan PDF", "Download Error")
                    }
                )
            }

            // The action button appears only when the model gives an action type. The captured
            // type decides whether a press opens the delete confirmation or sets
            // displayScanInvoice.
            modelState.value.actionButtonType?.let { actionButtonType ->
                InvoiceDetailActionButtonView(
                    actionButtonType = actionButtonType,
                    onPressed = {
                        onInvoiceDetailActionButtonPressed(
                            context = context,
                            title = viewModel.deleteInvoiceTitle,
                            message = viewModel.deleteInvoiceMessage,
                            actionButtonType = actionButtonType,
                            onShowInvoiceScanner = { displayScanInvoice.value = true },
                            onDeleteConfirmed = {
                                coroutineScope.launch {
                                    // Runs in the composition scope and receives the shared
                                    // loading view, dismissState as isNavigating, and onClose.
                                    deleteInvoiceScan(
                                        loadingView = loadingController,
                                        viewModel = viewModel,
                                        isNavigating = dismissState,
                                        navController = navController,
                                        onClose = onClose,
                                        appDialog = appDialog
                                    )
                                }
                            }
                        )
                    }
                )
            }

            // The column has no bottom padding, so this trailing 80dp keeps the last button clear
            // of the screen bottom when scrolled to the end.
            Spacer(modifier = Modifier.height(80.dp))
        }
    }
}

/**
 * Calls view model's save command, then navigates to invoice items view
 *
 * @param navigateToInvoiceItems set this to true to navigate to invoice items after save; in this case onDismiss should be null and will be ignored
 * @param onDismiss invoked with no params after view model save command successfully invoked; only invoked if navigateToInvoiceItems is false.
 */
suspend fun save(
    context: Context,
    navigateToInvoiceItems: Boolean = true,
    viewModel: InvoiceDetailViewModel,
    navController: NavController,
    appDialog: ApplicationDialog,
    loadingView: LoadingViewController,
    onDismiss: (() -> Unit)? = null
) {
    // First, onNextPressed validates and saves, receiving loadingView.show() as a callback to run.
    // On a true result the loader is hidden, then the screen either navigates or calls onDismiss.
    // For example, a back-save passes false, so a true result calls onDismiss and nothing
    // navigates.
    try {
        // perform validation and save changes if any exist
        if (!viewModel.onNextPressed { loadingView.show() }) {
            // A false result ends here, without navigating and without calling onDismiss.
            return // done if save command not invoked
        }

        // Checked because show runs only if onNextPressed invokes the callback.
        if (loadingView.isShowing()) {
            loadingView.hideAsync()
        }

        // navigate to view for adding items or invoke callback to dismiss
        if (navigateToInvoiceItems) {
            // The current invoice items go into the route serialized as JSON, together with the
            // view model's scopeId.
            navController.navigate(
                NavigationRoutes.InvoiceItems(
                    invoiceItemsStateJson = viewModel.model.value.invoiceItems.toJson(),
                    scopeId = viewModel.scopeId
                )
            )
        } else {
            onDismiss?.invoke()
        }
    } catch (e: Exception) {
        // The loader is hidden before any dialog, so it does not remain over the error.
        if (loadingView.isShowing()) {
            loadingView.hideAsync()
        }
        // inform user of save error
        if (e.isCCCBusinessLogicException()) {
            // Takes the first CCCBusinessLogicException found in e. Its message, which may be
            // null, becomes the alert text under the view model's save error title.
            val businessLogicException = e.getFirstExceptionOfType<CCCBusinessLogicException>(CCCBusinessLogicException::class)!!
            displaySaveErrorPrompt(context, viewModel.saveErrorPromptTitle, businessLogicException.message)
        } else {
            appDialog.displayError(KMPErrorFactory.createError(e), "Failed to save Invoice scan")
        }
    }
}

/**
 * Small view representing a green status indicator on display. Used to indicate that the selected vendor is an
 * electronic vendor.
 *
 * @param modifier modifier for size and position
 */
@Composable
fun GreenIndicatorView(modifier: Modifier) {

    // Fills whatever size the modifier gives with square-cornered green, so all sizing and
    // placement come from the caller.
    Box(modifier = modifier.background(color = green, shape = RectangleShape))
}

/**
 * Passes the selected repair order to the view model; a failure is shown in the error dialog.
 */
private suspend fun onRepairOrderSelected(details: RepairOrderDetails?, viewModel: InvoiceDetailViewModel, appDialog: ApplicationDialog) {
    try {
        viewModel.onRepairOrderDetailsChanged(details)
    } catch (e: Exception) {
        appDialog.displayError(KMPErrorFactory.createError(e), "Failed to update repair order")
    }
}

/**
 * Shows a non-cancelable alert. The button in the negative slot is labelled save and calls onSave;
 * the one in the positive slot is labelled discard and calls onNo. Back and outside taps cannot
 * close it, so it closes only through one of these two buttons.
 */
private fun displaySaveChangesPrompt(context: Context, title: String, message: String, onSave: () -> Unit, onNo: () -> Unit) {
    val clickListener = DialogInterface.OnClickListener { _, which ->
        when (which) {
            // Actions are matched to button slots by the which code. Swapping the labels below
            // without swapping these cases would swap what each button does.
            DialogInterface.BUTTON_NEGATIVE -> onSave()

            DialogInterface.BUTTON_POSITIVE -> onNo()
        }
    }

    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(com.belremex.cccone.R.string.save_all_caps, clickListener)
        .setPositiveButton(R.string.discardButton, clickListener)
        .show()
}

/**
 * Chooses by action type. DeleteInvoiceScan asks for confirmation before calling
 * onDeleteConfirmed, while ScanInvoice calls onShowInvoiceScanner at once.
 */
private fun onInvoiceDetailActionButtonPressed(
    context: Context,
    title: String,
    message: String,
    actionButtonType: InvoiceDetailActionButtonType,
    onShowInvoiceScanner: () -> Unit,
    onDeleteConfirmed: () -> Unit
) {
    when(actionButtonType) {
        InvoiceDetailActionButtonType.DeleteInvoiceScan -> {
            val clickListener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    // The yes label sits in the negative slot, so BUTTON_NEGATIVE means confirmed.
                    // The no button in the positive slot only closes the dialog.
                    DialogInterface.BUTTON_NEGATIVE -> onDeleteConfirmed()
                    DialogInterface.BUTTON_POSITIVE -> {
                        //noop
                    }
                }
            }

            MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(com.belremex.cccone.R.string.yes_all_caps, clickListener)
                .setPositiveButton(R.string.no_all_caps, clickListener)
                .show()
        }

        InvoiceDetailActionButtonType.ScanInvoice -> {
            onShowInvoiceScanner()
        }
    }
}

/**
 * Full-width action button styled by type. Delete is a transparent button with a red trash icon
 * and red text; any other type is primary blue with white centered text.
 */
@Composable
fun InvoiceDetailActionButtonView(
    modifier: Modifier = Modifier,
    actionButtonType: InvoiceDetailActionButtonType,
    onPressed: () -> Unit
) {
    val isDeleteType = actionButtonType == InvoiceDetailActionButtonType.DeleteInvoiceScan
    val backgroundColor = if (isDeleteType) Color.Transparent else com.belremex.cccone.app.ui.compose.theme.primaryBlue
    val contentColor = if (isDeleteType) Color.Red else Color.White

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The background color is set both on the modifier and as containerColor, so the delete
        // button gets no fill from either.
        Button(
            onClick = onPressed,
            modifier = modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(backgroundColor),
            colors = ButtonDefaults.buttonColors(
                containerColor = backgroundColor,
                contentColor = contentColor
            )
        ) {
            if (isDeleteType) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_delete_outlined),
                    contentDescription = "Trash Icon",
                    modifier = Modifier.size(16.dp),
                    tint = Color.Red,
                )

                // Start padding of 10dp separates the text from the 16dp icon. In the other branch
                // the text fills the button width and centers itself instead.
                Text(
                    text = actionButtonType.displayText,
                    modifier = Modifier.padding(start = 10.dp),
                    color = contentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            } else {
                Text(
                    text = actionButtonType.displayText,
                    modifier = Modifier.fillMaxWidth(),
                    color = contentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Displays a prompt to alert the user that saving the invoice scan has failed.
 */
private fun displaySaveErrorPrompt(context: Context, title: String, message: String?) {
    // The listener is empty, so the OK button only closes the alert.
    val clickListener = DialogInterface.OnClickListener { _, _ ->
    }

    // Uses the default dialog style and, unlike the other prompts in this file, can be cancelled
    // by back or outside taps.
    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog_Default)
        .setCancelable(true)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(com.belremex.framework.ui.R.string.ok, clickListener)
        .show()
}

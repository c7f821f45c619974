/*
 * Shows the items of an invoice scan as a Compose screen and runs the dialogs that finish, save or
 * delete that invoice. The screen collects the view model's model and filtered item list as state.
 * From them it builds a tab bar and then shows one of three things: a blocked-finish notice, an
 * empty-state view for the current filter, or a lazy list of item rows. Every finish trigger goes
 * through onFinishPressed, which passes callbacks to viewModel.onFinishTapped. The prompt type
 * that comes back picks a Material alert dialog, whose buttons launch save, finish-later or delete
 * work and then pop back to the invoices route. The screen owns two loading dialogs and the
 * flag-reason sheet state, and the flag sheet runs its stored completion callback when it closes.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceDetail.invoiceItems

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.belremex.cccone.R
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.component.CCCTabBarView
import com.belremex.cccone.app.ui.compose.component.CCCTabBarViewModel
import com.belremex.cccone.app.ui.compose.component.CCCTabViewModel
import com.belremex.cccone.app.ui.compose.component.picker.BottomSheetPickerView
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.modifier.bottomShadow
import com.belremex.cccone.app.ui.compose.utils.dismiss
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.analytics.InvoiceAnalyticsEvents
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.FinishInvoicePromptType
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceFilterType
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceDetail.invoiceItems.InvoiceItemsViewModel
import com.belremex.cccone.views.parts.invoicing.NavigationRoutes
import com.belremex.cccone.xrfmobile.grey46
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.analytics.IAnalyticsService
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.ui.android.ApplicationDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Renders the screen and keeps three pieces of local state for flagging: the item awaiting a
 * reason, its completion callback, and a flag passed to the back handler. The two remembered
 * loading dialogs are shared by every finish path started from this screen.
 */
@Composable
fun InvoiceItemsView(
    viewModel: InvoiceItemsViewModel,
    pendoService: IAndroidPendoService
) {
    // The State object is kept as well as its delegated value because addNewPartAndOpenDetail and
    // selectItemAndOpenDetail receive it as their model delegate. Collection uses
    // Dispatchers.Main.immediate as its context.
    val modelState = viewModel.model.collectAsState(Dispatchers.Main.immediate)
    val model by modelState

    val filteredItemViewModels by viewModel.filteredItems.collectAsState()
    // A non-null value here makes the flag-reason bottom sheet at the end of this function
    // compose. Setting it back to null closes the sheet.
    val selectedFlagViewModel: MutableState<InvoiceItemViewModel?> = remember { mutableStateOf(null) }
    // Holds the completion callback that a row passes when flagging starts. The sheet invokes it
    // after a reason is picked or after the sheet is dismissed.
    val onFlagTapped: MutableState<(suspend () -> Unit)?> = remember { mutableStateOf(null) }
    // This value is only handed to dismiss together with the nav controller when the header's
    // close or back action fires.
    val showFlagReasons = remember { mutableStateOf(false) }

    val navController = LocalNavController.current
    val context = LocalContext.current
    val appDialog = LocalAppDialog.current
    val scope = rememberCoroutineScope()
    val analyticsService: IAnalyticsService = koinInject()

    // Keyed on context and viewModel, so the same dialog object survives recompositions and is
    // rebuilt only if either key changes. The cast requires LocalContext to be an Activity and
    // throws ClassCastException otherwise. onFinishPressed uses this dialog for draft saves,
    // successful finishes and errors.
    val finishDialog = remember(context, viewModel) {
        LoadingViewController.create(
            context as Activity,
            title = viewModel.finishDialogTitle,
            message = viewModel.finishDialogMessage
        )
    }
    // This second dialog serves the finish-later paths, both from the FinishLater prompt and from
    // the missing-parts prompt. It is kept separate from finishDialog so each path can show and
    // hide its own dialog.
    val savingDialog = remember(context, viewModel) {
        LoadingViewController.create(
            context as Activity,
            title = viewModel.savingDialogTitle,
            message = viewModel.savingDialogMessage
        )
    }

    // Rebuilt on every recomposition from the model's tabs, and each tab's list position becomes
    // its id. For example, tabs [Pending, Flagged] become CCCTabViewModel(0, "Pending") and
    // CCCTabViewModel(1, "Flagged").
    val tabViewModels = model.tabs.items.mapIndexed { index , tab ->
        CCCTabViewModel(index, tab.name)
    }.toMutableStateList()

    // The selected tab is matched by title against the model's selected tab name. first throws
    // NoSuchElementException if no title matches, so the model's tab names must be unique and must
    // include the selected one.
    val tabViewModel = CCCTabBarViewModel(
        tabs = tabViewModels,
        selectedTab = tabViewModels.first { model.tabs.selectedTab.name == it.title }
    )
    // The selected tab's data is cast to InvoiceFilterType, and any other type throws
    // ClassCastException. The result drives which empty-state view appears.
    val filterType = (model.tabs.selectedTab.data as InvoiceFilterType)

    // The Unit key makes the page-tracking call run once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        pendoService.trackPage("Invoice-scan-invoice-items-screen")
    }

    // Hides both loading dialogs when the screen leaves composition, so neither stays on top of
    // the next destination.
    DisposableEffect(Unit) {
       onDispose {
           finishDialog.hide()
           savingDialog.hide()
       }
    }

    Scaffold(
        topBar = {
            CCCNavigationHeaderView(
                title = viewModel.navigationTitle,
                onCloseOrBackPressed = { showFlagReasons.dismiss(navController) },
                actions = {
                    TextButton(onClick = {
                        scope.launch {
                            // Launched in the composition's scope. If the screen is disposed
                            // mid-finish, the coroutine is cancelled and onFinishPressed's
                            // cancellation branch hides the finish dialog.
                            onFinishPressed(
                                viewModel = viewModel,
                                appDialog = appDialog,
                                navController = navController,
                                context = context,
                                loadingView = finishDialog,
                                savingDialog = savingDialog
                            )
                        }
                    }) {
                        Text(text = "Finish")
                    }
                }
            )
        },
        bottomBar = {
            InvoiceItemsTotalView(model.totalsModel)
        },
        containerColor = Color.White,
        content = { paddingValues ->
            Column(modifier = Modifier
                .background(color = Color.White)
                .fillMaxSize()
                .padding(paddingValues)) {
                // When the view model disallows finishing, the tab bar and list are replaced
                // entirely by a notice whose button still runs the same finish flow. The
                // FinishBlocked analytics event is sent while this branch composes.
                if (!viewModel.isFinishAllowed()) {
                    analyticsService.trackEvent(InvoiceAnalyticsEvents.FinishBlocked)

                    FinishNotSupportedView(
                        title = viewModel.finishNotSupportedTitle,
                        message = viewModel.finishNotSupportedMessage,
                        onFinishTapped = {
                            scope.launch {
                                onFinishPressed(
                                    viewModel = viewModel,
                                    appDialog = appDialog,
                                    navController = navController,
                                    context = context,
                                    loadingView = finishDialog,
                                    savingDialog = savingDialog
                                )
                            }
                        }
                    )
                } else {
                    // Selecting a tab converts the tab's title back into a filter through
                    // InvoiceFilterType.fromString. Tab names in the model must therefore be
                    // strings that fromString maps to a filter.
                    CCCTabBarView(
                        viewModel = tabViewModel,
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .bottomShadow(
                                shadowColor = Color.Black,
                                shadowHeight = 5.dp,
                                yOffset = (-5).dp,
                                shadowAlpha = .25f
                            ),
                        onTabSelected = { tab ->
                            viewModel.onFilterChanged(InvoiceFilterType.fromString(tab.title))
                        }
                    )

                    // An empty list gets a view chosen by the current filter. Under Pending, if no
                    // parts exist at all, an add-part view appears. If parts exist but the Pending
                    // filter yields no rows, a confirmation view offering Finish appears instead.
                    if (filteredItemViewModels.isEmpty()) {
                        when (filterType) {
                            InvoiceFilterType.Pending -> {
                                if (!model.partsExist) {
                                    PendingPartsEmptyView(onAddPart = {
                                        scope.launch {
                                            addNewPartAndOpenDetail(
                                                viewModel,
                                                appDialog,
                                                modelState,
                                                navController
                                            )
                                        }
                                    })
                                } else {
                                    PendingPartsConfirmationView(
                                        viewModel = viewModel,
                                        onFinish = {
                                            scope.launch {
                                                onFinishPressed(
                                                    viewModel = viewModel,
                                                    appDialog = appDialog,
                                                    navController = navController,
                                                    context = context,
                                                    loadingView = finishDialog,
                                                    savingDialog = savingDialog
                                                )
                                            }
                                        }
                                    )
                                }
                            }

                            // The Flagged, Received and All filters each show the shared empty
                            // view with their own message from the view model.
                            InvoiceFilterType.Flagged -> {
                                EmptyPartsView(viewModel.emptyFlaggedPartsMessage)
                            }

                            InvoiceFilterType.Received -> {
                                EmptyPartsView(viewModel.emptyReceivedPartsMessage)
                            }

                            InvoiceFilterType.All -> {
                                EmptyPartsView(viewModel.emptyAllPartsMessage)
                            }
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier
                                .padding(0.dp)
                                .background(color = Color.White)
                                .fillMaxSize()
                        ) {
                            // Rows are emitted by count and fetched by index, and no key is
                            // supplied, so the list identifies rows by position.
                            items(filteredItemViewModels.size) { index ->
                                val itemViewModel = filteredItemViewModels.elementAt(index)
                                Column(
                                    modifier = Modifier.fillMaxWidth().background(Color.White).clickable {
                                        scope.launch {
                                            selectItemAndOpenDetail(
                                                viewModel = viewModel,
                                                item = itemViewModel,
                                                modelDelegate = modelState,
                                                navController = navController
                                            )
                                        }
                                    },
                                ) {
                                    InvoiceItemRowView(
                                        model = itemViewModel,
                                        onReceiveOrPendingTapped = {
                                            viewModel.onReceiveOrPendingTapped(itemViewModel)
                                        },
                                        onFlaggedTapped = { onComplete ->
                                            if (!itemViewModel.model.value.isFlagged) {
                                                // Flagging an unflagged item does not change it yet.
                                                // The callback and the item are stored here, which
                                                // opens the reason sheet, and the callback runs only
                                                // once the sheet closes.
                                                onFlagTapped.value = onComplete
                                                selectedFlagViewModel.value = itemViewModel
                                            } else {
                                                // Tapping an already flagged item clears the flag by
                                                // passing a null reason. Its completion callback
                                                // then runs right away, because no sheet is
                                                // involved.
                                                viewModel.onFlaggedChanged(itemViewModel, null)
                                                // This launch uses the view model's scope, so the
                                                // callback's lifetime follows the view model rather
                                                // than this composable.
                                                viewModel.viewModelScope.launch {
                                                    onComplete()
                                                }
                                            }
                                        }
                                    )

                                    HorizontalDivider(thickness = 0.5.dp)
                                }
                            }

                            // A trailing list item shows the Add Part button only while the
                            // Pending filter is selected. It starts the same add-and-open flow as
                            // the empty Pending view.
                            item {
                                if (model.tabs.selectedTab.data == InvoiceFilterType.Pending) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = 32.dp),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        AddPartButton(
                                            action = {
                                                scope.launch {
                                                    addNewPartAndOpenDetail(
                                                        viewModel,
                                                        appDialog,
                                                        modelState,
                                                        navController
                                                    )
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    )

    // The sheet composes only while an item is selected for flagging, and its sheet state is
    // remembered inside this block. Inside the block, it refers to that selected item.
    selectedFlagViewModel.value?.let {
        val state = rememberModalBottomSheetState()
        ModalBottomSheet(
            onDismissRequest = {
                selectedFlagViewModel.value = null
                scope.launch {
                    // Dismissing without a choice leaves the item unflagged. It clears the
                    // selection, which removes the sheet, and then runs the stored completion
                    // callback.
                    onFlagTapped.value?.invoke()
                }
            },
            sheetState = state,
            shape = RectangleShape,
            dragHandle = {},
            content = {
                BottomSheetPickerView(
                    sheetState = state,
                    title = "FLAG REASON",
                    items = model.flagReasons, onItemClick = { item ->
                        viewModel.onFlaggedChanged(it, item)

                        selectedFlagViewModel.value = null
                        scope.launch {
                            // Picking a reason flags the captured item with it, clears the
                            // selection to close the sheet, and then runs the stored completion
                            // callback.
                            onFlagTapped.value?.invoke()
                        }
                    },
                )
            }
        )
    }
}

/**
 * Centers an icon and a message vertically. The two equal-weight spacers split the free space, and
 * spacedBy adds 24dp between every pair of children.
 */
@Composable
fun EmptyPartsView(message : String) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(
            24.dp,
            Alignment.CenterVertically
        ),
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.ic_door_no_padding),
            contentDescription = null,
            modifier = Modifier
                .size(
                    width = 56.dp,
                    height = 42.dp
                ),
        )
        Text(
            text = message,
            color = grey46,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Renders the empty view with sample text for the IDE preview only.
 */
@Preview(showBackground = true)
@Composable
fun EmptyPartsViewPreview() {
    EmptyPartsView("No parts available.")
}

/**
 * A text button labelled Add Part that forwards its click to action. The modifier is optional and
 * applies to the button.
 */
@Composable
fun AddPartButton(
    modifier: Modifier = Modifier,
    action: () -> Unit
) {
    TextButton(
        onClick = action,
        modifier = modifier
    ) {
        Text(text = "Add Part")
    }
}

/**
 * Hands the finish decision to viewModel.onFinishTapped and supplies three callbacks: a prompt
 * handler, a hook that shows loadingView while saving, and a success handler. On success it hides
 * loadingView and pops the back stack down to the invoices route, keeping that route.
 * CancellationException hides the dialog and is rethrown so the caller's cancellation proceeds.
 * Any other exception hides the dialog asynchronously and shows a "Failed to save invoice" error
 * built by KMPErrorFactory.
 */
suspend fun onFinishPressed(
    viewModel: InvoiceItemsViewModel,
    appDialog: ApplicationDialog,
    navController: NavHostController,
    context: Context,
    loadingView: LoadingViewController,
    savingDialog: LoadingViewController
) {
    try {
        viewModel.onFinishTapped(
            onShowPrompt = {
                when (it) {
                    // The finish-later confirmation is given savingDialog, while the remaining
                    // prompts below use loadingView, the finish dialog.
                    FinishInvoicePromptType.FinishLater -> {
                        onFinishLaterPrompt(
                            context = context,
                            viewModel = viewModel,
                            loadingView = savingDialog,
                            navController = navController,
                            appDialog = appDialog
                        )
                    }

                    // The variance prompt can save a draft and exit. Its other button only closes
                    // the dialog.
                    FinishInvoicePromptType.VarianceDetected -> {
                        onVarianceDetectedPrompt(
                            context = context,
                            viewModel = viewModel,
                            loadingView = loadingView,
                            navController = navController,
                            appDialog = appDialog
                        )
                    }

                    // The missing-parts prompt receives both dialogs, one per choice. Save draft
                    // uses loadingView and finish later uses savingDialog.
                    FinishInvoicePromptType.MissingParts -> {
                        onMissingPartsPrompt(
                            context = context,
                            viewModel = viewModel,
                            loadingView = loadingView,
                            savingDialog = savingDialog,
                            navController = navController,
                            appDialog = appDialog
                        )
                    }

                    is FinishInvoicePromptType.FinishError -> {
                        // An error can arrive after the saving hook has already shown loadingView,
                        // so it is hidden before the error dialog appears. The prompt's allowEdit,
                        // allowDelete and dismissButtonTitle choose the dialog's buttons.
                        if (loadingView.isShowing()) {
                            loadingView.hide()
                        }
                        onFinishErrorPrompt(
                            context = context,
                            title = it.title,
                            message = it.errorMessage,
                            viewModel = viewModel,
                            loadingView = loadingView,
                            navController = navController,
                            appDialog = appDialog,
                            canEditInvoice = it.allowEdit,
                            canDeleteInvoice = it.allowDelete,
                            dismissButtonTitle = it.dismissButtonTitle
                        )
                    }
                }
            },
            onShowSavingDialog = {
                loadingView.show()
            },
            onFinishSuccess = {
                if (loadingView.isShowing()) {
                    // Hidden only when showing. The pop uses inclusive false, so the invoices
                    // destination stays and becomes the top of the stack.
                    loadingView.hide()
                }

                navController.popBackStack(
                    route = NavigationRoutes.Invoices,
                    inclusive = false
                )
            }
        )
    } catch (ex: CancellationException) {
        // Hidden synchronously and the exception rethrown, so cancellation is never turned into an
        // error dialog.
        loadingView.hide()
        throw ex
    } catch (ex: Exception) {
        // Any other failure hides the dialog without waiting and shows the error through the app
        // dialog.
        if (loadingView.isShowing()) {
            loadingView.hideAsync()
        }
        appDialog.displayError(KMPErrorFactory.createError(ex), "Failed to save invoice")
    }
}

/**
 * Asks the user to confirm finishing later. Only Yes shows the saving dialog and launches
 * finishInvoiceLaterAndExit, in the application's UI-thread scope rather than the screen's scope.
 */
private fun onFinishLaterPrompt(
    context: Context,
    viewModel: InvoiceItemsViewModel,
    loadingView: LoadingViewController,
    navController: NavHostController,
    appDialog: ApplicationDialog
) {
    displayFinishLaterPrompt(
        context = context,
        title = viewModel.finishLaterPromptTitle,
        message = viewModel.finishLaterPromptMessage,
        onYes = {
            loadingView.show()

            CoroutineApplicationScope.uiThreadScope.launch {
                finishInvoiceLaterAndExit(
                    model = viewModel,
                    savingDialog = loadingView,
                    navController = navController,
                    appDialog = appDialog
                )
            }
        }
    )
}

/**
 * On Save Draft this shows the finish dialog and launches finishInvoiceScanAndExit in the
 * application's UI-thread scope. Edit Invoice just closes the dialog and leaves the user on this
 * screen.
 */
private fun onVarianceDetectedPrompt(
    context: Context,
    viewModel: InvoiceItemsViewModel,
    loadingView: LoadingViewController,
    navController: NavHostController,
    appDialog: ApplicationDialog
) {
    displayVarianceDetectedPrompt(
        context = context,
        title = viewModel.varianceDetectedPromptTitle,
        message = viewModel.varianceDetectedPromptMessage,
        onSaveDraft = {
            loadingView.show()

            CoroutineApplicationScope.uiThreadScope.launch {
                finishInvoiceScanAndExit(
                    model = viewModel,
                    loadingView = loadingView,
                    navController = navController,
                    appDialog = appDialog,
                    context = context
                )
            }
        }
    )
}

/**
 * Shows the loading dialog with "Please wait..." and no message, then deletes the invoice scan. On
 * success it hides the dialog and pops back to the invoices route. On failure it hides the dialog
 * and shows a "Failed to delete invoice" error, staying on this screen.
 */
internal suspend fun deleteInvoice(
    loadingView: LoadingViewController,
    viewModel: InvoiceItemsViewModel,
    navController: NavHostController,
    appDialog: ApplicationDialog
) {
    try {
        loadingView.show("Please wait...", null)

        viewModel.onDeleteInvoiceScan()

        loadingView.hideAsync()

        navController.popBackStack(
            route = NavigationRoutes.Invoices,
            inclusive = false
        )
    } catch (ex: Exception) {
        loadingView.hideAsync()

        appDialog.displayError(KMPErrorFactory.createError(ex), "Failed to delete invoice")
    }
}

/**
 * Hides any visible loading dialog, then picks the dialog variant from the two flags. Only when
 * both editing and deleting are allowed does the Edit and Delete dialog appear, and there Edit
 * pops one screen back. Otherwise the plain error dialog appears, with the given dismiss title and
 * a Delete button only if deletion is allowed. With the defaults, that gives CANCEL and Delete.
 * For example, allowEdit true and allowDelete false gives the plain dialog with only its dismiss
 * button.
 */
internal fun onFinishErrorPrompt(
    context: Context,
    title: String,
    message: String,
    viewModel: InvoiceItemsViewModel,
    loadingView: LoadingViewController,
    navController: NavHostController,
    appDialog: ApplicationDialog,
    canEditInvoice: Boolean = false,
    canDeleteInvoice: Boolean = true,
    dismissButtonTitle: String = "CANCEL"
) {
    if (loadingView.isShowing()) {
        loadingView.hide()
    }

    if (canEditInvoice && canDeleteInvoice) {
        displayFinishErrorWithEditInvoicePrompt(
            context = context,
            title = title,
            message = message,
            onEditInvoiceNumber = {
                navController.popBackStack()
            },
            onDeleteInvoice = {
                viewModel.viewModelScope.launch {
                    // Deletion is launched in the view model's scope because this dialog callback
                    // is not a suspend context.
                    deleteInvoice(
                        loadingView = loadingView,
                        navController = navController,
                        viewModel = viewModel,
                        appDialog = appDialog
                    )
                }
            }
        )
    } else {
        displayFinishErrorPrompt(
            context = context,
            title = title,
            message = message,
            dismissButtonTitle = dismissButtonTitle,
            canDelete = canDeleteInvoice,
            onDeleteInvoice = {
                viewModel.viewModelScope.launch {
                    deleteInvoice(
                        loadingView = loadingView,
                        navController = navController,
                        viewModel = viewModel,
                        appDialog = appDialog
                    )
                }
            }
        )
    }
}

/**
 * Offers two ways forward when parts are missing. Save Draft shows loadingView and runs
 * finishInvoiceScanAndExitIfSaved. Finish Later shows savingDialog and runs
 * finishInvoiceLaterAndExit. Both are launched in the application's UI-thread scope.
 */
private fun onMissingPartsPrompt(
    context: Context,
    viewModel: InvoiceItemsViewModel,
    loadingView: LoadingViewController,
    savingDialog: LoadingViewController,
    navController: NavHostController,
    appDialog: ApplicationDialog
) {
    displayMissingPartsPrompt(
        context = context,
        title = viewModel.missingPartsPromptTitle,
        message = viewModel.missingPartsPromptMessage,
        onSaveDraft = {
            loadingView.show()
            CoroutineApplicationScope.uiThreadScope.launch {
                finishInvoiceScanAndExitIfSaved(
                    model = viewModel,
                    loadingView = loadingView,
                    navController = navController,
                    appDialog = appDialog,
                    context = context
                )
            }
        },
        onFinishLater = {
            savingDialog.show()
            CoroutineApplicationScope.uiThreadScope.launch {
                finishInvoiceLaterAndExit(
                    model = viewModel,
                    savingDialog = savingDialog,
                    navController = navController,
                    appDialog = appDialog
                )
            }
        }
    )
}

//region Dialogs
private fun displayFinishErrorWithEditInvoicePrompt(
    context: Context,
    title: String,
    message: String,
    onEditInvoiceNumber: () -> Unit,
    onDeleteInvoice: () -> Unit
) {
    // One listener serves both buttons and branches on the button constant it receives, so each
    // button's role is decided here and not by the builder call it is attached to.
    var listener: DialogInterface.OnClickListener? = null
    listener = DialogInterface.OnClickListener { _, button ->
        if (button == DialogInterface.BUTTON_NEGATIVE) {
            onEditInvoiceNumber()
        } else if (button == DialogInterface.BUTTON_POSITIVE) {
            onDeleteInvoice()
        }
    }
    // Delete is the positive button and Edit Invoice the negative one. Because the dialog is
    // cancellable, back or an outside tap closes it with neither action.
    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
        .setCancelable(true)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.delete_invoice, listener)
        .setNegativeButton(R.string.edit_invoice, listener)
        .show()
}

/**
 * The positive button carries the caller's dismiss title, and the listener takes no action for it
 * beyond the dialog closing. Delete is added as the negative button only when deletion is allowed,
 * and the theme also switches on that flag.
 */
private fun displayFinishErrorPrompt(
    context: Context,
    title: String,
    message: String,
    dismissButtonTitle: String,
    canDelete: Boolean,
    onDeleteInvoice: () -> Unit
) {
    var listener: DialogInterface.OnClickListener? = null
    listener = DialogInterface.OnClickListener { _, button ->
        if (button == DialogInterface.BUTTON_NEGATIVE) {
            onDeleteInvoice()
        }
    }
    MaterialAlertDialogBuilder(
        context,
        if (canDelete) R.style.AppTheme_CCCMaterialDialog else R.style.AppTheme_CCCMaterialDialog_Default
    )
        .setCancelable(true)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(dismissButtonTitle, listener)
        .apply {
            if (canDelete) {
                setNegativeButton(R.string.delete_invoice, listener)
            }
        }
        .show()
}

/**
 * Yes sits on the negative button and No on the positive one. The listener acts only on the
 * negative button, so only Yes runs onYes. The dialog is not cancellable, so the user must choose
 * one of the two.
 */
private fun displayFinishLaterPrompt(
    context: Context,
    title: String,
    message: String,
    onYes: () -> Unit
) {
    var listener: DialogInterface.OnClickListener? = null
    listener = DialogInterface.OnClickListener { _, button ->
        if (button == DialogInterface.BUTTON_NEGATIVE) {
            onYes()
        }
    }
    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(R.string.yes_all_caps, listener)
        .setPositiveButton(R.string.no_all_caps, listener)
        .show()
}

/**
 * Finish Later is the negative button and Save Draft the positive one. The dialog is cancellable,
 * so dismissing it runs neither action.
 */
private fun displayMissingPartsPrompt(
    context: Context,
    title: String,
    message: String,
    onSaveDraft: () -> Unit,
    onFinishLater: () -> Unit
) {
    var listener: DialogInterface.OnClickListener? = null
    listener = DialogInterface.OnClickListener { _, button ->
        if (button == DialogInterface.BUTTON_NEGATIVE) {
            onFinishLater()
        } else if (button == DialogInterface.BUTTON_POSITIVE) {
            onSaveDraft()
        }
    }
    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
        .setCancelable(true)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(R.string.finish_later, listener)
        .setPositiveButton(R.string.save_draft, listener)
        .show()
}

/**
 * Only the positive Save Draft button runs an action. Edit Invoice just closes the dialog, and
 * because it is not cancellable, one of the two buttons must be pressed.
 */
private fun displayVarianceDetectedPrompt(
    context: Context,
    title: String,
    message: String,
    onSaveDraft: () -> Unit
) {
    var listener: DialogInterface.OnClickListener? = null
    listener = DialogInterface.OnClickListener { _, button ->
        if (button == DialogInterface.BUTTON_POSITIVE) {
            onSaveDraft()
        }
    }
    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(R.string.edit_invoice, listener)
        .setPositiveButton(R.string.save_draft, listener)
        .show()
}
//endregion Dialogs

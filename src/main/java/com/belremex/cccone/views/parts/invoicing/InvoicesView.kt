/*
 * Renders the invoice list screen and drives it from InvoicesViewModel. On first display it
 * activates the view model behind a loading overlay. It then offers pull-to-refresh, a scan button
 * shown only when the model reports access, and invoice selection. Selection either navigates to a
 * detail route or opens the camera scanner. The composable shares one coroutine scope, one loading
 * controller and one captured-GUID state with showInvoiceScanner, which photographs an invoice and
 * navigates to its preview route.
 */
package com.belremex.cccone.views.parts.invoicing

import android.app.Activity
import android.view.Gravity
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.belremex.cccone.R
import com.belremex.cccone.app.camera.CameraOverlayType
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.photoCapture.PhotoPicker
import com.belremex.cccone.app.ui.compose.component.CCCFloatingActionButton
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.component.CCCPullToRefreshView
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalDrawerController
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalPhotoPicker
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceList.InvoicesViewModel
import com.belremex.cccone.views.parts.invoicing.invoiceList.InvoicesListView
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun InvoicesView(viewModel: InvoicesViewModel, pendoService: IAndroidPendoService) {
    // Scope is bound to this composition, so coroutines started from the click and refresh
    // handlers are cancelled when InvoicesView leaves composition.
    val RFViewScope = rememberCoroutineScope()
    val dialog = LocalAppDialog.current
    val photoPicker = LocalPhotoPicker.current
    val drawerController = LocalDrawerController.current
    val navController = LocalNavController.current
    val context = LocalContext.current

    // Requires the hosting context to be an Activity, otherwise the cast throws
    // ClassCastException; remember keeps a single controller across recompositions.
    val loadingController = remember { LoadingViewController.create(context as Activity, "Please wait...") }

    // Last GUID returned by the camera; remember keeps it across recompositions but not across
    // Activity recreation.
    val capturedInvoiceGUID = remember {
        mutableStateOf<String?>(null)
    }

    val isRefreshing = viewModel.isRefreshing.collectAsState()
    // Main.immediate lets emissions already on the main thread update the state without an extra
    // dispatch.
    val invoicesState = viewModel.model.collectAsState(context = Dispatchers.Main.immediate)

    // Keyed on the activation flag, so the effect restarts whenever it changes: with false it
    // shows the overlay and activates, and with true it returns at once.
    LaunchedEffect(viewModel.isActivated.value) {
        if (viewModel.isActivated.value) return@LaunchedEffect
        loadingController.show()
        try {
            viewModel.activate()
            // The page is tracked only when activate returned without throwing.
            pendoService.trackPage("Invoice-scan-invoices-screen")
        } catch (e: Exception) {
            dialog.displayError(KMPErrorFactory.createError(e), "Failed to load invoices")
        } finally {
            // Runs on success, failure and cancellation alike, so the overlay started above is
            // always asked to close.
            loadingController.hideAsync()
        }
    }

    Scaffold(
        topBar = {
            CCCNavigationHeaderView(
                title = "Invoices",
                onCloseOrBackPressed = {
                    drawerController.openDrawer(Gravity.START)
                }
            )
        },
        floatingActionButton = {
            if (invoicesState.value.hasAccess) {
                // The button is composed only while the model state grants access.
                CCCFloatingActionButton(
                    title = "SCAN INVOICE",
                    iconResId = R.drawable.ic_add,
                    onPressed = {
                        RFViewScope.launch {
                            // The scanner opens only after this suspend call returns normally.
                            viewModel.onScanInvoicePressed()
                            showInvoiceScanner(
                                photoPicker = photoPicker,
                                capturedInvoiceGUID = capturedInvoiceGUID,
                                navController = navController
                            )
                        }
                    }
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = primaryBg,
        content = { paddingValues ->
            CCCPullToRefreshView(
                isRefreshing = isRefreshing.value,
                padding = paddingValues,
                onRefresh = {
                    RFViewScope.launch {
                        // Passing true to loadData marks this as a refresh, and any failure
                        // becomes an error dialog instead of escaping the coroutine.
                        try {
                            viewModel.loadData(true)
                        } catch (e: Exception) {
                            dialog.displayError(KMPErrorFactory.createError(e), "Failed to load invoices")
                        }
                    }
                }
            ) {
                InvoicesListView(
                    viewModel = viewModel.invoiceListViewModel,
                    padding = paddingValues,
                    onInvoiceSelected = { item ->
                        RFViewScope.launch {
                            try {
                                // The view model calls back to show the overlay while a detail
                                // downloads, or to start the scanner in a separate coroutine on
                                // the same scope.
                                viewModel.onInvoiceSelected(
                                    item = item,
                                    onDownloadingInvoice = { loadingController.show() },
                                    onLaunchInvoiceScan = {
                                        RFViewScope.launch {
                                            showInvoiceScanner(
                                                photoPicker = photoPicker,
                                                capturedInvoiceGUID = capturedInvoiceGUID,
                                                navController = navController
                                            )
                                        }
                                    }
                                )
                                // The detail is read from the state after onInvoiceSelected
                                // returns; null means there is nothing to open, so the coroutine
                                // ends here.
                                val invoiceDetail = invoicesState.value.selectedInvoiceDetail
                                invoiceDetail ?: return@launch
                                loadingController.hideAsync()

                                // The detail travels to the destination serialized as JSON inside
                                // the route.
                                navController.navigate(NavigationRoutes.InvoiceDetail(invoiceDetail.toJson()))
                            } catch (e: CancellationException) {
                                loadingController.hide()
                                throw e
                            } catch (e: Exception) {
                                loadingController.hideAsync()
                                // Only a CCCBusinessLogicException contributes its own message;
                                // every other exception, or a null message, falls back to the
                                // generic text.
                                val message = (e as? CCCBusinessLogicException)?.message
                                    ?: "Failed to get invoice detail"
                                dialog.displayError(KMPErrorFactory.createError(e), message)
                            }
                        }
                    }
                )
            }
        }
    )
}

/**
 * Suspends until the camera returns, stores the captured GUID in the shared state, and opens the
 * preview route only when that GUID is non-null.
 */
suspend fun showInvoiceScanner(
    photoPicker: PhotoPicker,
    capturedInvoiceGUID: MutableState<String?>,
    navController: NavHostController
) {
    // Called before every capture.
    photoPicker.reset()
    photoPicker.captureImageFromCamera(
        title = "Scan Invoice",
        overlayType = CameraOverlayType.Paper
    ).let { (capturedGuid, _) ->
        capturedInvoiceGUID.value = capturedGuid
        // A null GUID leaves the state null and skips navigation.
        capturedInvoiceGUID.value?.let { (navController.navigate(NavigationRoutes.InvoicePreview(it))) }
    }
}

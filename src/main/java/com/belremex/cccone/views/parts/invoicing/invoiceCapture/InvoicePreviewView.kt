/*
 * Shows the captured invoice pages in a horizontal pager and lets the user retake, add or remove
 * pages before uploading them. The composable collects the page list and the upload-disabled flag
 * from the view model, and every button launches uploadInvoice in a remembered coroutine scope.
 * uploadInvoice compresses the page bitmaps, uploads them, reports the new id through
 * onInvoiceUploaded and pops the back stack when asked to. The next-invoice button uploads without
 * dismissing and then calls showInvoiceScanner, which swaps the current destination for a fresh
 * preview route built from the new camera capture. Closing with pages present asks for
 * confirmation first: Yes uploads and dismisses, No just leaves.
 */
package com.belremex.cccone.views.parts.invoicing.invoiceCapture

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.belremex.cccone.R
import com.belremex.cccone.app.camera.CameraOverlayType
import com.belremex.cccone.app.pendo.IAndroidPendoService
import com.belremex.cccone.app.photoCapture.PhotoPicker
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalPhotoPicker
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.primaryBlue
import com.belremex.cccone.app.ui.compose.theme.secondaryText
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan.InvoiceError
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan.InvoicePageViewModel
import com.belremex.cccone.rfmobilex.parts.invoicing.invoiceScan.InvoicePreviewViewModel
import com.belremex.cccone.views.parts.invoicing.InvoicesUtil
import com.belremex.cccone.views.parts.invoicing.NavigationRoutes
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.framework.core.common.tools.isUnauthorizedError
import com.belremex.framework.ui.android.ApplicationDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InvoicePreviewView(viewModel: InvoicePreviewViewModel,
                       pendoService: IAndroidPendoService,
                       onInvoiceUploaded: (Long) -> Unit){

    val context = LocalContext.current
    val applicationDialog = LocalAppDialog.current
    val navController = LocalNavController.current
    val photoPicker = LocalPhotoPicker.current
    val scope = rememberCoroutineScope()

    // Remembered so the same loading controller survives recomposition and is shared by all upload
    // paths; the cast requires the composition's context to be an Activity and throws otherwise.
    val loadingView = remember { LoadingViewController.Factory.create(context as Activity, viewModel.uploadInvoiceScanTitle, viewModel.uploadInvoiceScanMessage) }
    // Kept as a State rather than a plain list so click and capture callbacks read the current
    // pages when they run, not the list from the composition that created them.
    val pages = viewModel.pages.collectAsState()
    val isUploadDisabled = viewModel.isUploadDisabled.collectAsState()

    // Make sure to create pager state after loading pages.
    val pagerState = rememberPagerState(pageCount = { pages.value.size })

    // Keyed on the page count, so it reruns after each add or remove; with three pages it scrolls
    // to index 2, the newest page, and logs the page view again.
    LaunchedEffect(pages.value.size) {
        pagerState.scrollToPage(pages.value.size - 1) // Scroll to the last added page
        pendoService.trackPage("Invoice-scan-preview-screen")
    }

    Scaffold(
        topBar = {
            CCCNavigationHeaderView(
                title = viewModel.navigationTitle,
                isCloseButtonVisible = true,
                actions = {
                    // Upload button
                    TextButton(onClick = {
                        scope.launch {
                            // shouldDismiss is true here, so a successful upload also closes this
                            // screen.
                            uploadInvoice(
                                loadingView = loadingView,
                                pages = pages,
                                viewModel = viewModel,
                                navController = navController,
                                shouldDismiss = true,
                                appDialog = applicationDialog,
                                onInvoiceUploaded = onInvoiceUploaded
                            )
                        }
                    }, content = ComposableSingletonsInvoicePreviewViewKt.doneButtonText)
                },
                onCloseOrBackPressed = {

                    // If the pages collection is not empty then show confirm exit dialog
                    if (pages.value.isNotEmpty()) {

                        // Only shown when there is something to lose; the dialog cannot be
                        // cancelled, so one of the two callbacks always runs.
                        displayConfirmExitPrompt(
                            context = context,
                            title = viewModel.confirmExitPromptTitle,
                            message = viewModel.confirmExitPromptMessage,
                            onYes = {
                                scope.launch { uploadInvoice(
                                    loadingView = loadingView,
                                    pages = pages,
                                    viewModel = viewModel,
                                    navController = navController,
                                    shouldDismiss = true,
                                    appDialog = applicationDialog,
                                    onInvoiceUploaded = onInvoiceUploaded
                                ) }
                            },
                            onNo = { navController.popBackStack() }
                        )
                    } else {
                        // No pages means nothing to upload, so the screen closes without asking.
                        navController.popBackStack()
                    }
                }

            )
        },
        bottomBar = {

                Column(modifier = Modifier.fillMaxWidth()) {

                    // Enabled state follows the view model flag and updates whenever that flow
                    // emits.
                    Button(
                        enabled = !isUploadDisabled.value,
                        onClick = {
                            scope.launch {
                                // shouldDismiss is false because showInvoiceScanner pops this
                                // destination itself before opening the next preview.
                                val uploaded = uploadInvoice(
                                    loadingView = loadingView,
                                    pages = pages,
                                    viewModel = viewModel,
                                    navController = navController,
                                    shouldDismiss = false,
                                    appDialog = applicationDialog,
                                    onInvoiceUploaded = onInvoiceUploaded
                                )
                                if (uploaded) {
                                    // The scanner opens only after a successful upload; on failure
                                    // the user stays here with the error dialog.
                                    showInvoiceScanner(photoPicker, pendoService, navController)
                                }
                             } },
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 30.dp,
                                top = 0.dp,
                                end = 30.dp,
                                bottom = 30.dp
                            ),
                        shape = RectangleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = primaryBlue
                        )
                    ) {
                        Text(viewModel.nextInvoiceButtonText)
                    }
                }
        },
        containerColor = primaryBg,
        content = { padding ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = padding.calculateTopPadding())
                    .background(Color.White),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = viewModel.instructionsText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 50.dp,
                            top = 35.dp,
                            end = 50.dp,
                            bottom = 0.dp
                        ),
                    color = secondaryText,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.weight(1f))

                // The pager's page count comes from the lambda given to rememberPagerState, which
                // reads the same pages state indexed below.
                HorizontalPager(
                    modifier = Modifier.padding(bottom = 0.dp),
                    contentPadding = PaddingValues(horizontal = 50.dp, vertical = 0.dp),
                    pageSpacing = 20.dp,
                    state = pagerState) { page ->

                    val existingPage = pages.value[page]

                    // A non-null existing page means a retake that replaces that page's image;
                    // otherwise the image is appended at index pages.value.size (with two pages it
                    // goes in at index 2). A null image is ignored in both cases.
                    InvoicePageCaptureView(
                        viewModel = existingPage,
                        onImageCaptured = { image, existing ->
                            if (existing != null) {
                                image?.let { viewModel.updatePage(pages.value[page], it) }
                            } else {
                                image?.let { viewModel.addPage(pages.value.size, it) }
                            }
                        },
                        onAddPage = {
                            viewModel.onAddPagePressed()
                        },
                        onRetakePage = {
                            viewModel.onRetakeImagePressed()
                        },
                        onRemovePage = { pageToRemove ->
                            scope.launch {
                                // The emptiness check runs only after the suspending removal
                                // returns, so removing the only page sends the user back to the
                                // camera.
                                viewModel.removePage(pageToRemove)
                                // Go back to the camera once the last page is gone
                                if (pages.value.isEmpty()) {
                                    showInvoiceScanner(photoPicker, pendoService, navController)
                                }
                            }
                        }
                    )
                }

                Spacer(modifier = Modifier.weight(1f))
            }
        }
    )
}

/**
 * Returns true only when the upload succeeds. UploadInvoiceScanFailedError shows an error, still
 * pops the back stack when shouldDismiss is set, and returns false. Any other exception shows an
 * error and returns false without navigating, unless it is an unauthorized error, in which case
 * the whole upload is tried once more. Cancellation hides the loading view and is rethrown.
 */
internal suspend fun uploadInvoice(
    loadingView: LoadingViewController,
    pages: State<List<InvoicePageViewModel>>,
    viewModel: InvoicePreviewViewModel,
    navController: NavHostController,
    shouldDismiss: Boolean,
    appDialog: ApplicationDialog,
    onInvoiceUploaded: (Long) -> Unit,
    retryOnInvalidSession: Boolean = true
): Boolean {

    loadingView.show()

    try {
        // Pages whose image is not a Bitmap are skipped, so the upload holds only bitmap pages, in
        // pager order.
        val invoices = pages.value.mapNotNull { it.image as? Bitmap }
        val compressedInvoices = InvoicesUtil.compressInvoices(invoices)
        // Null entries from compression are dropped before upload.
        val invoiceId = viewModel.uploadInvoice(compressedInvoices.filterNotNull())
        // The caller gets the new id before the loading view hides and before any navigation.
        onInvoiceUploaded(invoiceId)
        loadingView.hideAsync()
        if (shouldDismiss) {
            navController.popBackStack()
        }
        return true
    } catch (ex: InvoiceError.UploadInvoiceScanFailedError) {
        loadingView.hideAsync()
        appDialog.displayErrorAsync(
            KMPErrorFactory.createError(ex),
            "Failed to upload invoice"
        )
    } catch (ex: CancellationException) {
        // Rethrowing keeps coroutine cancellation propagating to the launching scope instead of
        // turning it into a false result.
        loadingView.hide()
        throw ex
    } catch (ex: Exception) {
        loadingView.hideAsync()
        val error = KMPErrorFactory.createError(ex)
        appDialog.displayErrorAsync(error, "Failed to upload invoice")

        // The error dialog has already been queued, and the retry passes false, so there are at
        // most two attempts in total.
        if (retryOnInvalidSession && isUnauthorizedError(error)) {
            return uploadInvoice(
                loadingView = loadingView,
                pages = pages,
                viewModel = viewModel,
                navController = navController,
                shouldDismiss = shouldDismiss,
                appDialog = appDialog,
                onInvoiceUploaded = onInvoiceUploaded,
                retryOnInvalidSession = false
            )
        }
        // Unlike the upload-failed branch, this path leaves the screen open even when
        // shouldDismiss is true.
        return false
    }

    // Reached only from the UploadInvoiceScanFailedError handler, since the success path returns
    // earlier.
    if (shouldDismiss) {
        navController.popBackStack()
    }

    return false
}

/**
 * Opens the camera for the next invoice and replaces the current destination with a preview of the
 * captured image.
 */
suspend fun showInvoiceScanner(
    photoPicker: PhotoPicker,
    pendoService: IAndroidPendoService,
    navController: NavHostController
) {
    try {
        // Clears the picker's previous state before a new capture starts.
        photoPicker.reset()
        pendoService.trackPage("Invoice-scan-camera-screen")
        // The result is a pair whose first element is handed to the preview route.
        val result = photoPicker.captureImageFromCamera("Scan Invoice", CameraOverlayType.Paper)
        val invoice = result.first
        // Popping before navigating keeps successive preview screens from piling up on the back
        // stack.
        navController.popBackStack()
        navController.navigate(
            NavigationRoutes.InvoicePreview(invoice)
        )
    } catch (e: CancellationException) {
        // Cancellation is handled here rather than rethrown, so the caller's coroutine continues,
        // with this destination popped.
        navController.popBackStack() // User cancelled camera
    }
}

/**
 * The Yes label sits in the negative-button slot and No in the positive slot; the listener maps
 * each slot back to the matching callback.
 */
private fun displayConfirmExitPrompt(
    context: Context,
    title: String,
    message: String,
    onYes: () -> Unit,
    onNo: () -> Unit
) {

    val dialogClickListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_NEGATIVE -> onYes()
                DialogInterface.BUTTON_POSITIVE -> onNo()
            }
        }

    // Not cancellable, so back presses and outside taps cannot dismiss it without a choice.
    MaterialAlertDialogBuilder(context, R.style.AppTheme_CCCMaterialDialog)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setNegativeButton(R.string.yes_all_caps, dialogClickListener)
        .setPositiveButton(R.string.no_all_caps, dialogClickListener)
        .show()
}

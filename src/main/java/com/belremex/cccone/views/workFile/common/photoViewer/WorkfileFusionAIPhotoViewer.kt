/*
 * Displays a workfile's photos in a swipeable pager, with the selected photo's details below, a
 * toolbar for sharing, retaking and deleting, and a share-options popup; while the view model's
 * model has showCamera set, the Fusion AI camera takes the screen instead. The view model's state
 * flows drive everything shown, while three pieces of local state are shared between the pager,
 * the toolbar handlers and the camera callbacks: the popup flag, the header of the photo being
 * retaken, and a bitmap cache keyed by attachment guid. A retake starts at the toolbar, which
 * records the original header and asks the view model to retake. It finishes in the camera's
 * capture callback, which saves the image through onRetakePhoto, reports old and new headers to
 * the caller, and clears the recorded header. A delete goes through a confirmation dialog and a
 * loading view before the caller is told the result.
 */
package com.belremex.cccone.views.workFile.common.photoViewer

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belremex.cccone.R
import com.belremex.cccone.app.camera.fusionai.FusionAICameraView
import com.belremex.cccone.app.ui.compose.component.CCCHorizontalPagerIndicatorPlacement
import com.belremex.cccone.app.ui.compose.component.CCCNavigationHeaderView
import com.belremex.cccone.app.ui.compose.component.ContinousHorizontalPager
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.compose.rememberDisposable
import com.belremex.cccone.app.ui.compose.theme.green
import com.belremex.cccone.app.ui.compose.theme.optionPopupBackground
import com.belremex.cccone.app.ui.compose.theme.optionPopupDivider
import com.belremex.cccone.app.ui.compose.theme.primaryBg
import com.belremex.cccone.app.ui.compose.theme.secondaryBg
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.app.ui.views.alerts.loading.LoadingViewController
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.DeleteAttachmentResult
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.SharedWorkfilePhotoViewerViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.WorkfilePhotoModel
import com.belremex.cccone.views.workFile.common.photoDetail.WorkfilePhotoDetailView
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.networking.INetworkConnectivityService
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.core.ui.componentModel.PickerItem
import com.belremex.framework.core.android.tools.KeyboardUtil
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.ui.android.ApplicationDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject

/**
 * Full-screen photo viewer for workfile photos.
 *
 * Shows a pager of the photos with the details of the current photo and a toolbar to share,
 * retake or delete it. While a retake is in progress the Fusion AI camera replaces the viewer.
 */
@Composable
fun WorkfileFusionAIPhotoViewer(
    isCameraSoundOn: Boolean,
    viewModel: SharedWorkfilePhotoViewerViewModel,
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit,
    onCameraVisibilityChanged: (Boolean) -> Unit = {},
    onPhotoRetaken: ((old: AttachmentHeader, new: AttachmentHeader?) -> Unit)? = null,
    onPhotoDeleted: ((DeleteAttachmentResult) -> Unit)? = null,
) {
    val context = LocalContext.current
    val appDialog = LocalAppDialog.current
    // The connectivity service from Koin is read only by the retake button, to refuse a retake
    // while offline.
    val connectivityService: INetworkConnectivityService = koinInject()
    val focusManager = LocalFocusManager.current
    // Coroutines launched in this scope are cancelled when the viewer leaves composition, which is
    // why the handlers below catch CancellationException and hide the loading view.
    val scope = rememberCoroutineScope()

    // These collected states recompose the viewer whenever the view model publishes a new model,
    // list of detail view models or current detail view model.
    val model by viewModel.model.collectAsState()
    val photoViewModels by viewModel.photoDetails.collectAsState()
    // Null means no photo is selected, which hides both the detail view and the share popup.
    val selectedPhotoDetailViewModel by viewModel.currentPhotoDetailViewModel.collectAsState()

    // The loading controller is created once and kept across recompositions; the cast requires the
    // composition's context to be an Activity, otherwise it throws ClassCastException.
    val loadingView = rememberDisposable {
        LoadingViewController.Factory.create(
            context as Activity,
            "Please wait..."
        )
    }
    val scrollState = rememberScrollState()
    // Flipped by the toolbar's share button, cleared by a tap anywhere in the viewer or by
    // choosing a share option.
    var showSharePopup by remember { mutableStateOf(false) }
    // Holds the attachment that is being replaced, so the capture callback can pass it as the old
    // header to onPhotoRetaken; it is reset after success, on failure or cancellation, on a
    // thumbnail tap and when the camera is dismissed.
    var pendingRetakeOriginal by remember { mutableStateOf<AttachmentHeader?>(null) }
    // Used both to keep content clear of the toolbar while the keyboard is up and to place the
    // share popup just above the toolbar.
    val toolbarHeight = 46.dp
    // Bitmaps loaded by pager pages, keyed by attachment guid; being a state map, adding an entry
    // recomposes the pages that read it, and entries are dropped on retake and delete so an
    // outdated image is not shown again.
    val bitmaps = remember { mutableStateMapOf<String, Bitmap>() }

    val density = LocalDensity.current
    // A bottom IME inset above zero means the soft keyboard is showing; this switches the toolbar
    // and content between IME padding and navigation-bar padding.
    val imeVisible = WindowInsets.ime.getBottom(density) > 0
    // Photos without an attachment get a key built from their position and classification
    val pagerItems = photoViewModels.mapIndexed { index, vm ->
        val guid = vm.model.value.photo.attachment?.guid
            ?: "photo-detail:$index:${vm.model.value.photo.classification.rawValue}"
        // Keys must be unique within the pager; for a photo at index 2 with no attachment the key
        // becomes "photo-detail:2:" followed by its classification's rawValue, so attachment-less
        // photos differ by position.
        guid to vm
    }

    // Only photos with an attachment can match a pager key here, because the positional keys are
    // never compared against it.
    val currentKey = model.currentPhotoDetail?.photo?.attachment?.guid
    // Falls back to the first page when the current photo has no attachment or its guid is not in
    // the list; with no photos the result is null.
    val selectedKey = currentKey
        ?.takeIf { key -> pagerItems.any { it.first == key } }
        ?: pagerItems.getOrNull(0)?.first

    // The view model is notified before the caller, the same order used by the header close button
    // and the dismissal effect.
    val handleBack: () -> Unit = {
        viewModel.onDismissed()
        onDismissed()
    }

    // System back dismisses the viewer through handleBack.
    BackHandler(onBack = handleBack)

    // Activate the viewmodel once and report a failure to the user.
    LaunchedEffect(viewModel.isActivated) {
        try {
            if (!viewModel.isActivated.value) {
                viewModel.activate()
            }
        } catch (error: CancellationException) {
            tracerX.traceWarning("WorkfileFusionAIPhotoViewer: activate cancelled")
            throw error
        } catch (error: Exception) {
            // Any other activation failure is shown to the user; the viewer stays open.
            appDialog.displayErrorAsync(
                ex = KMPErrorFactory.createError(error),
                message = "Failed to activate view"
            )
        }
    }

    // Dismiss when the viewmodel signals dismissal
    LaunchedEffect(model.dismissPhotoViewer) {
        // The effect reruns whenever the flag changes but dismisses only when it becomes true.
        if (model.dismissPhotoViewer) {
            viewModel.onDismissed()
            onDismissed()
        }
    }

    // Notify the caller when the camera is shown or hidden
    LaunchedEffect(model.showCamera) {
        // Also runs on first composition, so the caller learns the initial camera visibility.
        onCameraVisibilityChanged(model.showCamera)
    }

    // A tap anywhere in the viewer closes the share popup and drops keyboard focus; keying
    // pointerInput on showSharePopup restarts the detector whenever the popup opens or closes.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(primaryBg)
            .pointerInput(showSharePopup) {
                detectTapGestures(onTap = {
                    if (showSharePopup) showSharePopup = false
                    focusManager.clearFocus(force = true)
                })
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The viewer and the camera are mutually exclusive: only one of the two branches is
        // composed at a time.
        if (!model.showCamera) {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .background(Color.White)
                            .statusBarsPadding(),
                    ) {
                        // Closing from the header does the same as handleBack.
                        CCCNavigationHeaderView(
                            title = "Photo Details",
                            isCloseButtonVisible = true,
                            onCloseOrBackPressed = {
                                viewModel.onDismissed()
                                onDismissed()
                            },
                        )
                    }
                },
                bottomBar = {
                    WorkfilePhotoViewerToolbar(
                        model,
                        if (imeVisible) Modifier.imePadding() else Modifier.navigationBarsPadding(),
                        { showSharePopup = !showSharePopup },
                        {
                            // The offline check runs before any state is touched, so an offline
                            // tap only shows the alert bar.
                            if (connectivityService.isOffline()) {
                                appDialog.displayAlertBar(
                                    "Unable to retake while offline. Please connect to the internet and try again.",
                                    "Unable to connect to the Internet"
                                )
                            } else {
                                // A tap with no current photo does nothing.
                                val photo = model.currentPhotoDetail?.photo
                                if (photo != null) {
                                    scope.launch {
                                        // Removing the cached bitmap forces the page to load the
                                        // image again once the retaken photo is in place.
                                        photo.attachment?.guid?.let { bitmaps.remove(it) }
                                        // Set before onRetakeAttachment, which shows the camera, so
                                        // the value is ready when the capture callback reads it.
                                        // It is reset if the request fails.
                                        pendingRetakeOriginal = photo.attachment
                                        try {
                                            // A failure here means the camera flow did not start,
                                            // so the recorded original is dropped and an error is
                                            // shown.
                                            viewModel.onRetakeAttachment(photo)
                                        } catch (error: CancellationException) {
                                            throw error
                                        } catch (error: Exception) {
                                            pendingRetakeOriginal = null
                                            appDialog.displayErrorAsync(
                                                KMPErrorFactory.createError(error),
                                                "Failed to retake photo"
                                            )
                                        }
                                    }
                                }
                            }
                        },
                        {
                            val photo = model.currentPhotoDetail?.photo
                            if (photo != null) {
                                // Deleting needs confirmation; only the positive button proceeds,
                                // and cancelling leaves everything as it was.
                                appDialog.displayNegativePositivePickerDialog(
                                    R.string.delete_photo,
                                    null,
                                    R.string.cancel_all_caps,
                                    R.string.delete_all_caps
                                ) { _, which ->
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        scope.launch {
                                            try {
                                                // The loading view is shown on the main thread
                                                // before the delete request runs.
                                                withContext(Dispatchers.Main.immediate) { loadingView.show() }
                                                val result = viewModel.onDeleteAttachment(photo)
                                                // The cached bitmap of the deleted photo is removed
                                                // only after onDeleteAttachment returns. On failure the
                                                // cache is kept.
                                                photo.attachment?.guid?.let { bitmaps.remove(it) }
                                                // Hiding the loading view and notifying the caller
                                                // happen together on the main thread, after the
                                                // cache entry is gone.
                                                withContext(Dispatchers.Main.immediate) {
                                                    loadingView.hideAsync()
                                                    onPhotoDeleted?.invoke(result)
                                                }
                                            } catch (error: CancellationException) {
                                                // Once the coroutine is cancelled, withContext would
                                                // throw at once, so the loading view is hidden
                                                // directly before rethrowing.
                                                loadingView.hide()
                                                throw error
                                            } catch (error: Exception) {
                                                // On failure the loading view is hidden and an error
                                                // is shown; the caller is not notified and the photo
                                                // stays in the pager.
                                                withContext(Dispatchers.Main.immediate) {
                                                    loadingView.hideAsync()
                                                    appDialog.displayErrorAsync(
                                                        KMPErrorFactory.createError(error),
                                                        "Failed to delete photo"
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        },
                    )
                },
                containerColor = primaryBg,
            ) { paddingValues ->
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .imePadding()
                        .padding(
                            top = paddingValues.calculateTopPadding(),
                            bottom = if (imeVisible) toolbarHeight + 8.dp else paddingValues.calculateBottomPadding(),
                        )
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The pager is composed only when there is at least one photo; an empty list
                    // leaves only the detail view, if any.
                    if (photoViewModels.isNotEmpty()) {
                        // Paging to a key is mapped back to its photo's attachment guid, so a page
                        // without an attachment reports a null selection to the view model.
                        ContinousHorizontalPager(
                            pagerItems,
                            selectedKey,
                            { it.first },
                            { selectedId ->
                                viewModel.onPhotoSelected(
                                    pagerItems.firstOrNull { it.first == selectedId }
                                        ?.second?.model?.value?.photo?.attachment?.guid
                                )
                            },
                            Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f),
                            true,
                            photoViewModels.size > 1,
                            CCCHorizontalPagerIndicatorPlacement.OverlayBottomCenter,
                            Modifier
                                .fillMaxWidth()
                                .padding(bottom = 12.dp),
                            8.dp,
                            8.dp,
                            Color.White,
                            1f,
                            0.4f,
                            indicatorContentPadding = PaddingValues(horizontal = 12.dp),
                        ) { item ->
                            // Bitmaps loaded by a page are cached by attachment guid
                            val vm = item.second
                            // A page without an attachment has no guid, so it never reads from or
                            // writes to the bitmap cache.
                            val guid = vm.model.value.photo.attachment?.guid
                            val bitmap = guid?.let { bitmaps[it] }
                            // The page receives its cached bitmap, a callback that stores a
                            // freshly loaded bitmap under its guid, and a tap callback that drops
                            // focus and hides the keyboard.
                            WorkfilePhotoView(
                                guid,
                                viewModel,
                                bitmap,
                                { loadedGuid, loadedBitmap -> bitmaps[loadedGuid] = loadedBitmap },
                                {
                                    focusManager.clearFocus(force = true)
                                    // Like the loading view, this needs the context to be an
                                    // Activity.
                                    KeyboardUtil.hide(context as Activity)
                                },
                                Modifier.fillMaxSize(),
                            )
                        }
                    }

                    // The detail view follows the view model's current selection, not the pager's
                    // fallback key.
                    selectedPhotoDetailViewModel?.let { detailViewModel ->
                        WorkfilePhotoDetailView(
                            detailViewModel,
                            Modifier.fillMaxWidth(),
                        )
                    }
                }

            }
        } else {
            // The camera uses the view model's own camera view model, so its state belongs to the
            // shared view model.
            val cameraVm = viewModel.cameraViewModel
            FusionAICameraView(
                viewModel = cameraVm,
                modifier = Modifier.fillMaxSize(),
                onPhotoCaptured = { imageBytes, _, _ ->
                    val photo = model.currentPhotoDetail?.photo
                    if (photo != null) {
                        try {
                            // The loading view covers the save; onRetakePhoto may hide it early to
                            // show an unauthorized error.
                            withContext(Dispatchers.Main.immediate) { loadingView.show() }
                            // Errors that reach this point are handled by the catch blocks below.
                            onRetakePhoto(viewModel, imageBytes, photo, loadingView, appDialog)
                            // Hidden again here as well, which also covers the case where
                            // onRetakePhoto already hid it.
                            withContext(Dispatchers.Main.immediate) { loadingView.hideAsync() }
                            val originalAttachment = pendingRetakeOriginal
                            // The new header is read straight from the view model's flow, which
                            // onPhotoCaptured has just updated, instead of from the collected
                            // state, which may not have caught up yet.
                            val newAttachment = viewModel.model.value.currentPhotoDetail?.photo?.attachment
                            // The caller is told about the retake only when both headers exist; a
                            // retake of a photo that had no attachment leaves
                            // pendingRetakeOriginal null and sends no callback.
                            if (originalAttachment != null && newAttachment != null) {
                                withContext(Dispatchers.Main.immediate) {
                                    onPhotoRetaken?.invoke(originalAttachment, newAttachment)
                                }
                            }
                            // Cleared after a successful save so a later capture cannot report
                            // this original again.
                            pendingRetakeOriginal = null
                        } catch (error: CancellationException) {
                            // As with delete, the loading view is hidden directly because
                            // withContext cannot run in a cancelled coroutine.
                            tracerX.traceWarning("WorkfileFusionAIPhotoViewer: onPhotoCaptured cancelled")
                            pendingRetakeOriginal = null
                            loadingView.hide()
                            throw error
                        } catch (error: Exception) {
                            // Any other failure drops the recorded original, hides the loading
                            // view and shows the error; the camera stays shown.
                            pendingRetakeOriginal = null
                            withContext(Dispatchers.Main.immediate) {
                                loadingView.hideAsync()
                                appDialog.displayErrorAsync(KMPErrorFactory.createError(error), "Failed to retake photo")
                            }
                        }
                    }
                    true
                },
                onThumbnailTapped = {
                    pendingRetakeOriginal = null
                    viewModel.onPhotoSelected(it)
                    viewModel.onCameraDismissed()
                },
                isCameraSoundOn = isCameraSoundOn,
                onDismissed = {
                    pendingRetakeOriginal = null
                    viewModel.onCameraDismissed()
                },
            )
        }

        // Share/Unshare popup
        if (!model.showCamera && showSharePopup && selectedPhotoDetailViewModel != null) {
            // Choosing an option sends a copy with isSelected flipped, so a selected item becomes
            // unselected and the reverse, then closes the popup; its bottom padding of
            // toolbarHeight plus 8dp, 54dp in total, places it just above the toolbar.
            ShareOptionsPopup(
                items = selectedPhotoDetailViewModel!!.model.value.shareItems,
                onOptionSelected = { item ->
                    val newIsSelected = !item.isSelected
                    val newItem = item.copy(isSelected = newIsSelected)
                    selectedPhotoDetailViewModel!!.onShareWithChanged(newItem)
                    showSharePopup = false
                },
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 30.dp, bottom = toolbarHeight + 8.dp)
            )
        }
    }
}

/**
 * Lists the share options in a 300dp rounded panel, one row per item with a divider between rows,
 * and reports the tapped item unchanged to onOptionSelected.
 */
@Composable
private fun <T> ShareOptionsPopup(
    items: List<PickerItem<T>>,
    onOptionSelected: (item: PickerItem<T>) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .width(300.dp)
            .pointerInput(Unit) { detectTapGestures(onTap = { }) }
            .background(
                color = optionPopupBackground,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(start = 12.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Dividers go only between rows: three items give two dividers, and one item gives none.
        items.forEachIndexed { index, modeItem ->
            if (index > 0) {
                Spacer(modifier = Modifier.height(8.dp))
                HorizontalDivider(color = optionPopupDivider)
                Spacer(modifier = Modifier.height(8.dp))
            }
            ShareOptionsPopupRow(
                title = modeItem.display,
                isChecked = modeItem.isSelected,
                onClick = { onOptionSelected(modeItem) },
            )
        }
    }
}

/**
 * Draws one option as a clickable row 24dp high, with a green check when selected and the title
 * after it.
 */
@Composable
private fun ShareOptionsPopupRow(
    title: String,
    isChecked: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isChecked) {
            Icon(
                imageVector = Icons.Outlined.Check,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = green,
            )
        } else {
            // An empty spacer the size of the icon keeps titles of unchecked rows aligned with
            // checked ones.
            Spacer(modifier = Modifier.size(20.dp))
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            color = secondaryBg,
            fontSize = 14.sp,
        )
    }
}

/**
 * Saves the retaken photo. On an unauthorized error the loading view is hidden, the error is shown
 * and, if [shouldRetry] is set, the save is tried once more; any other error is rethrown.
 */
private suspend fun onRetakePhoto(
    viewModel: SharedWorkfilePhotoViewerViewModel,
    imageBytes: ByteArray,
    photoModel: WorkfilePhotoModel,
    loadingView: LoadingViewController,
    appDialog: ApplicationDialog,
    shouldRetry: Boolean = true,
) {
    // The loading view is not shown again before the retry, and the caller hides it again after
    // this returns or throws.
    try {
        viewModel.onPhotoCaptured(imageBytes, photoModel)
    } catch(error: Exception) {
        val kmpError = KMPErrorFactory.createError(error)
        // Only an unauthorized error is retried: the loading view is hidden and the error shown,
        // then the save runs once more with retrying turned off. If that second attempt also fails
        // as unauthorized, the error is shown a second time and rethrown to the caller.
        if (kmpError.isUnauthorizedError()) {
            withContext(Dispatchers.Main.immediate) {
                loadingView.hideAsync()
                appDialog.displayErrorAsync(kmpError, "Failed to retake photo")
            }
            if (!shouldRetry) {
                throw error
            }
            onRetakePhoto(viewModel, imageBytes, photoModel, loadingView, appDialog, false)
        } else {
            // Every other error is rethrown without any UI here, leaving the message to the
            // caller's catch block.
            throw error
        }
    }
}

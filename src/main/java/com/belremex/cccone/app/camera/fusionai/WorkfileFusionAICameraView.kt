package com.belremex.cccone.app.camera.fusionai

import androidx.camera.core.CameraSelector
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.rfmobilex.workfilecommon.camera.WorkfileFusionAICameraViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.SharedWorkfilePhotoViewerModel
import com.belremex.cccone.xrfmobile.app.composeUI.LocalNavController
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Workfile camera composable that wires [FusionAICameraView] to [WorkfileFusionAICameraViewModel].
 *
 * Activation and photo-viewer modal logic are kept here; camera-specific concerns are delegated to
 * [FusionAICameraView].
 *
 * @param workfileId Current workfile identifier.
 * @param viewModel Cross-platform ViewModel driving camera behavior.
 * @param modifier Modifier applied by the host screen.
 * @param initialLensFacing Initial camera direction.
 * @param onDismissed Called when camera dismiss succeeds.
 */
@Composable
fun WorkfileFusionAICameraView(
    workfileId: Long,
    viewModel: WorkfileFusionAICameraViewModel,
    modifier: Modifier = Modifier,
    initialLensFacing: Int = CameraSelector.LENS_FACING_BACK,
    isCameraSoundOn: Boolean,
    onLatestSessionCapturedGuidChanged: ((String) -> Unit)? = null,
    onPhotoCaptured: ((String, didProcessOfflinePhotoCaptured: Boolean) -> Unit)? = null,
    onDismissed: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val appDialog = LocalAppDialog.current
    val navController = LocalNavController.current
    val lifecycleOwner = LocalLifecycleOwner.current

    val uiState = viewModel.model.collectAsState()

    val cameraState = viewModel.cameraViewModel.model.collectAsState()

    // Photo viewer model currently shown in the modal; cleared once the view model hides the viewer.
    val photoViewerModelState = remember { mutableStateOf<SharedWorkfilePhotoViewerModel?>(null) }

    val isPhotoViewerVisible = uiState.value.isPhotoViewerShowing

    val selectedPhotoViewerModel = uiState.value.photoViewerModel
    val syncPhotoViewerModal = remember(isPhotoViewerVisible, selectedPhotoViewerModel) {
        suspend {
            // Reads the current state rather than the remembered keys, so the latest model is used
            // even if the lambda was created for older values.
            if (uiState.value.isPhotoViewerShowing) {
                photoViewerModelState.value = uiState.value.photoViewerModel
            } else if (photoViewerModelState.value != null) {
                photoViewerModelState.value = null
            }
        }
    }

    // Navigate to photo viewer modal when state callback indicates it should show.
    val navigatePhotoViewerNavController = remember(navController, workfileId) {
        suspend navigate@{
            // Navigates only when a model is set; clearing the state to null re-runs the effect
            // but leaves the navigation stack alone.
            val photoViewerModel = photoViewerModelState.value ?: return@navigate
            // The viewer route carries the model as a JSON string, so the model type must stay
            // serializable.
            val serializedModel = Json.encodeToString(photoViewerModel)
            navController.navigate(
                NavigationRoutes.WorkfileFusionAIPhotoViewer(
                    workfileId,
                    serializedModel,
                )
            )
        }
    }

    // Remembered per view model so the camera view gets the same callback instance on every
    // recomposition.
    val onThumbnailTapped = remember(viewModel) { viewModel::onThumbnailTapped }

    // Last guid delivered to onLatestSessionCapturedGuidChanged, so the same guid isn't sent twice.
    val lastSessionCapturedImageGuid = remember { mutableStateOf<String?>(null) }
    // Runs the dismiss request from the coroutine launched by the camera's dismiss callback.
    val dismissAction = remember(viewModel, onDismissed, appDialog) {
        suspend {
            viewModel.onDismissed()
            onDismissed?.invoke()
        }
    }

    val isActivated = viewModel.isActivated

    // Activate the view model, then load the FusionAI model and report the outcome to the camera ViewModel.
    LaunchedEffect(isActivated) {
        // Reads the live value, not the key, so a recomposition after activation finishes does not
        // activate a second time.
        if (viewModel.isActivated.value) {
            return@LaunchedEffect
        }

        try {
            viewModel.activate()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            // Activation failure stops here, so the AI model is never loaded and the camera view
            // model gets neither a success nor a failure call.
            appDialog.displayErrorAsync(
                KMPErrorFactory.createError(exception),
                "Failed to activate view",
            )
            return@LaunchedEffect
        }

        // Load the model before vending the camera view.
        when (FusionAIModelLoader.shared.loadModel(context.applicationContext)) {
            is LoadModelResult.Success -> {
                viewModel.cameraViewModel.onAIModelLoadSucceeded()
            }
            is LoadModelResult.Failure -> {
                viewModel.cameraViewModel.onAIModelLoadFailed()
            }
        }
    }

    // Keep the modal photo viewer model in sync with the view model state.
    LaunchedEffect(isPhotoViewerVisible, selectedPhotoViewerModel) {
        syncPhotoViewerModal()
    }
    LaunchedEffect(photoViewerModelState.value) {
        navigatePhotoViewerNavController()
    }

    val latestSessionCapturedImageGuid = cameraState.value.latestSessionCapturedImageGuid
    LaunchedEffect(latestSessionCapturedImageGuid) {
        // A null guid means nothing has been captured in this session yet; listeners are not
        // notified.
        val value = cameraState.value.latestSessionCapturedImageGuid ?: return@LaunchedEffect
        // Guards against delivering the same guid again when the effect restarts with an unchanged
        // value.
        if (value != lastSessionCapturedImageGuid.value) {
            lastSessionCapturedImageGuid.value = value
            // A new photo has been captured. Store the ID so that listeners can be informed
            onLatestSessionCapturedGuidChanged?.invoke(value)
        }
    }

    // Show an alert when the AI model failed to load.
    val didAIModelLoadFail = cameraState.value.didAIModelLoadFail
    LaunchedEffect(didAIModelLoadFail) {
        // The effect re-runs when the flag goes back to false, so this check keeps the alert from
        // showing at that point.
        if (!cameraState.value.didAIModelLoadFail) return@LaunchedEffect
        val snapshot = viewModel.cameraViewModel
        appDialog.displayOkAlert(
            snapshot.modelLoadErrorMessage,
            "Unable to Use Auto Mode",
            null,
        )
    }

    // Refuses a capture once the photo limit is reached, except in retake mode, and tells the user why.
    val canTakePhoto: () -> Boolean = {
        val imagesCount = uiState.value.attachments.size
        val overLimit = !uiState.value.isRetakeMode && imagesCount >= 300
        if (overLimit) {
            // Runs on the main dispatcher immediately so the alert is posted at once; canTakePhoto
            // itself returns without waiting for the dialog.
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                appDialog.displayOkAlert(
                    "Maximum photo limit reached. Delete existing photo " +
                        "to capture a new one.",
                    "Unable to Add Photo",
                    null,
                )
            }
        }
        !overLimit
    }

    FusionAICameraView(
        viewModel = viewModel.cameraViewModel,
        modifier = modifier,
        onPhotoCaptured = { originalJpeg, aiPreviewJpeg, classificationResult ->
            // Returns true when the photo is saved in the background, false when it was saved here.
            var result = false

            // Checklist captures and single-photo cameras save the photo before returning.
            if (uiState.value.isChecklistPhotoCapture || !uiState.value.allowMultiPhotoCapture) {
                // Errors are shown to the user rather than rethrown, so the camera callback always
                // returns false on this path.
                try {
                    val guid = viewModel.onPhotoCaptured(
                        classificationResult,
                        originalJpeg,
                        aiPreviewJpeg,
                    )
                    // The second argument is true on both save paths.
                    onPhotoCaptured?.invoke(guid, true)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    appDialog.displayErrorAsync(KMPErrorFactory.createError(e), "Failed to process captured photo")
                }
            } else {
                // Save in the lifecycle scope without cancellation so the save outlives this composable.
                lifecycleOwner.lifecycleScope.launch(NonCancellable) {
                    try {
                        val guid = viewModel.onPhotoCaptured(
                            classificationResult,
                            originalJpeg,
                            aiPreviewJpeg,
                        )

                        onPhotoCaptured?.invoke(guid, true)
                    } catch (e: Exception) {
                        appDialog.displayErrorAsync(KMPErrorFactory.createError(e), "Failed to process captured photo")
                    }
                }

                result = true
            }

            result
        },
        onThumbnailTapped = onThumbnailTapped,
        initialLensFacing = initialLensFacing,
        isCameraSoundOn = isCameraSoundOn,
        onDismissed = {
            lifecycleOwner.lifecycleScope.launch {
                dismissAction()
            }
        },
        onBeforeCapture = canTakePhoto,
    )
}

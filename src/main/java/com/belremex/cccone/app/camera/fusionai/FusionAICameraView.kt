/*
 * Runs a full-screen camera screen in Compose. It binds CameraX through FusionAICameraController
 * and shows the viewfinder with its gestures, a HUD, a close button and a footer. Volume-key
 * presses and the shutter button both become captures. Remembered MutableState values are shared
 * by the lifecycle observer, the bind effect, the camera-state callback and onCapturePhoto, and
 * each of them asks for a fresh bind by incrementing bindGeneration. A failed bind is retried
 * three times, reported once through the app dialog, and started again after a delay. A capture
 * resizes and encodes the photo on a background dispatcher and passes the image bytes, thumbnail
 * bytes and classification to onPhotoCaptured.
 */
package com.belremex.cccone.app.camera.fusionai

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaActionSound
import androidx.camera.compose.CameraXViewfinder
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraHUDModel
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.common.objectmodel.Size
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.KeyEvent
import android.view.OrientationEventListener
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.SurfaceRequest
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.belremex.cccone.app.ui.compose.compositionLocal.LocalAppDialog
import com.belremex.cccone.app.ui.displayErrorAsync
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraMode
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraModel
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraViewModel
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.PhotoClassificationResult
import com.belremex.cccone.xrfmobile.app.error.KMPErrorFactory
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.framework.ui.android.ApplicationDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Composes the camera screen and owns all of its state. The caller supplies onPhotoCaptured to
 * store a photo, onBeforeCapture to veto a capture by returning false, and onDismissed for the
 * close button. initialLensFacing is read only when the lens state is first created; later changes
 * to the parameter are ignored.
 */
@Composable
fun FusionAICameraView(
  viewModel: FusionAICameraViewModel,
  modifier: Modifier = Modifier,
  onPhotoCaptured: suspend (ByteArray, ByteArray, PhotoClassificationResult?) -> Boolean,
  onThumbnailTapped: (String) -> Unit = {},
  initialLensFacing: Int = CameraSelector.LENS_FACING_BACK,
  isCameraSoundOn: Boolean,
  onDismissed: (() -> Unit)? = null,
  onBeforeCapture: (() -> Boolean)? = null
): Unit {
  val context: Context = LocalContext.current
  val owner: LifecycleOwner = LocalLifecycleOwner.current
  val scope: CoroutineScope = rememberCoroutineScope()
  val dialog: ApplicationDialog = LocalAppDialog.current
  // Holds a Surface.ROTATION_* value that is passed to takePicture. It stays at ROTATION_0 until
  // the orientation listener reports a usable angle.
  val deviceCaptureRotation: MutableState<Int> = remember { mutableStateOf(0) }
  // The controller is created once per context and built from the application context. Releasing
  // it when the composition leaves frees the camera even if the lifecycle never reached ON_STOP.
  val controller: FusionAICameraController = remember(context) { FusionAICameraController(context.applicationContext) }
  DisposableEffect(controller) {
    onDispose {
      controller.release()
    }
  }
  // Tracks the physical device rotation so captures are oriented correctly.
  DisposableEffect(context) {
    val orientationListener = object : OrientationEventListener(context.applicationContext) {
      override fun onOrientationChanged(orientation: Int) {
        // The sensor's degrees map to the opposite surface rotation. For example, 90° falls in
        // 45..134 and gives ROTATION_270, while 350° and 10° both fall through to ROTATION_0.
        if (orientation == ORIENTATION_UNKNOWN) return
        deviceCaptureRotation.value = when (orientation) {
          in 45 until 135 -> Surface.ROTATION_270
          in 135 until 225 -> Surface.ROTATION_180
          in 225 until 315 -> Surface.ROTATION_90
          else -> Surface.ROTATION_0
        }
      }
    }
    // On devices that cannot detect orientation, the listener stays off and every capture uses
    // ROTATION_0.
    if (orientationListener.canDetectOrientation()) {
      orientationListener.enable()
    }
    onDispose {
      orientationListener.disable()
    }
  }
  // A null request hides the viewfinder and blocks capture. Every reset path sets it back to null.
  val surfaceRequest: MutableState<SurfaceRequest?> = remember { mutableStateOf(null) }
  val captureEnabled: MutableState<Boolean> = remember { mutableStateOf(false) }
  val lensFacing: MutableState<Int> = remember { mutableStateOf(initialLensFacing) }
  val flashEnabled: MutableState<Boolean> = remember { mutableStateOf(false) }
  val flashAvailable: MutableState<Boolean> = remember { mutableStateOf(true) }
  val zoomValue: MutableState<Float> = remember { mutableStateOf(1f) }
  val zoomMin: MutableState<Float> = remember { mutableStateOf(1f) }
  val zoomMax: MutableState<Float> = remember { mutableStateOf(1f) }
  val pendingCameraError: MutableState<CameraPresentationError?> = remember { mutableStateOf(null) }
  // Incrementing this value restarts the bind effect, which takes lensFacing and bindGeneration as
  // keys. The lifecycle observer, the camera-state callback, the retry tail and the capture error
  // path all use it to force a rebind.
  val bindGeneration: MutableState<Int> = remember { mutableStateOf(0) }
  // Limits the bind-failure dialog to one per run of failures. A successful bind clears it.
  val hasShownBindError: MutableState<Boolean> = remember { mutableStateOf(false) }
  val shouldRebindOnStart: MutableState<Boolean> = remember { mutableStateOf(false) }
  // Stops the camera-state callback and the capture error path from both starting a recovery for
  // the same failure. Only a successful bind clears it again.
  val isRecoveringFromCameraError: MutableState<Boolean> = remember { mutableStateOf(false) }
  val isLifecycleStarted: MutableState<Boolean> = remember {
    mutableStateOf(owner.lifecycle.currentState.isAtLeast(state = Lifecycle.State.STARTED))
  }
  // While true, an ON_STOP defers its reset to the end of the capture by setting
  // pendingResetAfterCapture. This keeps the camera from being unbound while takePicture is still
  // running.
  val isCaptureInFlight: MutableState<Boolean> = remember { mutableStateOf(false) }
  val pendingResetAfterCapture: MutableState<Boolean> = remember { mutableStateOf(false) }
  val modelState: State<FusionAICameraModel> = viewModel.model.collectAsState()
  val hudState = viewModel.hudModel.collectAsState()
  val classificationState: State<PhotoClassificationResult?> = viewModel.photoClassificationResult.collectAsState()
  // This is a separate copy of the view model's result, updated by the effect below, so
  // onCapturePhoto can read it from outside composition.
  val photoClassificationResult: MutableState<PhotoClassificationResult?> = remember { mutableStateOf<PhotoClassificationResult?>(value = classificationState.value) }
  val latestZoomValue: State<Float> = rememberUpdatedState(zoomValue.value)
  val focusPoint: MutableState<FocusBoxState?> = remember { mutableStateOf(null) }
  val focusResult: MutableState<FocusResult> = remember { mutableStateOf(FocusResult.FOCUSING) }
  val focusIndicatorAlpha = remember { Animatable(0f) }
  val frontFlashOverlayAlpha = remember { Animatable(0f) }
  val shutterOverlayAlpha = remember { Animatable(0f) }
  val requester = remember { FocusRequester() }
  val statusBarsTop = WindowInsets.statusBars.getTop(LocalDensity.current)
  val topDp = LocalDensity.current.run {
    statusBarsTop.toDp()
  }
  val navigationBottom = WindowInsets.navigationBars.getBottom(LocalDensity.current)
  // The preview leaves room for the footer: 170 dp plus the navigation bar inset. For example, a
  // 48 dp navigation bar gives 218 dp of bottom padding.
  val bottomDp = Dp(value = 170f + LocalDensity.current.run {
    navigationBottom.toDp()
  }.value)
  val isManual: Boolean = modelState.value.mode == FusionAICameraMode.MANUAL
  // The detecting flag is read only at creation; later changes reach the handler through isActive
  // below.
  val frameHandler: FusionAICameraFrameHandler = remember(context, viewModel, scope) {
    FusionAICameraFrameHandler(
      context.applicationContext,
      scope,
      modelState.value.isDetecting
    ) { framePredictions, imageBytes -> viewModel.onPhotoClassified(framePredictions, imageBytes) }
  }
  LaunchedEffect(modelState.value.isDetecting) {
    frameHandler.isActive = modelState.value.isDetecting
  }
  LaunchedEffect(classificationState.value) {
    photoClassificationResult.value = classificationState.value
  }
  // Shows each queued error once and then clears it. The clear restarts this effect with null,
  // which does nothing.
  LaunchedEffect(pendingCameraError.value) {
    val presentation: CameraPresentationError? = pendingCameraError.value
    if (presentation != null) {
      dialog.displayErrorAsync(
        presentation.throwable,
        presentation.message,
        presentation.title
      )
      pendingCameraError.value = null
    }
  }
  // Releases the camera when the screen stops and rebinds it once it starts again.
  DisposableEffect(owner, controller) {
    val observer = LifecycleEventObserver { _, event ->
      when (event) {
        // The rebind happens only if an earlier ON_STOP released the camera. The first start is
        // covered by the bind effect's own launch.
        Lifecycle.Event.ON_START -> {
          isLifecycleStarted.value = true
          if (shouldRebindOnStart.value) {
            shouldRebindOnStart.value = false
            bindGeneration.value = bindGeneration.value + 1
          }
        }
        // Capture is disabled at once. If a photo is being taken, the unbind is left to
        // onCapturePhoto's finally block; otherwise the bindings, preview and flash state are
        // cleared now.
        Lifecycle.Event.ON_STOP -> {
          isLifecycleStarted.value = false
          captureEnabled.value = false
          if (isCaptureInFlight.value) {
            pendingResetAfterCapture.value = true
          } else {
            controller.resetBindings(true)
            surfaceRequest.value = null
            flashAvailable.value = false
            flashEnabled.value = false
          }
          shouldRebindOnStart.value = true
        }
        else -> Unit
      }
    }
    owner.lifecycle.addObserver(observer)
    onDispose {
      owner.lifecycle.removeObserver(observer)
    }
  }
  // Takes focus so the Box's onPreviewKeyEvent receives the volume keys.
  LaunchedEffect(Unit) {
    requester.requestFocus()
  }
  // A change to the owner, lens or generation cancels the running bind and starts a new one. The
  // preview and capture are cleared before each bind.
  LaunchedEffect(owner, lensFacing.value, bindGeneration.value) {
    surfaceRequest.value = null
    captureEnabled.value = false
    var lastError: Exception? = null
    val maxAttempts = 3
    // Each failed attempt resets the bindings and waits a little longer before retrying.
    for (attempt in 0 until maxAttempts) {
      try {
        val bindResult = controller.bind(
          owner,
          lensFacing.value,
          flashEnabled.value,
          listOf(frameHandler),
          { request -> surfaceRequest.value = request },
          { request ->
            if (surfaceRequest.value === request) {
              tracerX.traceInfo("FusionAICameraView: active SurfaceRequest was cancelled by CameraX")
              surfaceRequest.value = null
              captureEnabled.value = false
            }
          },
          { cameraState: CameraState ->
            if (cameraState.type != CameraState.Type.OPEN) {
              captureEnabled.value = false
            }
            val error = cameraState.error
            // Errors without a cause during CLOSING or CLOSED are treated as part of normal
            // rebinding. Other errors start one recovery: unbind, queue a dialog and bump the
            // generation, which cancels and restarts this effect.
            if (error != null && !cameraState.isTransientBindState() && !isRecoveringFromCameraError.value) {
              isRecoveringFromCameraError.value = true
              tracerX.traceWarning(
                "FusionAICameraView: camera entered ${cameraState.type} with error=$error. Resetting bindings and forcing rebind."
              )
              controller.resetBindings(true)
              surfaceRequest.value = null
              flashAvailable.value = false
              flashEnabled.value = false
              pendingCameraError.value = CameraPresentationError(
                error.cause ?: IllegalStateException("Camera entered ${cameraState.type} with $error"),
                "Camera connection was interrupted. Reinitializing camera.",
                "Camera Error"
              )
              bindGeneration.value = bindGeneration.value + 1
            }
          }
        )
        // runCatching would also catch a CancellationException thrown while waiting. ensureActive
        // rethrows it when this effect was cancelled, so a restart is not counted as a startup
        // failure.
        val startup = runCatching { controller.awaitValidBinding(CAMERA_STARTUP_TIMEOUT_MS) }
        ensureActive()
        val startupError = startup.exceptionOrNull()
        if (startupError != null) {
          throw IllegalStateException(
            "Camera failed to reach a valid bound state within ${CAMERA_STARTUP_TIMEOUT_MS}ms after bind",
            startupError
          )
        }
        captureEnabled.value = true
        // The front lens uses an on-screen flash, so it always offers flash.
        flashAvailable.value = bindResult.hasFlashUnit || lensFacing.value == CameraSelector.LENS_FACING_FRONT
        // Flash stays on only if the newly bound camera can provide it. For example, switching
        // from the front lens to a back camera without a flash unit turns it off.
        flashEnabled.value = flashEnabled.value && flashAvailable.value
        zoomMin.value = bindResult.minZoomRatio
        zoomMax.value = bindResult.maxZoomRatio
        zoomValue.value = bindResult.currentZoomRatio
        // A successful bind ends any failure run and recovery, and drops a queued error that has
        // not yet been shown.
        hasShownBindError.value = false
        isRecoveringFromCameraError.value = false
        pendingCameraError.value = null
        return@LaunchedEffect
      } catch (e: CancellationException) {
        tracerX.traceInfo("FusionAICameraView: camera bind cancelled")
        throw e
      } catch (e: Exception) {
        lastError = e
        val attemptNumber = attempt + 1
        tracerX.traceInfo(
          "FusionAICameraView: camera bind/startup failed on attempt $attemptNumber/$maxAttempts, lensFacing=${lensFacing.value}, generation=${bindGeneration.value}, lifecycleState=${owner.lifecycle.currentState}"
        )
        // Attempts in between pass false to resetBindings. After the final failure it is called
        // with true.
        controller.resetBindings(false)
        surfaceRequest.value = null
        captureEnabled.value = false
        flashAvailable.value = false
        flashEnabled.value = false
        if (attemptNumber < maxAttempts) {
          delay(attemptNumber * 200L)
        }
      }
    }
    // lastError is null only if every attempt ended without an exception being caught. The loop
    // always returns on success, so this line is reached only after failures.
    val error: Exception = lastError ?: IllegalStateException("Camera bind failed without explicit exception")
    tracerX.traceError("FusionAICameraView: camera bind failed after retries", KMPErrorFactory.createError(error))
    controller.resetBindings(true)
    // Only the first failed round shows a dialog. Later rounds only log until a bind succeeds.
    if (!hasShownBindError.value) {
      hasShownBindError.value = true
      pendingCameraError.value = CameraPresentationError(
        error,
        error.message ?: "Unable to initialize camera preview",
        "Camera Error"
      )
    }
    // After each failed round of three attempts, the whole cycle starts again 1.5 s later, so
    // binding keeps retrying while this screen is composed.
    delay(CAMERA_RETRY_DELAY_MS)
    bindGeneration.value = bindGeneration.value + 1
  }
  Box(
    modifier = modifier.fillMaxSize().background(Color.Black).focusRequester(focusRequester = requester).focusable().onPreviewKeyEvent { keyEvent ->
      val keyCode = keyEvent.nativeKeyEvent.keyCode
      // Other keys are returned as unhandled so normal focus and key handling still applies.
      if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_UP) return@onPreviewKeyEvent false
      // Only the first key-down, with action 0 and no repeats, captures, so holding a volume key
      // takes one photo. Returning true consumes down, up and repeats, so the system volume does
      // not change.
      if (keyEvent.nativeKeyEvent.action == 0 && keyEvent.nativeKeyEvent.repeatCount == 0) onCapturePhoto(
          scope, controller, frameHandler, frontFlashOverlayAlpha,
          isCameraSoundOn, viewModel, onBeforeCapture,
          captureEnabled, surfaceRequest, flashAvailable, flashEnabled,
          pendingCameraError, bindGeneration, isCaptureInFlight,
          lensFacing, isLifecycleStarted, deviceCaptureRotation, shutterOverlayAlpha,
          photoClassificationResult, modelState, onPhotoCaptured, isRecoveringFromCameraError,
          pendingResetAfterCapture, shouldRebindOnStart
        )
      true
    },
    contentAlignment = Alignment.TopStart
  ) {
    if (surfaceRequest.value != null) {
      // Manual mode insets the preview by 10 dp, moves it below the status bar and rounds its
      // corners. Other modes fill the area above the footer.
      BoxWithConstraints(
        modifier = Modifier.fillMaxSize().padding(bottom = bottomDp).padding(if (isManual) 10.dp else 0.dp).padding(top = if (isManual) topDp else 0.dp).clip(shape = RoundedCornerShape(if (isManual) 20.dp else 0.dp))
      ) {
        FusionAICameraPreview(
          isManual = isManual,
          model = modelState.value,
          viewModel = viewModel,
          currentZoom = latestZoomValue.value,
          scope = scope,
          controller = controller,
          focusIndicatorAlpha = focusIndicatorAlpha,
          shutterOverlayAlpha = shutterOverlayAlpha,
          surfaceRequest = surfaceRequest,
          zoomMin = zoomMin,
          zoomMax = zoomMax,
          zoomValue = zoomValue,
          focusPoint = focusPoint,
          focusResult = focusResult,
          hudModel = hudState.value
        )
      }
    }
    // The 48 dp clickable area surrounds a 24 dp visible circle, which makes the close button
    // easier to hit. It has no ripple.
    Box(
      modifier = Modifier.align(Alignment.TopStart).padding(start = if (isManual) 20.dp else 16.dp, top = topDp + (if (isManual) 20.dp else 12.dp)).size(48.dp).zIndex(2f).clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onDismissed?.invoke() }
      ),
      contentAlignment = Alignment.Center
    ) {
      Box(
        modifier = Modifier.size(24.dp).clip(shape = CircleShape).background(Color.White.copy(alpha = 0.75f), CircleShape),
        contentAlignment = Alignment.Center
      ) {
        Icon(
          imageVector = Icons.Default.Close,
          contentDescription = "Close camera",
          modifier = Modifier.size(14.dp),
          tint = Color.Black
        )
      }
    }
    FusionAICameraHudView(
      viewModel,
      flashEnabled.value,
      flashAvailable.value,
      zoomValue.value,
      zoomMin.value,
      zoomMax.value,
      topDp,
      {
        // The UI state flips first and the controller call runs in a coroutine. Nothing here rolls
        // the state back if setFlashEnabled fails.
        if (flashAvailable.value) {
          val enabled = !flashEnabled.value
          flashEnabled.value = enabled
          scope.launch { controller.setFlashEnabled(enabled) }
        }
      },
      { ratio: Float ->
        zoomValue.value = ratio
        scope.launch { controller.setZoomRatio(ratio) }
      },
      Modifier.align(Alignment.TopEnd).padding(if (isManual) 10.dp else 0.dp).clip(shape = RoundedCornerShape(if (isManual) 20.dp else 0.dp))
    )
    FusionAICameraFooterView(
      cameraViewModel = viewModel,
      onThumbnailTapped = onThumbnailTapped,
      onCaptureClick = {
        onCapturePhoto(
          scope, controller, frameHandler,
          frontFlashOverlayAlpha, isCameraSoundOn, viewModel,
          onBeforeCapture, captureEnabled, surfaceRequest,
          flashAvailable, flashEnabled, pendingCameraError,
          bindGeneration, isCaptureInFlight, lensFacing,
          isLifecycleStarted, deviceCaptureRotation,
          shutterOverlayAlpha, photoClassificationResult,
          modelState, onPhotoCaptured, isRecoveringFromCameraError,
          pendingResetAfterCapture,
          shouldRebindOnStart
        )
      },
      onFlipClick = { lensFacing.value = if (lensFacing.value == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK },
      canCapture = captureEnabled.value,
      modifier = Modifier.align(Alignment.BottomCenter)
    )
    // The white overlay for front-camera screen flash sits above everything else at zIndex 3.
    if (frontFlashOverlayAlpha.value > 0f) {
      Box(
        modifier = Modifier.fillMaxSize().zIndex(3f).background(Color.White.copy(alpha = frontFlashOverlayAlpha.value))
      )
    }
  }
}

private const val MAIN_THREAD_ACTION_TIMEOUT_MS: Long = 2000L

/**
 * The time each bind attempt waits for awaitValidBinding before it counts as a failure.
 */
private const val CAMERA_STARTUP_TIMEOUT_MS: Long = 2500L

/**
 * Together with the max height, this bounds the size passed to ImageUtil.resizeImage for every
 * captured photo.
 */
private const val FUSION_AI_CAPTURE_MAX_WIDTH: Int = 2048

private const val FUSION_AI_CAPTURE_MAX_HEIGHT: Int = 1536

/**
 * The minimum horizontal drag given to horizontalSwipePassthrough before it reports a manual-mode
 * swipe.
 */
private val MANUAL_MODE_SWIPE_THRESHOLD: Dp = 40.dp

/**
 * The pause between one failed round of bind attempts and the next.
 */
private const val CAMERA_RETRY_DELAY_MS: Long = 1500L

/**
 * True only when the state has an error without a cause and the camera is CLOSING or CLOSED. A
 * CLOSED state whose error has a cause, or an OPEN state with any error, returns false and
 * triggers recovery.
 */
private fun CameraState.isTransientBindState(): Boolean {
  val error: CameraState.StateError = error ?: return false
  return error.cause == null &&
    (type == CameraState.Type.CLOSING ||
      type == CameraState.Type.CLOSED)
}

/**
 * Gives the white overlay time to be drawn and light the subject before takePicture starts.
 */
private const val FRONT_FLASH_PRE_CAPTURE_DELAY_MS: Long = 80L

private const val FRONT_FLASH_FADE_OUT_DURATION_MS: Int = 120

private const val THUMBNAIL_JPEG_QUALITY: Int = 50

/**
 * The viewfinder with its gestures: a horizontal swipe moves the manual selection, a pinch zooms and
 * a tap focuses, shown by a box at the tap point. The grid and the shutter overlay draw on top.
 */
@Composable
private fun BoxWithConstraintsScope.FusionAICameraPreview(
  isManual: Boolean,
  model: FusionAICameraModel,
  viewModel: FusionAICameraViewModel,
  currentZoom: Float,
  scope: CoroutineScope,
  controller: FusionAICameraController,
  focusIndicatorAlpha: Animatable<Float, AnimationVector1D>,
  shutterOverlayAlpha: Animatable<Float, AnimationVector1D>,
  surfaceRequest: MutableState<SurfaceRequest?>,
  zoomMin: MutableState<Float>,
  zoomMax: MutableState<Float>,
  zoomValue: MutableState<Float>,
  focusPoint: MutableState<FocusBoxState?>,
  focusResult: MutableState<FocusResult>,
  hudModel: FusionAICameraHUDModel
) {
  // Composes nothing if the request was cleared between the caller's check and this read.
  val request: SurfaceRequest = surfaceRequest.value ?: return
  // Sizes in pixels from the constraints are used as pointerInput keys, so the tap handler is
  // rebuilt when the viewfinder is resized.
  val widthPx = constraints.maxWidth.toFloat()
  val heightPx = constraints.maxHeight.toFloat()
  // The zoom handler reads the zoom through this state. Its pointerInput key is only the
  // controller, so it keeps working without restarting on each zoom change.
  val currentZoomState = rememberUpdatedState(currentZoom)
  CameraXViewfinder(
    surfaceRequest = request,
    modifier = Modifier.fillMaxSize()
      .horizontalSwipePassthrough(MANUAL_MODE_SWIPE_THRESHOLD) { isLeft ->
        // A swipe to the left moves to the next item; retakes keep their classification.
        if (isManual && !model.isRetakeMode) viewModel.onManualSwipeGesture(isLeft)
      }
      .pointerInput(controller, ZoomGestureHandler(currentZoomState, scope, zoomMin, zoomMax, zoomValue, controller))
      .pointerInput(widthPx, heightPx, TapFocusHandler(widthPx, heightPx, scope, focusPoint, focusResult, focusIndicatorAlpha, controller))
  )
  // The box is centered on the tap and clamped to the viewfinder. With a 1080 px width and a 150
  // px box, a tap at x = 20 gives −55, clamped to 0, and a tap at x = 1070 gives 995, clamped to
  // 930.
  focusPoint.value?.let { box ->
    val boxSize = 50.dp
    val boxSizePx = LocalDensity.current.run { boxSize.toPx() }
    // Keeps the focus box inside the viewfinder.
    val x = (box.tapOffset.x - boxSizePx / 2f).roundToInt().coerceIn(0, (widthPx - boxSizePx).coerceAtLeast(0f).roundToInt())
    val y = (box.tapOffset.y - boxSizePx / 2f).roundToInt().coerceIn(0, (heightPx - boxSizePx).coerceAtLeast(0f).roundToInt())
    Box(
      modifier = Modifier.offset { IntOffset(x, y) }.size(boxSize).graphicsLayer { alpha = focusIndicatorAlpha.value }.border(
        width = 1.dp,
        color = when (focusResult.value) {
          FocusResult.FOCUSED -> Color(0xFF00C853)
          FocusResult.FAILED -> Color(0xFFFFAB40)
          FocusResult.FOCUSING -> Color.White
        }
      )
    )
  }
  // Draws a 3×3 rule-of-thirds grid over the preview when the HUD setting is on.
  if (hudModel.isCameraGridVisible) {
    CameraGridView(3, 3, 2f, Color.White.copy(alpha = 0.35f), Modifier.fillMaxSize())
  }
  // A black overlay for the shutter blink, drawn only while shutterFlash animates it above zero.
  if (shutterOverlayAlpha.value > 0f) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = shutterOverlayAlpha.value)))
  }
}

/**
 * Takes a photo unless capture is disabled, already running or the camera is not started. Frame
 * analysis pauses during the capture. A capture that fails because the camera was closed or
 * unbound resets the bindings and forces a rebind; other failures are shown to the user.
 */
private fun onCapturePhoto(
  scope: CoroutineScope,
  controller: FusionAICameraController,
  frameHandler: FusionAICameraFrameHandler,
  frontFlashOverlayAlpha: Animatable<Float, AnimationVector1D>,
  isCameraSoundOn: Boolean,
  viewModel: FusionAICameraViewModel,
  onBeforeCapture: (() -> Boolean)?,
  captureEnabled: MutableState<Boolean>,
  surfaceRequest: MutableState<SurfaceRequest?>,
  flashAvailable: MutableState<Boolean>,
  flashEnabled: MutableState<Boolean>,
  pendingCameraError: MutableState<CameraPresentationError?>,
  bindGeneration: MutableState<Int>,
  isCaptureInFlight: MutableState<Boolean>,
  lensFacing: MutableState<Int>,
  isLifecycleStarted: MutableState<Boolean>,
  deviceCaptureRotation: MutableState<Int>,
  shutterOverlayAlpha: Animatable<Float, AnimationVector1D>,
  photoClassificationResult: MutableState<PhotoClassificationResult?>,
  modelState: State<FusionAICameraModel>,
  onPhotoCaptured: suspend (ByteArray, ByteArray, PhotoClassificationResult?) -> Boolean,
  isRecoveringFromCameraError: MutableState<Boolean>,
  pendingResetAfterCapture: MutableState<Boolean>,
  shouldRebindOnStart: MutableState<Boolean>
) {
  // All four conditions must hold. The check and the flag changes below run synchronously on the
  // calling thread, so a second tap sees isCaptureInFlight before the coroutine starts.
  if (!captureEnabled.value || isCaptureInFlight.value || !isLifecycleStarted.value || surfaceRequest.value == null) return
  // A false result from the caller's veto leaves every flag untouched.
  if (onBeforeCapture?.invoke() == false) return
  captureEnabled.value = false
  isCaptureInFlight.value = true
  // Frame analysis stays paused until handleCapturedPhoto or one of the error reporters is given
  // frameHandler. The camera-unavailable path resumes it only through a rebind.
  frameHandler.isActive = false
  // The classification on screen at the tap is the one stored with the photo.
  val classification: PhotoClassificationResult? = photoClassificationResult.value
  scope.launch {
    try {
      // The front lens has no flash unit, so a white screen overlay lights the subject instead.
      val useScreenFlash = flashEnabled.value && lensFacing.value == CameraSelector.LENS_FACING_FRONT
      if (useScreenFlash) {
        frontFlashOverlayAlpha.snapTo(1f)
        delay(FRONT_FLASH_PRE_CAPTURE_DELAY_MS)
      }
      // The finally block starts the overlay fade whether takePicture succeeds or throws. It runs
      // in its own coroutine so the fade does not delay processing.
      val bitmap: Bitmap = try {
        controller.takePicture(deviceCaptureRotation.value)
      } finally {
        if (useScreenFlash) {
          scope.launch { frontFlashOverlayAlpha.animateTo(0f, tween(FRONT_FLASH_FADE_OUT_DURATION_MS)) }
        }
      }
      if (isCameraSoundOn) {
        MediaActionSound().play(MediaActionSound.SHUTTER_CLICK)
      }
      // The shutter blink runs alongside encoding and is not awaited.
      scope.launch { shutterFlash(shutterOverlayAlpha) }
      // These holders let encodeCaptureImages return several results from inside withContext.
      // handleCapturedPhoto expects both byte arrays to be filled.
      val thumbnailBitmap = Ref.ObjectRef<Bitmap?>()
      val thumbnailBytes = Ref.ObjectRef<ByteArray?>()
      val imageBytes = Ref.ObjectRef<ByteArray?>()
      try {
        // Resizing and JPEG encoding run on Dispatchers.Default, off the main thread.
        withContext(Dispatchers.Default) {
          val image = ImageUtil.resizeImage(bitmap, Size(FUSION_AI_CAPTURE_MAX_WIDTH, FUSION_AI_CAPTURE_MAX_HEIGHT))
          encodeCaptureImages(thumbnailBitmap, image, thumbnailBytes, imageBytes)
          // resizeImage may return the same bitmap. The identity check avoids recycling it twice;
          // the original is then recycled either way.
          if (image !== bitmap) image.safeRecycle()
          bitmap.safeRecycle()
        }
      } catch (e: CancellationException) {
        throw e
      } catch (e: IllegalStateException) {
        reportCaptureError(e, frameHandler, pendingCameraError, captureEnabled, modelState)
        return@launch
      }
      handleCapturedPhoto(
        onPhotoCaptured, imageBytes.element!!, thumbnailBytes.element!!, classification,
        frameHandler, captureEnabled, modelState, pendingCameraError
      )
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      tracerX.traceError("FusionAICameraView: photo capture failed", KMPErrorFactory.createError(e))
      // Only the first camera-unavailable failure starts a recovery. A repeat during recovery, or
      // any other error, is reported to the user.
      if (e.isCameraUnavailableError() && !isRecoveringFromCameraError.value) {
        // The camera went away under the capture: rebind instead of reporting the failure.
        isRecoveringFromCameraError.value = true
        controller.resetBindings(true)
        surfaceRequest.value = null
        flashAvailable.value = false
        flashEnabled.value = false
        // The bind effect restarts and re-enables capture once the camera is bound again.
        bindGeneration.value = bindGeneration.value + 1
      } else {
        reportCaptureException(e, frameHandler, pendingCameraError, captureEnabled, modelState)
      }
    } finally {
      // The in-flight flag is always cleared here, whether the capture succeeded, failed or was
      // cancelled.
      isCaptureInFlight.value = false
      // A stop that arrived during the capture deferred its reset to here.
      if (pendingResetAfterCapture.value) {
        // This mirrors the ON_STOP reset and marks the next ON_START to rebind.
        pendingResetAfterCapture.value = false
        captureEnabled.value = false
        controller.resetBindings(true)
        surfaceRequest.value = null
        flashAvailable.value = false
        flashEnabled.value = false
        shouldRebindOnStart.value = true
      }
    }
  }
}

/**
 * True when CameraX failed the capture because the camera is closed or no longer bound.
 */
private fun Throwable.isCameraUnavailableError(): Boolean {
  // Walks the exception and each cause until the cause is null, checking every non-null message
  // without regard to case. For example, a wrapper with no message whose cause says "camera is
  // closed" returns true.
  return generateSequence(seed = this) { it.cause }
    .mapNotNull { it.message }
    .any { it.contains("Not bound to a valid Camera", ignoreCase = true) || it.contains("Camera is closed", ignoreCase = true) }
}

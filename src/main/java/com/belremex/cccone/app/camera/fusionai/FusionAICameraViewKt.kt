/*
 * Backs a Compose camera screen built on CameraX with thin accessors over caller-owned
 * MutableState holders, lifecycle handling that releases and restores camera bindings, and the
 * viewfinder layer stack, plus Bitmap and Throwable helpers. The caller creates every state holder
 * and passes the same instances to each function, so a flag written by a lifecycle callback is the
 * same one the composables read. A lifecycle observer registered through a DisposableEffect sends
 * ON_STOP to a handler that releases bindings, or only marks teardownPending when a capture is
 * busy. ON_START sets rebindPending back to false and increments restartCount. Inside the box,
 * drags move swipeOffsetX, taps start a focus attempt and draw a fading focus box, and a grid and
 * a dimming overlay are drawn over the viewfinder.
 */
package com.belremex.cccone.app.camera.fusionai

import androidx.camera.core.SurfaceRequest
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.PhotoClassificationResult
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import android.graphics.Bitmap
import androidx.camera.compose.CameraXViewfinder
import androidx.camera.core.ImageCaptureException
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraHUDModel
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraModel
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn
import kotlin.sequences.generateSequence
import kotlin.sequences.joinToString
import kotlin.sequences.mapNotNull

/**
 * Each accessor reads or writes exactly one holder's value; a read made during composition or as a
 * pointerInput key is tracked by the snapshot system, so later writes cause recomposition.
 */
private fun readStepIndex(state: MutableState<Int>): Int = state.value

internal fun writeStepIndex(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun readSurfaceRequest(state: MutableState<SurfaceRequest?>): SurfaceRequest? = state.value

private fun readTorchOn(state: MutableState<Boolean>): Boolean = state.value
internal fun writeTorchOn(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readRetryCount(state: MutableState<Int>): Int = state.value
private fun writeRetryCount(state: MutableState<Int>, value: Int) {
    state.value = value
}

internal fun readBindingsBound(state: MutableState<Boolean>): Boolean = state.value
private fun writeBindingsBound(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readBindingsRequested(state: MutableState<Boolean>): Boolean = state.value
private fun writeBindingsRequested(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readScale(state: MutableState<Float>): Float = state.value
internal fun writeScale(state: MutableState<Float>, value: Float) {
    state.value = value
}

internal fun readPreviousScale(state: MutableState<Float>): Float = state.value
private fun writePreviousScale(state: MutableState<Float>, value: Float) {
    state.value = value
}

internal fun readTargetScale(state: MutableState<Float>): Float = state.value
private fun writeTargetScale(state: MutableState<Float>, value: Float) {
    state.value = value
}

private fun readPresentationError(state: MutableState<CameraPresentationError>): CameraPresentationError = state.value

private fun readRestartCount(state: MutableState<Int>): Int = state.value
private fun writeRestartCount(state: MutableState<Int>, value: Int) {
    state.value = value
}

private fun readPaused(state: MutableState<Boolean>): Boolean = state.value
private fun writePaused(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readRebindPending(state: MutableState<Boolean>): Boolean = state.value
private fun writeRebindPending(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readHasFocus(state: MutableState<Boolean>): Boolean = state.value
private fun writeHasFocus(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readStarted(state: MutableState<Boolean>): Boolean = state.value
private fun writeStarted(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readCaptureBusy(state: MutableState<Boolean>): Boolean = state.value
private fun writeCaptureBusy(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readTeardownPending(state: MutableState<Boolean>): Boolean = state.value
private fun writeTeardownPending(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readClassificationResult(state: MutableState<PhotoClassificationResult?>): PhotoClassificationResult? = state.value

private fun readSwipeOffset(state: MutableState<Float>): Float = state.value
private fun writeSwipeOffset(state: MutableState<Float>, value: Float) {
    state.value = value
}

private fun readSwipeLimit(state: MutableState<Float>): Float = state.value

/**
 * isFlagSet and readFlag perform the same read; onCaptureClick uses both, on two different flags.
 */
private fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value
private fun readFlag(state: MutableState<Boolean>): Boolean = state.value
private fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFocusBox(state: MutableState<FocusBoxState?>): FocusBoxState? = state.value

private fun readFocusBoxState(state: MutableState<FocusBoxState>): FocusBoxState = state.value
private fun readFocusResult(state: MutableState<FocusResult>): FocusResult = state.value

/**
 * Runs only from the ON_STOP path when no capture is busy; clearing the surface request and both
 * binding flags after resetBindings leaves the stored state matching a camera that has no
 * bindings.
 */
private fun releaseBindingsAfterStop(
    controller: FusionAICameraController,
    surfaceRequest: MutableState<SurfaceRequest?>,
    torchOn: MutableState<Boolean>,
    bindingsRequested: MutableState<Boolean>,
    bindingsBound: MutableState<Boolean>
) {
    controller.resetBindings(true)
    writeSurfaceRequest(surfaceRequest, null)
    torchOn.value = false
    bindingsRequested.value = false
    bindingsBound.value = false
}

/**
 * Must be called inside a DisposableEffect, because it returns that effect's result; the observer
 * captures the state holders passed here, so lifecycle callbacks mutate the same instances the
 * composables read.
 */
private fun DisposableEffectScope.createLifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    controller: FusionAICameraController,
    started: MutableState<Boolean>,
    teardownPending: MutableState<Boolean>,
    rebindPending: MutableState<Boolean>,
    restartCount: MutableState<Int>,
    torchOn: MutableState<Boolean>,
    captureBusy: MutableState<Boolean>,
    surfaceRequest: MutableState<SurfaceRequest?>,
    bindingsRequested: MutableState<Boolean>,
    bindingsBound: MutableState<Boolean>
): DisposableEffectResult {
    val observer = LifecycleEventObserver { _, event ->
        handleLifecycleEvent(
            event = event,
            controller = controller,
            started = started,
            teardownPending = teardownPending,
            rebindPending = rebindPending,
            restartCount = restartCount,
            torchOn = torchOn,
            captureBusy = captureBusy,
            surfaceRequest = surfaceRequest,
            bindingsRequested = bindingsRequested,
            bindingsBound = bindingsBound
        )
    }
    // LifecycleRegistry replays missed events to a new observer, so if the owner is already
    // RESUMED this delivers ON_CREATE, ON_START and ON_RESUME at once, and the ON_START sets
    // started to true immediately.
    lifecycleOwner.lifecycle.addObserver(observer)
    return onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }            // lifecycle observer removal
}

private fun handleLifecycleEvent(
    event: Lifecycle.Event,
    controller: FusionAICameraController,
    started: MutableState<Boolean>,
    teardownPending: MutableState<Boolean>,
    rebindPending: MutableState<Boolean>,
    restartCount: MutableState<Int>,
    torchOn: MutableState<Boolean>,
    captureBusy: MutableState<Boolean>,
    surfaceRequest: MutableState<SurfaceRequest?>,
    bindingsRequested: MutableState<Boolean>,
    bindingsBound: MutableState<Boolean>
) {
    // Only start, stop and destroy are handled; ON_CREATE, ON_RESUME, ON_PAUSE and ON_ANY fall
    // through to Unit.
    when (event) {
        Lifecycle.Event.ON_START -> handleLifecycleStart(started, teardownPending, rebindPending, restartCount)
        Lifecycle.Event.ON_STOP -> handleLifecycleStop(
            controller,
            started,
            teardownPending,
            rebindPending,
            torchOn,
            captureBusy,
            surfaceRequest,
            bindingsRequested,
            bindingsBound
        )
        // Destroy releases the controller but leaves every state flag as it was.
        Lifecycle.Event.ON_DESTROY -> {
            tracerX.traceInfo("FusionAICameraView: lifecycle destroyed, disposing camera controller")
            controller.release()
        }
        else -> Unit
    }
}

/**
 * Worked case: a stop with no capture in progress sets rebindPending to true, and the next start
 * clears it and moves restartCount from 0 to 1; a stop during a capture sets teardownPending
 * instead, so the next start only sets started to true.
 */
private fun handleLifecycleStart(
    started: MutableState<Boolean>,
    teardownPending: MutableState<Boolean>,
    rebindPending: MutableState<Boolean>,
    restartCount: MutableState<Int>
) {
    // started becomes true on every start, whether or not the counter is bumped.
    writeStarted(started, true)
    // Bindings released on stop are restored by bumping the restart counter, unless a deferred teardown is still waiting.
    if (!readTeardownPending(teardownPending) && readRebindPending(rebindPending)) {
        writeRebindPending(rebindPending, false)
        writeRestartCount(restartCount, readRestartCount(restartCount) + 1)
    }
}

private fun handleLifecycleStop(
    controller: FusionAICameraController,
    started: MutableState<Boolean>,
    teardownPending: MutableState<Boolean>,
    rebindPending: MutableState<Boolean>,
    torchOn: MutableState<Boolean>,
    captureBusy: MutableState<Boolean>,
    surfaceRequest: MutableState<SurfaceRequest?>,
    bindingsRequested: MutableState<Boolean>,
    bindingsBound: MutableState<Boolean>
) {
    // Torch is switched off on every stop, including the deferred path that returns early.
    writeStarted(started, false)
    writeTorchOn(torchOn, false)
    // With a capture in progress the bindings stay in place and rebindPending is not set, so a
    // later start will not bump restartCount while teardownPending remains true.
    if (readCaptureBusy(captureBusy)) {
        tracerX.traceInfo(
            "FusionAICameraView: lifecycle stopped during active capture, deferring camera teardown until capture finishes"
        )
        writeTeardownPending(teardownPending, true)
        return
    }
    tracerX.traceInfo("FusionAICameraView: lifecycle stopped, releasing camera bindings")
    releaseBindingsAfterStop(
        controller = controller,
        surfaceRequest = surfaceRequest,
        torchOn = torchOn,
        bindingsRequested = bindingsRequested,
        bindingsBound = bindingsBound
    )
    // Set only after the release, so only a stop that actually released bindings leads the next
    // start to increment restartCount.
    writeRebindPending(rebindPending, true)
}

/**
 * Distance in dp passed as the swipe threshold to horizontalSwipePassthrough.
 */
private val MANUAL_MODE_SWIPE_THRESHOLD = 40.dp

/**
 * Children are emitted in draw order inside the enclosing Box: viewfinder, then focus box, then
 * grid, then dimming overlay, each one painting over the ones before it.
 */
@Composable
private fun BoxWithConstraintsScope.fusionAICameraBoxContent(
    isOverlaidControlsMode: Boolean,
    model: FusionAICameraViewModel,
    imageCapturedModel: State<FusionAICameraModel>,
    isSwipeEnabled: State<Boolean>,
    scope: CoroutineScope,
    cameraX: FusionAICameraController,
    flashAnimator: Animatable<Float, AnimationVector1D>,
    retakeDimmingAnimator: Animatable<Float, AnimationVector1D>,
    isSwipingToRight: MutableState<Boolean>,
    maxSwipeDistance: MutableState<Float>,
    surfaceRequest: MutableState<SurfaceRequest?>,
    swipeOffsetX: MutableState<Float>,
    focusBoxState: MutableState<FocusBoxState?>,
    focusResult: MutableState<FocusResult>,
    hudModel: State<FusionAICameraHUDModel>,
) {
    // Constraints are in pixels; these sizes are passed to startFocusAt alongside the tap position
    // and also bound the focus box placement.
    val viewFinderWidth = constraints.maxWidth.toFloat()
    val viewFinderHeight = constraints.maxHeight.toFloat()

    // The surface request must already be non-null when this composes, otherwise the !! throws
    // NullPointerException.
    CameraXViewfinder(
        surfaceRequest = readSurfaceRequest(surfaceRequest)!!,
        modifier = Modifier
            .fillMaxSize()
            .horizontalSwipePassthrough(
                swipeThreshold = MANUAL_MODE_SWIPE_THRESHOLD,
                onSwipe = { isSwiping ->
                    if (!isOverlaidControlsMode || readCameraModel(imageCapturedModel).isRetakeMode) {
                        // Manual swipes are ignored unless controls are overlaid and the camera
                        // model is not in retake mode.
                        return@horizontalSwipePassthrough
                    }

                    (model::onManualSwipeGesture)(isSwiping)
                },
            )
            .pointerInput(isSwipeEnabled.value, readSwipeLimit(maxSwipeDistance)) {
                // The check runs when the block (re)starts, keyed on the enabled flag and limit, so
                // toggling isSwipeEnabled restarts this pointerInput.
                if (!isSwipeEnabled.value) return@pointerInput

                // The offset builds up through onSwipeChanged on each drag event and is settled
                // only in onDragEnd or onDragCancel.
                detectHorizontalDragGestures(
                    // Each drag adds up from zero, not from the offset a previous swipe left.
                    onDragStart = { writeSwipeOffset(swipeOffsetX, 0f) },
                    onDragCancel = {
                        writeFlag(isSwipingToRight, false)
                        writeSwipeOffset(swipeOffsetX, 0f)
                    },
                    onDragEnd = {
                        val offset = readSwipeOffset(swipeOffsetX)
                        val maxDistance = readSwipeLimit(maxSwipeDistance)

                        val shouldCapture = offset >= maxDistance
                        val shouldReset = offset <= -maxDistance

                        onSwipeChanged(scope, swipeOffsetX, cameraX, 0f)

                        if (shouldCapture) {
                            // onDragEnd first snaps the offset to 0, then jumps straight to the
                            // full distance in the swipe direction.
                            onSwipeChanged(scope, swipeOffsetX, cameraX, maxDistance)
                        } else if (shouldReset) {
                            // A reset pins the offset to the negative limit, mirroring the capture
                            // case.
                            onSwipeChanged(scope, swipeOffsetX, cameraX, -maxDistance)
                        }
                    },
                ) { change, dragAmount ->
                    // Convert finger movement to translation:
                    val sign = if (isSwipingToRight.value) 1f else -1f
                    // Example: with isSwipingToRight false, a dragAmount of -12 px adds +12 to the
                    // offset, so moving left grows it.
                    onSwipeChanged(scope, swipeOffsetX, cameraX, readSwipeOffset(swipeOffsetX) + dragAmount * sign)

                    // Mark the drag consumed so parent gestures don't also handle it
                    change.consume()
                }
            }
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = { offset ->
                        writeFocusBox(focusBoxState, FocusBoxState(offset, viewFinderWidth, viewFinderHeight))
                        writeFocusResult(focusResult, FocusResult.FOCUSING)

                        scope.launch {
                            // Snapping to full opacity before the suspending focus call keeps the
                            // box fully visible while the result is pending; animateTo(0f) fades
                            // it out only after the result is written.
                            flashAnimator.snapTo(1f)
                            // startFocusAt suspends until it returns a Boolean, which picks
                            // FOCUSED or FAILED.
                            val isFocused = cameraX.startFocusAt(offset.x, offset.y, viewFinderWidth, viewFinderHeight)
                            writeFocusResult(
                                focusResult,
                                if (isFocused) FocusResult.FOCUSED else FocusResult.FAILED,
                            )
                            flashAnimator.animateTo(0f)
                        }
                    },
                )
            },
    )

    // The box is drawn only while the focus state is non-null; nothing in this function clears it
    // again.
    readFocusBox(focusBoxState)?.let {
        val boxSize = 50.dp
        val boxSizePx = with(LocalDensity.current) { boxSize.toPx() }
        val halfSize = boxSizePx / 2.0F

        // Keep the focus box inside the viewfinder
        val x = (it.tapOffset.x - halfSize).roundToInt().coerceIn(
            0, (viewFinderWidth - boxSizePx).coerceAtLeast(0f).roundToInt(),
        )
        val y = (it.tapOffset.y - halfSize).roundToInt().coerceIn(
            0, (viewFinderHeight - boxSizePx).coerceAtLeast(0f).roundToInt(),
        )

        Box(
            modifier = Modifier
                .offset { IntOffset(x, y) }
                .size(boxSize)
                .graphicsLayer { alpha = flashAnimator.value }
                .border(
                    width = 1.dp,
                    color = when (readFocusResult(focusResult)) {
                        FocusResult.FOCUSED -> Color(0xFF00C853)
                        FocusResult.FAILED -> Color(0xFFFFAB40)
                        FocusResult.FOCUSING -> Color.White
                    },
                ),
        )
    }

    // The grid is drawn only while the HUD model's isCameraGridVisible flag is true.
    if (readHudModel(hudModel).isCameraGridVisible) {
        CameraGridView(3, 3, 2f, Color.White.copy(alpha = 0.35f), Modifier.fillMaxSize())
    }

    // Reading the animator value during composition recomposes on each animation frame; at exactly
    // 0 no overlay is emitted at all.
    val overlayAlpha = retakeDimmingAnimator.value
    if (overlayAlpha > 0f) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color.Black.copy(alpha = overlayAlpha),
                ),
        )
    }
}

/**
 * Toggles willCapture only when capture is enabled; two taps while enabled return it to its
 * starting value.
 */
private fun onCaptureClick(
    scope: CoroutineScope,
    cameraX: FusionAICameraController,
    isCaptureEnabled: MutableState<Boolean>,
    willCapture: MutableState<Boolean>,
) {
    if (isFlagSet(isCaptureEnabled)) {
        // Taps while capture is disabled change nothing.
        writeFlag(willCapture, !readFlag(willCapture))
    }
}

/**
 * All swipe offset changes from the drag handlers pass through here and end up as a plain write of
 * the given value.
 */
private fun onSwipeChanged(
    scope: CoroutineScope,
    swipeOffsetX: MutableState<Float>,
    cameraX: FusionAICameraController,
    offset: Float,
) {
    writeSwipeOffset(swipeOffsetX, offset)
}

private fun Throwable.isInvalidCameraBindingError(): Boolean {
    // The sequence walks from this throwable through each cause and stops at the first null cause;
    // causes without a message are skipped before joining.
    return generateSequence(seed = this) { it.cause }
        .mapNotNull { it.message }
        .joinToString(separator = " | ")
        .contains(other = "Not bound to a valid Camera", ignoreCase = true)
}

private fun Throwable.isCameraClosedCaptureError(): Boolean {
    // Only this throwable's own message is checked, not its causes; a null message makes the
    // comparison false.
    return this is ImageCaptureException &&
            message?.contains(other = "Camera is closed", ignoreCase = true) == true
}

fun Bitmap.toJpegByteArray(quality: Int = 90): ByteArray? {
    // Bitmap.compress throws IllegalArgumentException for a quality outside 0..100, and
    // runCatching turns that, or any other exception, into null; compress's Boolean result is not
    // checked.
    return runCatching {
        // use closes the stream even when compress throws.
        ByteArrayOutputStream().use { outputStream ->
            compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            outputStream.toByteArray()
        }
    }.getOrNull()
}

fun Bitmap.safeRecycle() {
    // The isRecycled check means a repeat call does nothing once the bitmap has been recycled.
    if (!isRecycled) {
        recycle()
    }
}

/**
 * A null request is written on stop by releaseBindingsAfterStop, after the bindings are reset.
 */
private fun writeSurfaceRequest(
    state: MutableState<SurfaceRequest?>,
    request: SurfaceRequest?,
) {
    state.value = request
}

/**
 * This writer takes a nullable holder, so it can clear the error by writing null.
 */
private fun writeCameraError(
    state: MutableState<CameraPresentationError?>,
    error: CameraPresentationError?,
) {
    state.value = error
}

private fun readCameraModel(state: State<FusionAICameraModel>): FusionAICameraModel {
    return state.value
}

private fun readHudModel(state: State<FusionAICameraHUDModel>): FusionAICameraHUDModel {
    return state.value
}

private fun readClassification(state: State<PhotoClassificationResult?>): PhotoClassificationResult? {
    return state.value
}

/**
 * Passing null clears the stored classification result.
 */
private fun writeClassification(
    state: MutableState<PhotoClassificationResult?>,
    classification: PhotoClassificationResult?,
) {
    state.value = classification
}

/**
 * A non-null value makes fusionAICameraBoxContent draw the focus box at its tap offset.
 */
private fun writeFocusBox(
    state: MutableState<FocusBoxState?>,
    focusState: FocusBoxState?,
) {
    state.value = focusState
}

/**
 * The result picks the focus box border color on the next recomposition.
 */
private fun writeFocusResult(
    state: MutableState<FocusResult>,
    result: FocusResult,
) {
    state.value = result
}

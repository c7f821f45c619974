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

private fun readFocusBoxState(state: MutableState<FocusBoxState>): FocusBoxState = state.value
private fun readFocusResult(state: MutableState<FocusResult>): FocusResult = state.value

/**
 * Returns the view to an unbound state: no surface, torch off, and neither requested nor bound, so
 * the next bind starts from scratch.
 */
private fun releaseBindingsAfterStop(
    controller: FusionAICameraController,
    surfaceRequest: MutableState<SurfaceRequest?>,
    torchOn: MutableState<Boolean>,
    bindingsRequested: MutableState<Boolean>,
    bindingsBound: MutableState<Boolean>
) {
    // Controller bindings are reset before the surface request is cleared and the bound/requested
    // flags drop, so state never reports unbound while the controller still holds a surface.
    controller.resetBindings(true)
    setSurfaceRequest(surfaceRequest, null)
    torchOn.value = false
    bindingsRequested.value = false
    bindingsBound.value = false
}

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
    // The observer captures the state holders themselves rather than their values, so each event
    // reads the current flags at the time it fires.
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
    lifecycleOwner.lifecycle.addObserver(observer)
    // Removing the observer on dispose stops a stale observer from driving a controller that
    // belongs to a composition that has already left.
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
        // Destroy disposes the controller outright, with no capture-busy check, unlike stop.
        Lifecycle.Event.ON_DESTROY -> {
            tracerX.traceInfo("FusionAICameraView: lifecycle destroyed, disposing camera controller")
            controller.dispose()
        }
        else -> Unit
    }
}

private fun handleLifecycleStart(
    started: MutableState<Boolean>,
    teardownPending: MutableState<Boolean>,
    rebindPending: MutableState<Boolean>,
    restartCount: MutableState<Int>
) {
    // Started is set before the rebind check and cleared first on stop, so it reflects the
    // lifecycle even when teardown is deferred.
    writeStarted(started, true)
    // Bindings released on stop are restored by bumping the restart counter, unless a deferred teardown is still waiting.
    if (!readTeardownPending(teardownPending) && readRebindPending(rebindPending)) {
        writeRebindPending(rebindPending, false)
        // The restart counter only ever grows; observers key off its change, so going from 2 to 3
        // is what triggers the rebind, not the value itself.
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
    writeStarted(started, false)
    // Torch is forced off on every stop, including the deferred path, so it never stays lit in the
    // background while a capture drains.
    writeTorchOn(torchOn, false)
    // A stop that lands mid-capture only marks teardown as pending and returns, so bindings stay
    // bound and rebindPending is left unset; the next start will then not bump the restart counter
    // while teardownPending is still true.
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
    // Set only after a real release, so a later ON_START restores the bindings exactly once by
    // bumping the restart counter.
    writeRebindPending(rebindPending, true)
}

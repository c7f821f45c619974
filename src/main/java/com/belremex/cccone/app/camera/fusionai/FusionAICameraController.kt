/*
 * Drives the camera for capture and frame analysis. bind attaches preview, still capture and
 * analysis to a lifecycle owner and reports flash and zoom capabilities; after that, the focus,
 * zoom, flash and capture calls act on whatever is bound. The provider is fetched once and cached,
 * while the camera, the use cases and the state observer are shared state that resetBindings
 * clears. A caller binds, may wait with awaitValidBinding for the camera to open, then captures,
 * and calls release last.
 */
package com.belremex.cccone.app.camera.fusionai

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.takePicture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Owns the CameraX use cases of the Fusion AI camera: preview (handed out as SurfaceRequests),
 * still capture and frame analysis. Every CameraX call is made on the main thread.
 */
internal class FusionAICameraController(private val context: Context) {
    private val mainExecutor = ContextCompat.getMainExecutor(context)
    /**
     * A single worker thread runs the analyzer, so frames are handled one at a time and off the
     * main thread.
     */
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var cameraStateObserver: Observer<CameraState>? = null

    /**
     * Binds preview, capture and analysis for the lens to the owner. Each analysed frame is handed
     * to every active frame handler, which then owns (and releases) it.
     */
    suspend fun bind(
        owner: LifecycleOwner,
        lensFacing: Int,
        flashEnabled: Boolean,
        frameHandlers: List<IFusionAICameraFrameHandler>,
        onSurfaceRequest: (SurfaceRequest) -> Unit,
        onSurfaceRequestCancelled: (SurfaceRequest) -> Unit,
        onCameraState: (CameraState) -> Unit
    ): CameraBindResult = withContext(Dispatchers.Main) {
        // The provider lookup suspends only on the first bind; later binds reuse the cached
        // instance.
        val provider = cameraProvider ?: ProcessCameraProvider.awaitInstance(context).also { cameraProvider = it }
        // The previous binding and its state observer are dropped first, so the camera ends up
        // with only the use cases built below.
        resetBindings(false)
        val newPreview = Preview.Builder().build()
        newPreview.setSurfaceProvider(mainExecutor) { request ->
            request.addRequestCancellationListener(mainExecutor) { onSurfaceRequestCancelled(request) }
            onSurfaceRequest(request)
        }
        val newCapture = ImageCapture.Builder()
            .setFlashMode(if (flashEnabled) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
            .build()
        // While the analyzer is busy only the newest frame is kept, so a slow handler skips frames
        // instead of building a backlog.
        val newAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // Each active handler gets its own converted frame, and a null conversion skips that
        // handler. The source image is closed once every handler has been served.
        newAnalysis.setAnalyzer(analysisExecutor) { image ->
            image.use { proxy ->
                frameHandlers.filter { it.isActive }.forEach { handler ->
                    proxy.toFusionAIPreviewFrame()?.let { handler.onFrameReady(it) }
                }
            }
        }
        val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val boundCamera = provider.bindToLifecycle(owner, selector, newPreview, newCapture, newAnalysis)
        preview = newPreview
        imageCapture = newCapture
        imageAnalysis = newAnalysis
        camera = boundCamera
        val observer = Observer<CameraState> { onCameraState(it) }
        // The observer follows the owner's lifecycle and is kept so resetBindings can later remove
        // it from this camera.
        boundCamera.cameraInfo.cameraState.observe(owner, observer)
        cameraStateObserver = observer
        // Zoom state may be unset right after binding. Each missing value is reported as 1f, which
        // gives a fixed 1x range.
        val zoomState = boundCamera.cameraInfo.zoomState.value
        CameraBindResult(
            hasFlashUnit = boundCamera.cameraInfo.hasFlashUnit(),
            minZoomRatio = zoomState?.minZoomRatio ?: 1f,
            maxZoomRatio = zoomState?.maxZoomRatio ?: 1f,
            currentZoomRatio = zoomState?.zoomRatio ?: 1f
        )
    }

    /**
     * Suspends until the bound camera reports OPEN; throws when that takes longer than the timeout
     * or nothing is bound.
     */
    suspend fun awaitValidBinding(timeoutMs: Long) {
        withContext(Dispatchers.Main) {
            withTimeout(timeoutMs) {
                while (true) {
                    // camera is re-read on every pass, so a reset during the wait ends it with an
                    // exception rather than letting it poll on.
                    val boundCamera = camera ?: throw IllegalStateException("Not bound to a valid Camera")
                    if (boundCamera.cameraInfo.cameraState.value?.type == CameraState.Type.OPEN) break
                    // Polls every 50 ms. A 2000 ms timeout allows about 40 checks before
                    // withTimeout throws its timeout exception.
                    delay(50)
                }
            }
        }
    }

    /**
     * Unbinds every use case. With releaseUseCases the surface provider and analyzer are dropped as
     * well, so no surface stays held until the next bind.
     */
    fun resetBindings(releaseUseCases: Boolean) {
        // The observer is removed before camera is cleared, because the camera is needed to reach
        // its state LiveData.
        cameraStateObserver?.let { observer -> camera?.cameraInfo?.cameraState?.removeObserver(observer) }
        cameraStateObserver = null
        cameraProvider?.unbindAll()
        camera = null
        if (releaseUseCases) {
            // With the analyzer and surface provider cleared, no frames or surface requests arrive
            // through the old callbacks.
            imageAnalysis?.clearAnalyzer()
            preview?.setSurfaceProvider(null)
            preview = null
            imageCapture = null
            imageAnalysis = null
        }
    }

    /**
     * Unbinds the camera for good and stops the analysis thread.
     */
    fun release() {
        resetBindings(true)
        // After shutdown the executor accepts no new work, so this call should come last.
        analysisExecutor.shutdown()
    }

    suspend fun setFlashEnabled(enabled: Boolean) {
        withContext(Dispatchers.Main) {
            imageCapture?.flashMode = if (enabled) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        }
    }

    suspend fun setZoomRatio(ratio: Float) {
        // The zoom future is obtained on the main thread but awaited outside it. With no camera
        // bound, the call does nothing.
        withContext(Dispatchers.Main) { camera?.cameraControl?.setZoomRatio(ratio) }?.await()
    }

    /**
     * Focuses and meters on a point of the preview, given in view pixels; returns whether focus
     * succeeded.
     */
    suspend fun startFocusAt(x: Float, y: Float, viewWidth: Float, viewHeight: Float): Boolean {
        // The factory scales the point by the view size. For example, a tap at (540, 960) in a
        // 1080 by 1920 view meters at the centre.
        val point = SurfaceOrientedMeteringPointFactory(viewWidth, viewHeight).createPoint(x, y)
        // Returns false without focusing when no camera is bound.
        val future = withContext(Dispatchers.Main) {
            camera?.cameraControl?.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
        } ?: return false
        return future.await().isFocusSuccessful
    }

    /**
     * Takes a still picture for the given Surface rotation and returns it as an upright bitmap.
     */
    suspend fun takePicture(targetRotation: Int): Bitmap {
        val capture = withContext(Dispatchers.Main) {
            // The rotation is set before capture, so the image metadata tells how far the result
            // still has to be turned.
            imageCapture?.also { it.targetRotation = targetRotation }
        } ?: throw IllegalStateException("Not bound to a valid Camera")
        return capture.takePicture().use { image ->
            val bitmap = image.toBitmap()
            val rotationDegrees = image.imageInfo.rotationDegrees
            if (rotationDegrees == 0) {
                bitmap
            } else {
                val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
                // A nonzero rotation is applied with a matrix; for example, 90 degrees turns a
                // 4000 by 3000 bitmap into 3000 by 4000. The unrotated bitmap goes to safeRecycle
                // only when a new bitmap was actually made.
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true).also {
                    if (it !== bitmap) bitmap.safeRecycle()
                }
            }
        }
    }
}

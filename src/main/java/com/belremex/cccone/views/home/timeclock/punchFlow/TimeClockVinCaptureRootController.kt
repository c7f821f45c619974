package com.belremex.cccone.views.home.timeclock.punchFlow

import android.graphics.Bitmap
import android.graphics.Rect
import android.widget.FrameLayout

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.views.AuthenticatedActivityComponent
import com.belremex.cccone.views.vinScan.VinScanActivityComponent
import com.belremex.cccone.views.vinScan.vinCapture.VideoCaptureViewController
import com.belremex.cccone.views.vinScan.vinCapture.VinScannerViewModel
import com.belremex.framework.barcodeScanner.captureHandler.DataCaptureSource
import com.belremex.framework.barcodeScanner.captureHandler.IVinScannerCaptureHandlerDelegate
import com.belremex.framework.barcodeScanner.captureHandler.VinScanDecodeResult
import com.belremex.framework.core.android.device.IDeviceOrientationService
import com.belremex.framework.core.android.tools.IVibrateBeepManager
import com.belremex.framework.core.common.dependencyInjection.IDaggerComponent
import com.belremex.framework.core.common.dependencyInjection.IInjector
import com.belremex.framework.ui.android.BaseActivity

import java.io.IOException

import javax.inject.Inject

/**
 * An [ActivityViewController] hosting VIN capture. It creates the VIN scan component when the
 * activity provides an [AuthenticatedActivityComponent] and forwards capture and camera
 * callbacks to the listener properties.
 *
 * @param activity The host activity
 */
class TimeClockVinCaptureRootController(activity: BaseActivity) :
    ActivityViewController<BaseActivity, FrameLayout>(
        activity, FrameLayout(activity), null as ActivityViewController<*, *>?
    ),
    IVinScannerCaptureHandlerDelegate,
    VideoCaptureViewController.Delegate
{
    // region Properties

    /**
     * The injected VIN scanner view model
     */
    @Inject
    lateinit var vinScannerViewModel: VinScannerViewModel

    /**
     * The device orientation service to be used with the [TimeClockVinCaptureRootController]
     */
    @Inject
    lateinit var deviceOrientationService: IDeviceOrientationService

    /**
     * The vibrate/beep manager, closed when the controller is disposed
     */
    @Inject
    lateinit var hapticFeedback: IVibrateBeepManager

    // endregion

    // region Callback Properties

    /**
     * Listener invoked when vin is successfully captured
     */
    var onVinCapturedListener: (VinScanDecodeResult, DataCaptureSource) -> Unit = { _, _ -> }

    /**
     * Listener invoked when capture failed
     */
    var onVinCaptureFailedListener: (Throwable, DataCaptureSource) -> Unit = { _, _ -> }

    /**
     * Listener invoked when the camera is initialized
     */
    var onCameraInitializedListener: () -> Unit = {}

    /**
     * Listener invoked when camera access is denied
     */
    var onCameraAccessDeniedListener: () -> Unit = {}

    // endregion

    // region Methods

    /**
     * For [VideoCaptureViewController.Delegate]: When the camera is initialized.
     */
    override fun onCameraInitialized() {
        // Forwards the camera callback so the caller can react without implementing the delegate
        // itself.
        onCameraInitializedListener()
    }

    /**
     * For [VideoCaptureViewController.Delegate]: Called when the camera access is denied
     */
    override fun onCameraAccessDenied() {
        onCameraAccessDeniedListener()
    }

    /**
     * Create the component for the [VinScanActivityComponent]
     *
     * @param parentComponent Passed to the super implementation when the activity has no
     * [AuthenticatedActivityComponent].
     *
     * @return The component for the [VinScanActivityComponent]
     */
    override fun createComponent(parentComponent: IDaggerComponent?): IDaggerComponent? {
        // Activities that are not injectors, or whose component is not authenticated, fall back to
        // the base component.
        return if (activity is IInjector) {
            // Only an authenticated activity component exposes the factory for the VIN scan
            // subcomponent.
            when (val parentHostComponent = (activity as IInjector).daggerComponent) {
                is AuthenticatedActivityComponent ->
                    parentHostComponent.vinScanComponentFactory.create()
                else -> super.createComponent(parentComponent)
            }
        } else {
            super.createComponent(parentComponent)
        }
    }

    /**
     * Injects the vin scan component's dependencies into the given instance
     */
    public override fun inject(instance: Any, component: IDaggerComponent?) {
        // Only the VIN scan component knows how to inject its own bindings; any other component is
        // delegated to the base implementation.
        when (component) {
            is VinScanActivityComponent ->
                VinScanActivityComponent.inject(instance, component)
            else -> super.inject(instance, component)
        }
    }

    /**
     * When vin is successfully captured
     */
    override fun onVinCaptured(
        result: VinScanDecodeResult, captureSource: DataCaptureSource,
    ) {
        // The listener defaults to a no-op, so a capture arriving before one is assigned is
        // silently dropped.
        onVinCapturedListener(result, captureSource)
    }

    /**
     * Fired when image capture fails
     */
    override fun onVinCaptureFailed(
        error: Throwable, captureSource: DataCaptureSource,
    ) {
        onVinCaptureFailedListener(error, captureSource)
    }

    /**
     * Cleanup any resources when the controller is disposed
     */
    override fun onDispose() {
        // Injection may not have run if the controller is disposed early, and reading an unset
        // lateinit property would throw.
        if (this::hapticFeedback.isInitialized) {
            try {
                // An IOException from close is swallowed so the base disposal below still runs.
                hapticFeedback.close()
            }
            catch (ignored: IOException) {
                // Close failures are ignored
            }
        }
        // Runs after the local cleanup so the base teardown happens last, whether or not close
        // succeeded.
        super.onDispose()
    }

    // endregion

    // region Not Used

    override val framingRect: Rect? get() {
        // No framing rectangle is supplied, so the whole frame is used.
        return null
    }

    // Frames are not inspected here; decoding results arrive through onVinCaptured instead.
    override fun onProcessingFrame(image: Bitmap, frameCount: UInt) {
    }

    // Intentionally empty; this controller does no background work of its own.
    override fun run() {
    }

    // endregion
}

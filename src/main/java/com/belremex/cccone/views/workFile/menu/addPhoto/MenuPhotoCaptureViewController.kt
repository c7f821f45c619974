package com.belremex.cccone.views.workFile.menu.addPhoto

import android.view.View

import com.belremex.cccone.app.ui.viewControllers.ActivityViewController
import com.belremex.cccone.app.ui.views.alerts.error.ErrorAlertType
import com.belremex.cccone.views.workFile.photoCapture.IPhotoCaptureControllerFactory
import com.belremex.cccone.views.workFile.photoCapture.PhotoCaptureStatus
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext
import com.belremex.cccone.views.workFile.photoCapture.controller.IPhotoCaptureDelegate
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfilePhotoCaptureController
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.ui.android.BaseActivity

import javax.inject.Inject

/**
 * ViewController that allows the user to add photos from either the camera or phone gallery from
 * the workfile page menu.
 *
 * @param act [BaseActivity]
 * @param delegate [AddPhotoFromMenuDelegate]
 * @param parent [ActivityViewController]
 * @param completion called when a photo capture session ends
 */
class MenuPhotoCaptureViewController(
    act: BaseActivity,
    val delegate: AddPhotoFromMenuDelegate,
    parent: ActivityViewController<*, *>,
    private val completion: (() -> Unit)? = null
) : ActivityViewController<BaseActivity, View>(act, View(act), parent), IPhotoCaptureDelegate {

    /**
     * Injected after construction, so it must be set before run() is called.
     */
    @Inject
    lateinit var photoCaptureControllerFactory: IPhotoCaptureControllerFactory

    @Inject
    lateinit var networkService: NetworkConnectivityService

    /**
     * Assigned in run(); the add-photo methods throw if called before run().
     */
    lateinit var photoCaptureController: WorkfilePhotoCaptureController

    /**
     * The controller is created with this class as both its owner and its capture delegate, so
     * session end reaches onPhotoCaptureSessionEnded.
     */
    override fun run() {
        photoCaptureController = photoCaptureControllerFactory.createInstance(this, this)
        photoCaptureController.execute()
        addViewController(photoCaptureController)
    }

    /**
     * Completion runs on every session end, whatever the status.
     */
    override fun onPhotoCaptureSessionEnded(status: PhotoCaptureStatus) {
        completion?.invoke()
    }

    /**
     * Add a photo from the device's camera while in the workfile page menu
     *
     * @param captureContext [WorkfilePhotoCaptureContext]
     * @return [Boolean]
     */
    fun addPhotoFromCameraFromMenu(captureContext: WorkfilePhotoCaptureContext): Boolean {
        // Any exception from starting the session shows an error, and the session is cancelled
        // only after the dialog is dismissed.
        try {
            return photoCaptureController.startSession(captureContext)
        } catch (ex: Exception) {
            appDialog.displayError(ex, "Failed to add photo from camera", null) {
                photoCaptureController.endSessionByCancellation()
            }
            // False means no session was started.
            return false
        }
    }

    /**
     * Add a photo from the device's gallery while in the workfile page menu
     *
     * @param captureContext [WorkfilePhotoCaptureContext]
     * @return [Boolean]
     */
    fun addPhotoFromLibraryFromMenu(captureContext: WorkfilePhotoCaptureContext): Boolean {
        try {
            // Library import is refused while offline; the check runs before any session starts.
            if (!networkService.isDeviceOnline()) {
                throw DeviceOfflineException()
            }

            return photoCaptureController.startSession(captureContext)
        } catch (ex: Exception) {
            // Offline gets a non-blocking alert bar, while other failures show a full error dialog
            // without cancelling the session.
            if (ex is DeviceOfflineException) {
                appDialog.displayAlertBar(
                    "Unable to import from library while offline. Please connect to the internet and try again.",
                    ErrorAlertType.InternetConnection.toString()
                )
            } else {
                appDialog.displayError(ex,"Failed to add photo from library")
            }

            // False means no session was started, either offline or on error.
            return false
        }
    }


}

/*
 * Reacts to a missing camera permission by showing an alert bar. From that bar's callback block,
 * it asks the permission manager for the CAMERA permission.
 */
package com.belremex.cccone.views.workFile.photoCapture

import android.Manifest

import com.belremex.framework.camera.core.ICameraPermissionDelegate
import com.belremex.framework.core.android.security.IPermissionManager
import com.belremex.framework.core.android.security.PermissionRequestInfo
import com.belremex.framework.ui.android.ApplicationDialog

class CameraPermissionDelegate(
    private val permissionManager: IPermissionManager,
    private val appDialog: ApplicationDialog
)  : ICameraPermissionDelegate {
    /**
     * The message and title shown in the bar are reused in the PermissionRequestInfo, so both
     * prompts read the same.
     */
    override fun onMissingCameraPermission() {
        appDialog.displayAlertBar("Camera access is required to display the camera preview.", "Permission Denied") {
            permissionManager.requestPermissions(
                listOf(PermissionRequestInfo(Manifest.permission.CAMERA, "Camera access is required to display the camera preview.", "Permission Denied")),
                10
            )
        }
    }
}

/*
 * Picks which camera activity to launch from the capture context, the multi-shot flag and whether
 * the Fusion AI photo feature is enabled, then packs the launch parameters into an Intent as
 * extras. Both createCameraIntent and isWorkfileFusionAICamera go through the same activity
 * selection, so the check agrees with the activity the intent would open. The feature flag is
 * queried through FusionAIUtil on every call.
 */
package com.belremex.cccone.app.camera

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.belremex.cccone.app.camera.fusionai.FusionAIUtil
import com.belremex.cccone.app.camera.fusionai.WorkfileFusionAICameraActivity
import com.belremex.cccone.app.photoCapture.MultiPhotoCaptureContext
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCameraActivity
import com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.FastPhotoCaptureContext
import com.belremex.cccone.views.workFile.photoCapture.CameraType
import com.belremex.cccone.views.workFile.photoCapture.WorkfilePhotoCaptureContext
import com.belremex.cccone.views.workFile.photoCapture.controller.WorkfileCameraActivity
import javax.inject.Inject

class CameraFactory @Inject constructor(private val clientFeatureService: IClientFeatureService) {
    /** Creates a new [Intent] that will launch the specified camera. */
    fun createCameraIntent(
        parentActivity: Activity,
        launchParameters: CameraLaunchParameters
    ): Intent = createCustomIntent(parentActivity, launchParameters)

    /**
     * True only when the feature is enabled and the context is a WorkfilePhotoCaptureContext whose
     * camera type is FusionAI.
     */
    fun isWorkfileFusionAICamera(launchParameters: CameraLaunchParameters): Boolean {
        return getCaptureActivityType(launchParameters) == WorkfileFusionAICameraActivity::class.java
    }

    //region private methods and classes

    private fun createCustomIntent(
        parentActivity: Activity,
        launchParameters: CameraLaunchParameters
    ): Intent {
        val intent = Intent(parentActivity, getCaptureActivityType(launchParameters))
        // If the target activity already runs in the task, the activities above it are closed and
        // it receives this intent instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("multishot", launchParameters.isMultiShot)
        intent.putExtra("MAX_PHOTOS", launchParameters.maxPhotos)
        intent.putExtra("shouldDisplayThumbnails", launchParameters.shouldDisplayThumbnails)
        intent.putExtra("photoTitle", launchParameters.imageLabel)
        intent.putExtra("WORKFILE_ID", launchParameters.workfileId)
        intent.putExtra("USE_FRONT_CAMERA", launchParameters.captureContext.useFrontCamera)
        // The capture context must also implement Parcelable; otherwise this cast throws
        // ClassCastException.
        intent.putExtra("photoCaptureContext", launchParameters.captureContext as Parcelable)
        return intent
    }

    private fun getCaptureActivityType(
        launchParameters: CameraLaunchParameters
    ): Class<out Any> {
        return if (FusionAIUtil.isFusionAIPhotoFeatureEnabled(clientFeatureService)) {
            getFusionAIEnabledCaptureActivityType(launchParameters)
        } else {
            getLegacyCaptureActivityType(launchParameters)
        }
    }

    private fun getFusionAIEnabledCaptureActivityType(
        launchParameters: CameraLaunchParameters
    ): Class<out Any> {
        // Same as the legacy choice, except that a workfile context with camera type FusionAI
        // opens the Fusion AI camera; anything else falls through to the legacy rules.
        return if (launchParameters.captureContext is MultiPhotoCaptureContext) {
            RFCameraActivity::class.java
        } else if (launchParameters.captureContext is WorkfilePhotoCaptureContext &&
            launchParameters.captureContext.cameraType == CameraType.FusionAI) {
            WorkfileFusionAICameraActivity::class.java
        } else if (launchParameters.captureContext is FastPhotoCaptureContext) {
            FastPhotoCameraActivity::class.java
        } else {
            getLegacyCaptureActivityType(launchParameters)
        }
    }

    private fun getLegacyCaptureActivityType(
        launchParameters: CameraLaunchParameters
    ): Class<out Any> {
        return if (launchParameters.captureContext is MultiPhotoCaptureContext) {
            RFCameraActivity::class.java
        } else if (launchParameters.captureContext is FastPhotoCaptureContext) {
            FastPhotoCameraActivity::class.java
        } else if (launchParameters.isMultiShot) {
            WorkfileCameraActivity::class.java
        } else {
            RFCameraActivity::class.java
        }
    }
}
//endregion

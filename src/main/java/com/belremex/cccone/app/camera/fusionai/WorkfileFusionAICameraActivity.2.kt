package com.belremex.cccone.app.camera.fusionai

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import com.belremex.cccone.app.camera.CameraLaunchParameters

const val EXTRA_FUSION_AI_CAPTURED_PHOTO_GUID = "EXTRA_FUSION_AI_CAPTURED_PHOTO_GUID"

private const val PHOTO_VIEWER_TRANSITION_DURATION_MS = 500

fun Context.createWorkfileFusionAICameraIntent(launchParameters: CameraLaunchParameters): Intent {
    val intent = Intent(this, WorkfileFusionAICameraActivity::class.java).apply {
        // CLEAR_TOP reuses an existing camera activity in the task and finishes any activities
        // above it instead of stacking a second instance.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Pass the multishot extras
        putExtra("multishot", launchParameters.isMultiShot)
        putExtra("MAX_PHOTOS", launchParameters.maxPhotos)
        putExtra("shouldDisplayThumbnails", launchParameters.shouldDisplayThumbnails)

        // Pass the screen title
        putExtra("photoTitle", launchParameters.imageLabel)

        // Pass the workfile id
        putExtra("WORKFILE_ID", launchParameters.workfileId)

        // Pass the camera to open
        putExtra("USE_FRONT_CAMERA", launchParameters.captureContext.useFrontCamera)

        // Pass the capture context
        putExtra("photoCaptureContext", launchParameters.captureContext as Parcelable)
    }

    return intent
}

/**
 * The workfileId argument overwrites the WORKFILE_ID extra already taken from launchParameters, so
 * the explicit argument wins when the two differ.
 */
fun Activity.startWorkfileFusionAICameraActivity(
    launchParameters: CameraLaunchParameters,
    workfileId: Long,
    outputUri: Uri? = null,
    requestCode: Int
) {
    val intent = createWorkfileFusionAICameraIntent(launchParameters)

    // append additional extras
    intent.putExtra("WORKFILE_ID", workfileId)

    // EXTRA_OUTPUT is added only when a target URI is given; without it the extra is absent rather
    // than null.
    if (outputUri != null) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
    }

    startActivityForResult(intent, requestCode)
}

package com.belremex.cccone.views.workFile.areas.jumpstart

import android.app.Activity
import android.content.Intent

import com.belremex.cccone.services.jumpstart.JumpStartValidationError

/**
 * Extras are read by the Activity that launched this one; a null validationError puts null title
 * and message extras.
 */
internal suspend fun JumpstartActivity.dismissJumpstartAndFinish(closeSession: Boolean, isEstimateReady: Boolean, isUnsupported: Boolean, validationError: JumpStartValidationError?) {
    // Close the JumpStart session when requested
    if (closeSession) {
        viewModel.closeSession()
    }

    // Add results that we'll receive when we return back to the calling Activity
    val resultIntent = Intent()
        .putExtra("JUMPSTART_IS_ESTIMATE_READY", isEstimateReady)
        .putExtra("JUMPSTART_IS_UNSUPPORTED", isUnsupported)
        .putExtra("JUMPSTART_VALIDATION_ERROR_TITLE", validationError?.title)
        .putExtra("JUMPSTART_VALIDATION_ERROR_MESSAGE", validationError?.message)

    // The result must be set before finishing, or the caller won't receive these extras.
    setResult(Activity.RESULT_OK, resultIntent)

    // Finish any Activity this one started with request code 9001
    finishActivity(JUMPSTART_REQUEST_CODE)

    // Finishing after the transition lets any shared-element exit animation run first.
    finishAfterTransition()
}

package com.belremex.cccone.views.workFile.photoCapture.controller

import android.content.DialogInterface
import com.belremex.cccone.views.workFile.areas.photos.analytics.ErrorUnableToAddPhoto
import com.belremex.framework.core.common.objectmodel.Action
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * [Action] that tracks the failure and displays an error dialog.
 *
 * @property ex The exception that occurred.
 * @property message The message to display to the user.
 */
class DismissLoadingViewAction(
    private val ex: Exception,
    private val controller: WorkfilePhotoCaptureController,
    private val message: String,
    private val completion: (() -> Unit)?,
    private val continuation: CancellableContinuation<Boolean>,
) : Action {
    /**
     * Shows the error and resumes the suspended caller only after the user dismisses the dialog,
     * so the caller stays suspended while the dialog is visible.
     */
    override fun invoke() {
        // Unauthorized errors are not tracked as failed photo additions
        if (!ex.isUnauthorizedError()) {
            controller.analyticsService.track(ErrorUnableToAddPhoto(message))
        }

        controller.appDialog.displayError(
            ex, message, "",
            object : DialogInterface.OnDismissListener {
                override fun onDismiss(di: DialogInterface) {
                    completion?.invoke()
                    // Resumes with true on every dismissal; the optional completion callback runs
                    // first, before the suspended caller continues.
                    continuation.resume(true)
                }
            },
        )
    }
}

/*
 * Runs the estimate build and sends its outcome back to the activity. invoke stores its scope in
 * the shared reference so a close action can cancel it, then builds the estimate and dismisses
 * Jumpstart with the ready flag. A cancellation ends in a dismissal launched on the separate
 * cancelScope. Any other failure goes to handleSaveSessionError, which picks an activity handler
 * from the exception type and its inner exception.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import androidx.navigation.NavHostController
import com.belremex.cccone.services.estimating.EaaSWorkfileLockedError
import com.belremex.cccone.services.estimating.EaaSWorkfileSaveError
import com.belremex.cccone.services.jumpstart.JumpStartSaveSessionError
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isCancellationError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the estimate from a generated Jumpstart report.
 */
private class BuildEstimateAndDismiss(
    private val buildEstimateScope: Ref.ObjectRef<CoroutineScope?>,
    private val activity: JumpstartActivity,
    private val cancelScope: CoroutineScope,
    private val navController: NavHostController
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // Set before the build starts, so a close action that holds the same reference can cancel
        // this scope mid-build.
        buildEstimateScope.element = scope
        try {
            val estimateReady = activity.viewModel.buildEstimate()
            activity.dismissJumpstart(estimateReady)
        } catch (ex: Exception) {
            if (!ex.isCancellationError()) {
                handleSaveSessionError(ex)
            } else {
                Tracer.traceInfo("Jumpstart build estimate was cancelled")
                // Launched on cancelScope because the build scope is already cancelled and could
                // not run the dismissal.
                cancelScope.launch {
                    DismissJumpstartOnBuildCancel(activity).invoke()
                }
            }
        }
    }

    /**
     * Attempts to handle the [ex] that gets thrown at the time we are trying to build the estimate
     */
    private suspend fun handleSaveSessionError(ex: Exception) {
        // Errors not raised by the session save go to the generic failure dialog without closing
        // the session.
        if (ex !is JumpStartSaveSessionError) {
            return activity.onBuildEstimateFailed(ex, cancelScope, false, navController)
        }
        // A locked workfile goes to the lock prompt. If saving over the lock raises a session
        // error again, the retry dialog opens with overrideLock true.
        if (ex.innerEx is EaaSWorkfileLockedError) {
            try {
                return activity.onWorkfileLocked(ex.innerEx)
            } catch (ex: JumpStartSaveSessionError) {
                activity.onSaveSessionError(
                    CCCException("Failed to override workfile during jumpstart save workfile", ex),
                    true,
                    true
                )
            }
        } else {
            if (ex.innerEx is EaaSWorkfileSaveError) {
                // The inner save error's message becomes the shown message, and the whole session
                // error is kept as the cause.
                val newEx = CCCException((ex.innerEx as EaaSWorkfileSaveError).message, ex)
                return activity.onSaveSessionError(newEx, true)
            } else {
                activity.onSaveSessionError(ex, true)
            }
        }
    }
}

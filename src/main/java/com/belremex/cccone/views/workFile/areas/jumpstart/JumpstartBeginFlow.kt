/*
 * Runs the jumpstart begin step inside the calling scope. It publishes that scope through the
 * shared ref, checks connectivity and asks the view model to begin, then pops the back stack and
 * navigates to SelectParts. Each failure type gets its own handling. Cancellation, existing
 * estimate lines and validation errors each dismiss through a different activity method. Any other
 * exception is classified by helper predicates and shown as an alert bar or error dialog, and that
 * callback launches the matching dismissal in coroutineScope. The specific catch clauses must stay
 * above the Exception clause, or it would take them all.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import androidx.navigation.NavHostController

import com.belremex.cccone.app.error.findErrorOfType
import com.belremex.cccone.app.ui.compose.navigateOnce
import com.belremex.cccone.services.estimating.EaaSEstimateLinesExistError
import com.belremex.cccone.services.estimating.EaaSSessionOpenConflictError
import com.belremex.cccone.services.estimating.isEaaSSessionOpenConflictError
import com.belremex.cccone.services.jumpstart.JumpStartCancelledError
import com.belremex.cccone.services.jumpstart.JumpStartValidationError
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.runJumpstartBegin(
    jumpstartBeginScope: Ref.ObjectRef<CoroutineScope?>,
    activity: JumpstartActivity,
    navController: NavHostController,
    coroutineScope: CoroutineScope
) {
    // Set before any work, so code holding the ref can reach this scope even if begin later
    // throws.
    jumpstartBeginScope.element = this

    try {
        // DeviceOfflineException has no catch clause of its own, so it falls to the else branch's
        // error dialog.
        if (!activity.networkConnectivityService.isDeviceOnline()) throw DeviceOfflineException()
        activity.viewModel.beginJumpStart()
        // Navigation happens only after beginJumpStart returns normally, so on any failure the
        // current destination stays in place.
        navController.popBackStack()
        navController.navigateOnce("SelectParts")
    } catch (error: JumpStartCancelledError) {
        Tracer.traceInfo("Jumpstart begin was cancelled.  " + error.message)
        coroutineScope.launch { activity.dismissJumpstartPlain() }
    } catch (error: EaaSEstimateLinesExistError) {
        Tracer.traceInfo("JumpStart ERR-1214 Lines found on estimate, loading estimate")
        activity.dismissJumpstart()
    } catch (error: JumpStartValidationError) {
        Tracer.traceError(error, "A validation error occurred when invoking Jumpstart begin")
        activity.dismissJumpstart(validationError = error)
    } catch (error: Exception) {
        when {
            // Cancellation is checked first, so it dismisses quietly with no dialog and no
            // tracking event.
            with(ExceptionUtilExtensions) { error.isCancellationError() } -> {
                Tracer.traceInfo("Jumpstart begin was cancelled")
                coroutineScope.launch {
                    activity.dismissJumpstartPlainSecond()
                }
            }

            error.isEaaSSessionOpenConflictError() -> {
                val conflictError =
                    error.findErrorOfType(EaaSSessionOpenConflictError::class)!!
                activity.appDialog.displayAlertBar(
                    conflictError.conflictMessage,
                    activity.jumpstartErrorTitle,
                ) {
                    // Dismissal starts only when the alert bar invokes its callback, not when the
                    // bar is shown.
                    coroutineScope.launch {
                        activity.dismissJumpstartPlainThird()
                    }
                }
            }

            error.isBadRequest() -> {
                Tracer.traceError(error, "An error occurred when invoking Jumpstart begin")
                // Only this branch and the else branch record the parts error event.
                activity.viewModel.trackErrorOnGettingPartsEvent(error)
                activity.appDialog.displayAlertBar(
                    activity.jumpstartErrorMessage,
                    activity.jumpstartErrorTitle,
                ) {
                    coroutineScope.launch {
                        activity.dismissJumpstartOnError(error)
                    }
                }
            }

            else -> {
                activity.viewModel.trackErrorOnGettingPartsEvent(error)
                activity.appDialog.displayError(
                    error,
                    activity.jumpstartErrorMessage,
                    activity.jumpstartErrorTitle,
                ) {
                    coroutineScope.launch {
                        activity.dismissJumpstartOnErrorAlt(error)
                    }
                }
            }
        }
    }
}

/*
 * Fetches the jumpstart questions and picks the next screen: BuildEstimate when the list is empty,
 * SelectQuestions otherwise. Like the begin flow, it first stores its own scope in the shared ref.
 * Existing estimate lines close the session and then dismiss jumpstart. For any other failure it
 * clears shouldShowCloud: a cancellation does this in a launched coroutine, and other errors do it
 * directly and then show an error dialog.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.belremex.cccone.app.ui.compose.navigateOnce
import com.belremex.cccone.services.estimating.EaaSEstimateLinesExistError
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.loadJumpstartQuestions(
    jumpstartQuestionsScope: Ref.ObjectRef<CoroutineScope?>,
    activity: JumpstartActivity,
    navController: NavHostController,
    coroutineScope: CoroutineScope,
    shouldShowCloud: MutableState<Boolean>
) {
    jumpstartQuestionsScope.element = this
    try {
        // A null result returns without navigating and leaves shouldShowCloud unchanged.
        val questions = activity.viewModel.getQuestions() ?: return
        if (questions.isEmpty()) {
            navController.navigateOnce("BuildEstimate")
        } else {
            navController.navigateOnce("SelectQuestions")
        }
    } catch (error: EaaSEstimateLinesExistError) {
        Tracer.traceInfo("JumpStart ERR-1214 Lines found on estimate while getting questions, loading estimate")
        // The session is closed before dismissal, so the dismiss runs with no open session.
        activity.viewModel.closeSession()

        activity.dismissJumpstart()
    } catch (error: Exception) {
        when {
            with(ExceptionUtilExtensions) { error.isCancellationError() } -> {
                Tracer.traceInfo("Jumpstart load questions was cancelled")
                coroutineScope.launch {
                    shouldShowCloud.value = false
                }
            }

            else -> {
                // The cloud is cleared before the dialog appears, so the two are not shown
                // together.
                shouldShowCloud.value = false
                activity.appDialog.displayError(
                    error,
                    activity.jumpstartErrorMessage,
                    activity.jumpstartErrorTitle
                )
            }
        }
    }
}

/*
 * Saves a workfile through its view model and handles the outcome on the main thread by posting
 * WorkfileSaved on the Otto bus, predicting total loss, publishing a dismissal event and popping
 * the navigator. A locked save either shows a blocking can't-save dialog or, when the view model
 * allows overriding, a lock prompt that can discard or resave. The constructor also keeps the
 * vehicle view model in step with the business logic's workfile state for the context's lifetime.
 */
package com.belremex.cccone.views.workFile

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.LifecycleOwner
import com.belremex.cccone.R
import com.belremex.cccone.businessLogic.IWorkfileBusinessLogic
import com.belremex.cccone.domainobjects.LockInformation
import com.belremex.cccone.rfmobilex.workfilecommon.events.WorkfileDismissedEvent
import com.belremex.cccone.views.workFile.common.WorkfileLockPromptProvider
import com.belremex.cccone.views.workFile.common.WorkfileLockResult
import com.belremex.cccone.views.workFile.events.WorkfileSaved
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.cccone.views.workFile.viewModels.attemptPredictTotalLoss
import com.belremex.cccone.xrfmobile.core.messaging.EventBus
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.ui.android.ApplicationDialog
import com.belremex.framework.ui.android.INavigationController
import com.belremex.framework.ui.android.IViewControllerNavigatationListener
import com.squareup.otto.Bus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.coroutines.resume

class WorkfileController(
    private val context: Context,
    var viewModel: WorkfileViewModel,
    private val workfileBusinessLogic: IWorkfileBusinessLogic,
    private val eventBus: Bus,
    private val appDialog: ApplicationDialog,
    private val analyticsService: IAnalyticsService,
    private val workfileLockPromptProvider: WorkfileLockPromptProvider
) : KoinComponent {

    /**
     * The cast throws ClassCastException unless the context is a LifecycleOwner, and a null state
     * value throws at the !! below.
     */
    init {
        workfileBusinessLogic.workfileState.observe(context as LifecycleOwner) {
            viewModel.vehicleViewModel.refreshState(it!!)
        }
    }

    /**
     * Returns false when the lock blocks the save or the user discards, and true once the save
     * goes through; a null response returns the old shouldCancelClosing value.
     */
    suspend fun saveWorkfile(
        navigator: INavigationController? = null,
        listener: IViewControllerNavigatationListener? = null,
        saveVehicleOptions: Boolean = true,
        showSaveDialog: Boolean = true,
        shouldCloseSession: Boolean = true,
        isJumpstarting: Boolean = false,
        shouldDismiss: Boolean = true,
        onDismissed: (() -> Unit)? = null
    ) = withContext(Dispatchers.Main) {
        // The flag is reset to false when read here, so a pending close cancellation affects only
        // one save.
        val saveResponse = viewModel.saveWorkFileAsync(
            saveVehicleOptions,
            false,
            showSaveDialog,
            shouldCloseSession,
            false,
            isJumpstarting
        ) ?: return@withContext  when {
            viewModel.shouldCancelClosing -> {
                viewModel.shouldCancelClosing = false
                true
            }
            else ->  false
        }

        if (saveResponse.isLocked) {
            // Suspends until the user taps OK in the dialog, which already dismisses and pops,
            // then reports false.
            if (!viewModel.canOverrideLock) {
                showCantSaveDialog(saveResponse.lockInformation, navigator, listener, onDismissed)
                return@withContext false
            }

            // Override resaves with the fifth argument set to true and jumpstarting forced to
            // false.
            when (workfileLockPromptProvider.get().show(saveResponse.lockInformation)) {
                is WorkfileLockResult.Discard -> return@withContext false
                is WorkfileLockResult.Override -> {
                    val overrideResponse = viewModel.saveWorkFileAsync(
                        saveVehicleOptions,
                        false,
                        showSaveDialog,
                        shouldCloseSession,
                        true,
                        false
                    ) ?: return@withContext false

                    overrideResponse.workFile?.let { workFile ->
                        eventBus.post(WorkfileSaved(workFile))
                        viewModel.attemptPredictTotalLoss()
                    }

                    // After an override the workfile is always dismissed
                    publishWorkfileDismissedEvent()
                    onDismissed?.invoke()
                    // This path ignores shouldDismiss and uses the suspending popAsync.
                    navigator?.let { popAsync(it, listener) }
                    return@withContext true
                }
            }
        }

        // A response without a workfile skips both the event and the total-loss prediction.
        saveResponse.workFile?.let {
            eventBus.post(WorkfileSaved(it))
            viewModel.attemptPredictTotalLoss()
        }

        // With shouldDismiss false the screen stays open, yet the result is still true.
        if (shouldDismiss) {
            publishWorkfileDismissedEvent()
            onDismissed?.invoke()
            navigator?.let { pop(it, listener) }
        }

        return@withContext true
    }

    /**
     * The continuation resumes only from the button handler, so the caller waits for the user's
     * acknowledgement.
     */
    private suspend fun showCantSaveDialog(
        lockInfo: LockInformation?,
        navigator: INavigationController?,
        listener: IViewControllerNavigatationListener?,
        onDismissed: (() -> Unit)? = null
    ) =
        suspendCancellableCoroutine<Boolean> { continuation ->
            val userName = lockInfo?.lockedByUser?.displayName ?: "someone else"
            val message = context.resources.getString(
                R.string.workfile_is_checked_out_by,
                userName
            )
            val span = SpannableString(message)
            // Bolds the first occurrence of the user name in the formatted message.
            span.setSpan(
                StyleSpan(Typeface.BOLD),
                message.indexOf(userName),
                message.indexOf(userName) + userName.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            appDialog.displayPositiveDialog(
                R.string.unable_to_save_changes, span, com.belremex.framework.ui.R.string.ok
            ) { _, _ ->
                publishWorkfileDismissedEvent()
                onDismissed?.invoke()
                navigator?.let { pop(it, listener) }
                continuation.resume(true)
            }
            // Tracked as soon as the dialog is shown, not when it closes.
            analyticsService.trackEvent(
                "Workfile", "workfile_locked_dialog", "No Permission"
            )
        }

    /**
     * Detaches the listener, if any, before popping; popAsync does the same but suspends on the
     * pop.
     */
    private fun pop(navigator: INavigationController, listener: IViewControllerNavigatationListener?) {
        listener?.let { navigator.removeListener(it) }
        navigator.popViewController()
    }

    private suspend fun popAsync(navigator: INavigationController, listener: IViewControllerNavigatationListener?) {
        listener?.let { navigator.removeListener(it) }
        navigator.popViewControllerAsync()
    }

    /**
     * Resolves the EventBus from Koin on each call, separate from the Otto Bus used for
     * WorkfileSaved.
     */
    private fun publishWorkfileDismissedEvent() {
        get<EventBus>().publish(WorkfileDismissedEvent(viewModel.id))
    }
}

/*
 * Wraps a work file's repair phases in RepairPhaseViewModel items and sends phase completions to
 * the work file REST API. On construction it copies the phases and the vehicle's scheduled-out
 * date from the shared WorkfileViewModel, then links the Delivered phase's minimum date to the
 * Completed phase's scheduled date. A completion shows a busy overlay on the main thread and makes
 * one or two update calls off it. On success the work file's phases are replaced and the shared
 * repair plan is rebuilt; on failure an error dialog or alert bar is shown, and the overlay is
 * hidden in both cases.
 */
package com.belremex.cccone.views.workFile.areas.repairPlan

import com.belremex.cccone.domainobjects.RepairPhase
import com.belremex.cccone.domainobjects.RepairPhaseUpdateRequest
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.workfile.WorkFileRestApi
import com.belremex.cccone.views.workFile.viewModels.WorkfileViewModel
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.objectModel.BaseModel
import com.belremex.framework.core.common.collections.CollectionUtil
import com.belremex.framework.core.common.exceptions.CCCBusinessLogicException
import com.belremex.framework.core.common.tools.ExceptionUtilExtensions.isUnauthorizedError
import com.belremex.framework.core.common.tools.ExceptionUtilKt.unwrappedExceptionIsType
import com.belremex.framework.ui.android.ApplicationDialog
import com.belremex.framework.ui.android.Overlay
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements RepairPlanItemListener so that phase items can report a completion. The Delegate is
 * notified on the main thread only after an update succeeds.
 */
class WorkFileRepairPlanViewModel constructor(
    private val workFileViewModel: WorkfileViewModel,
    private val workFileRestApi: WorkFileRestApi,
    private val appDialog: ApplicationDialog
) : BaseModel(), RepairPlanItemListener {

    //region declarations
    companion object {
        const val OVERDUE_TEXT = "Overdue"
        const val ACTUAL_TEXT = "Actual"
        const val SCHEDULED_TEXT = "Scheduled"
    }
    //endregion

    //region fields
    private var _delegate: Delegate? = null
    /**
     * Follows the order of workfile.repairPhases at construction, and updateWith replaces its
     * contents in place.
     */
    val phases = mutableListOf<RepairPhaseViewModel>()
    var vehicleScheduledOutDateTime: Date? = null
    //endregion

    //region constructors
    init {
        // Reads the work file at construction time, so a new instance reflects whatever phases the
        // work file holds at that moment.
        workFileViewModel.workfile.repairPhases.forEach {
            phases.add(RepairPhaseViewModel(it))
        }
        vehicleScheduledOutDateTime = workFileViewModel.vehicleScheduledOutDateTime
        setMinimumDatesThreshold()
    }
    //endregion

    //region public
    override fun onCompleteRepairPhase(
        repairPhaseViewModel: RepairPhaseViewModel,
        now: Boolean
    ) {
        // Runs without waiting: now=true stamps the current time as the completion date, and
        // now=false sends a null completedDateTime.
        CoroutineApplicationScope.defaultThreadScope.launch {
            val newDate = if (now) Date() else null
            updateRepairPhaseAsync(repairPhaseViewModel, true, newDate)
        }
    }

    fun setDelegate(delegate: Delegate?) {
        _delegate = delegate
    }
    //endregion

    //region private
    private fun setMinimumDatesThreshold() {
        // Names are matched ignoring case, so "delivered" would also match; if either phase is
        // missing, no threshold is set.
        val completedPhase = getPhaseByName(RepairPhase.CompletedPhaseName)
        val deliveredPhase = getPhaseByName(RepairPhase.DeliveredPhaseName)
        if (completedPhase != null && deliveredPhase != null) {
            deliveredPhase.minimumScheduledCompleteDateTime = completedPhase.scheduledCompleteDateTime
        }
    }
//endregion

    //region coroutines
    suspend fun updateRepairPhaseAsync(
        repairPhaseViewModel: RepairPhaseViewModel,
        isComplete: Boolean,
        newDate: Date?
    ) = withContext(Dispatchers.Default) {
        val request =
            RepairPhaseUpdateRequest(repairPhaseViewModel.id, workFileViewModel.id)

        request.isComplete = isComplete
        request.completedDateTime = newDate
        request.isMilestone = repairPhaseViewModel.isMilestone
        var overlay: Overlay? = null

        // The overlay is created on the main thread and kept in a var so that finally can hide it
        // whether the calls succeed or fail.
        withContext(Dispatchers.Main) {
            overlay =
                appDialog.displayBusyIndicator("updating phase...")
        }

        try {
            // Without a scheduled date, the phase is first sent as not complete, then as complete again.
            if (repairPhaseViewModel.scheduledCompleteDateTime == null && isComplete) {
                // The first call must return a non-null response, or requireNotNull throws and the
                // outer catch shows the failure without making the second call.
                request.isComplete = false
                try {
                    val firstResult = workFileRestApi.updateRepairPhaseAsync(
                        request
                    )
                    requireNotNull(firstResult.response)
                    // Restores the flag so the call below marks the phase complete.
                    request.isComplete = true
                } catch (e: Exception) {
                    throw e
                }
            }
            val result = workFileRestApi.updateRepairPhaseAsync(
                request
            )
            // A null response throws IllegalArgumentException, which is not a business logic
            // exception, so it is shown through displayError.
            val workFileDomain = requireNotNull(result.response)
            onRepairPhaseUpdateCompleted(workFileDomain, repairPhaseViewModel)
        } catch (ex: Exception) {
            withContext(Dispatchers.Main) {
                // Chooses the title from the isComplete parameter, not from request.isComplete,
                // which may have been toggled above.
                val title = if (isComplete) {
                    "Unable to Complete Repair Phase"
                } else {
                    "Unable to Update Repair Phase"
                }
                // Only business logic exceptions that are not unauthorized go to the lighter alert
                // bar; every other exception gets the full error dialog.
                if (ex.unwrappedExceptionIsType(CCCBusinessLogicException::class)) {
                    if (ex.isUnauthorizedError()) {
                        appDialog.displayError(ex, ex.message, title)
                    } else {
                        appDialog.displayAlertBar(ex.message, title)
                    }
                } else {
                    appDialog.displayError(ex, ex.message, title)
                }
            }
        } finally {
            withContext(Dispatchers.Main) {
                overlay?.hide()
            }
        }
    }

    /**
     * Takes the other instance's phase view model objects into this list, so both lists then hold
     * the same objects.
     */
    private fun updateWith(repairPlanViewModel: WorkFileRepairPlanViewModel) {
        vehicleScheduledOutDateTime = repairPlanViewModel.vehicleScheduledOutDateTime
        phases.clear()
        phases.addAll(repairPlanViewModel.phases)
    }

    private suspend fun onRepairPhaseUpdateCompleted(
        workFileDomain: WorkFile,
        repairPhaseViewModel: RepairPhaseViewModel
    ) = withContext(Dispatchers.Main) {
        // The delegate is called before the work file's phases are replaced with the server's
        // copy.
        _delegate?.onRepairPhaseUpdateCompleted(repairPhaseViewModel)
        workFileViewModel.workfile.repairPhases.clear()
        workFileViewModel.workfile.repairPhases.addAll(workFileDomain.repairPhases)
        // A new instance rebuilds the phase view models and the Delivered threshold from the
        // updated domain phases in its init.
        val repairPlanViewModel = WorkFileRepairPlanViewModel(workFileViewModel, workFileRestApi, appDialog)
        // Refreshes the repair plan held by the work file view model, which is not necessarily
        // this instance.
        workFileViewModel.repairPlanViewModel.updateWith(repairPlanViewModel)
        workFileViewModel.vehicleScheduledOutDateTime = repairPlanViewModel.vehicleScheduledOutDateTime
        repairPlanViewModel.setMinimumDatesThreshold()
        fireOnModelUpdated("phases")
    }
    //endregion

    //region domain methods
    private fun getPhaseByName(name: String): RepairPhaseViewModel? =
        CollectionUtil.single(phases) { item -> item.name.equals(name, true) }
//endregion

    interface Delegate {
        /**
         * Receives the phase view model that was passed into the update, not one rebuilt from the
         * server response.
         */
        fun onRepairPhaseUpdateCompleted(repairPhaseViewModel: RepairPhaseViewModel)
    }
}

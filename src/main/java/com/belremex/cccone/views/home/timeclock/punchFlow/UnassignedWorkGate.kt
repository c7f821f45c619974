/*
 * Decides whether the logged-in worker may clock into repair orders not assigned to them, and
 * keeps restricted workers on the "Assigned to me" filter. The Koin overload resolves the time
 * card service and shared view model. The two-argument loader then fetches eligibility for the
 * selected facility, and unassignedWorkAccessFrom turns that response into Allowed or Restricted.
 * Callers pass the resulting access, with the current filter, to the two predicates to decide
 * whether to force the filter or refuse to clear it. Every missing dependency, missing facility,
 * absent response or failed load ends as Allowed.
 */
package com.belremex.cccone.views.home.timeclock.punchFlow

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.RepairEligibilityResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.ITimeCardService
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.AssignedToMeFilterModel
import com.belremex.cccone.rfmobilex.timemanagement.timecards.viewModel.timeClockPunch.roClockIn.RepairOrderFilterModel
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.core.tracing.tracerX

import java.util.concurrent.CancellationException

import org.koin.core.Koin

/** User-facing message shown when a restricted employee is blocked from unassigned work. */
internal const val UNASSIGNED_WORK_RESTRICTED_MESSAGE = "You can only clock into repair orders assigned to you."

/**
 * Maps the facility's repair-eligibility response to the access level for unassigned repair
 * orders. A null response is treated as [UnassignedWorkAccess.Allowed], so the gate fails open.
 */
internal fun unassignedWorkAccessFrom(eligibility: RepairEligibilityResponse?): UnassignedWorkAccess = if (eligibility == null) {
    UnassignedWorkAccess.Allowed
} else if (eligibility.isAbleToDoUnassignedWork) {
    UnassignedWorkAccess.Allowed
} else {
    // Restricted is reached only when a response exists and its isAbleToDoUnassignedWork flag is
    // false.
    UnassignedWorkAccess.Restricted
}

/**
 * True when a restricted employee has *no* filter applied yet and so must be forced to the
 * "Assigned to me" view. Any existing filter, or allowed access, → false.
 */
internal fun shouldForceAssignedToMeFilter(access: UnassignedWorkAccess?, activeFilter: RepairOrderFilterModel?): Boolean = access == UnassignedWorkAccess.Restricted && activeFilter == null

/**
 * True when a restricted employee's active filter is "Assigned to me", so clearing it must be
 * blocked to keep them off the full unassigned list. Allowed access or any other filter → false.
 */
internal fun shouldBlockClearingAssignedToMe(access: UnassignedWorkAccess?, activeFilter: RepairOrderFilterModel?): Boolean = access == UnassignedWorkAccess.Restricted && activeFilter is AssignedToMeFilterModel

/**
 * Resolves [RepairEligibilityResponse] for the logged-in worker at the selected facility and maps
 * it to an [UnassignedWorkAccess]. A load failure or missing facility fails open
 * ([UnassignedWorkAccess.Allowed]) — see [unassignedWorkAccessFrom].
 */
internal suspend fun loadUnassignedWorkAccess(timeCardService: ITimeCardService, sharedAppViewModel: SharedAppViewModel): UnassignedWorkAccess {
    // With no facility selected, this returns before any service call is made.
    val facilityId = sharedAppViewModel.selectedRepairFacilityId ?: return UnassignedWorkAccess.Allowed
    val eligibility = try {
        // Any exception thrown in this block, including one from building the arguments, becomes a
        // null response below.
        timeCardService.getRepairEligibility(
            userId = sharedAppViewModel.userId.toInt(),
            workerId = sharedAppViewModel.workerID,
            repairFacilityId = facilityId
        )
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown first, so a cancelled coroutine stops instead of being caught
        // by the generic handler and turned into an open gate.
        throw cancellation
    } catch (exception: Exception) {
        // Only the exception message is logged, and the null that follows maps to Allowed.
        tracerX.traceWarning("Unable to load unassigned-work eligibility, leaving the gate open: ${exception.message}")
        null
    }
    return unassignedWorkAccessFrom(eligibility)
}

/**
 * Overload that resolves [ITimeCardService] and [SharedAppViewModel] from the root scope of
 * [koin]; either one being absent fails open, like a failed load.
 */
internal suspend fun loadUnassignedWorkAccess(koin: Koin): UnassignedWorkAccess {
    // getOrNull returns null rather than throwing when no definition is registered, which lets the
    // check below fail open.
    val timeCardService = koin.scopeRegistry.rootScope.getOrNull<ITimeCardService>()
    val sharedAppViewModel = koin.scopeRegistry.rootScope.getOrNull<SharedAppViewModel>()
    if (timeCardService == null || sharedAppViewModel == null) {
        // The log records, as true or false, which of the two dependencies were found.
        tracerX.traceWarning("Unassigned-work eligibility not resolvable (ITimeCardService=${timeCardService != null}, SharedAppViewModel=${sharedAppViewModel != null}); leaving the gate open")
        return UnassignedWorkAccess.Allowed
    }
    // Once both are resolved, the facility check and failure handling of the two-argument overload
    // apply.
    return loadUnassignedWorkAccess(timeCardService, sharedAppViewModel)
}

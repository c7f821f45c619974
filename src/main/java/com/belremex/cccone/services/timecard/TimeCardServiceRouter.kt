/*
 * Each ITimeCardService method passes its arguments unchanged to whichever implementation the
 * active getter picks at that moment, and returns its result or lets its exception through as is.
 * No state is kept between calls, so two calls in one flow can reach different backends if the
 * flag changes between them: for example, a punchIn served by the mock followed by a punchOut
 * served by the real service.
 */
package com.belremex.cccone.services.timecard

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GetGeofenceSettingsByWorkerResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GetTimeCardResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchCategoryType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchOutCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchRequest
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.RepairEligibilityResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunchCategoryResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.ITimeCardService

/**
 * Decorator over [ITimeCardService] that routes calls between a real implementation
 * and a mock implementation based on the [isMockEnabled] predicate.
 *
 * The predicate is re-evaluated on every call.
 */
class TimeCardServiceRouter(
    private val real: ITimeCardService,
    private val mock: ITimeCardService,
    private val isMockEnabled: () -> Boolean
) : ITimeCardService {

    /**
     * Computed on every read, and each override reads it exactly once, so each method call runs
     * isMockEnabled exactly once.
     */
    private val active: ITimeCardService
        get() = if (isMockEnabled()) mock else real

    /**
     * dateTime is passed through as given, including null; the router does not parse it or supply
     * a default.
     */
    override suspend fun getTimeCardForWorker(
        workerId: Int,
        userId: Int,
        repairFacilityId: Int,
        dateTime: String?
    ): GetTimeCardResponse = active.getTimeCardForWorker(workerId, userId, repairFacilityId, dateTime)

    /**
     * timeCardId may be null and is forwarded as is.
     */
    override suspend fun getPunchCategories(
        repairFacilityId: Int,
        punchCategoryType: PunchCategoryType,
        userId: Int,
        workerId: Int,
        timeCardId: Long?
    ): TimecardPunchCategoryResponse = active.getPunchCategories(repairFacilityId, punchCategoryType, userId, workerId, timeCardId)

    override suspend fun punchIn(
        userId: Int,
        command: PunchInCommand
    ): PunchInResponse = active.punchIn(userId, command)

    /**
     * No return type is declared, so this override returns whatever the delegate's punchOut
     * returns.
     */
    override suspend fun punchOut(
        userId: Int,
        timecardPunchId: Long,
        command: PunchOutCommand
    ) = active.punchOut(userId, timecardPunchId, command)

    override suspend fun getRepairEligibility(
        userId: Int,
        workerId: Int,
        repairFacilityId: Int
    ): RepairEligibilityResponse = active.getRepairEligibility(userId, workerId, repairFacilityId)

    override suspend fun searchRepairOrders(
        userId: Int,
        request: ROSearchRequest
    ): ROSearchResponse = active.searchRepairOrders(userId, request)

    override suspend fun getGeofenceSettings(
        workerId: Int,
        userId: Int,
        repairFacilityId: Int
    ): GetGeofenceSettingsByWorkerResponse = active.getGeofenceSettings(workerId, userId, repairFacilityId)

    /**
     * As in the other overrides, a failure in the chosen service reaches the caller directly; the
     * router never retries the call on the other implementation.
     */
    override suspend fun getTimeCard(userId: Int, timecardId: Long): TimecardResponse = active.getTimeCard(userId, timecardId)
}

package com.belremex.cccone.rfmobilex.timemanagement.timecards.service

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

/**
 * Each call takes the acting user's ID apart from the worker whose data is read or changed, so one
 * user can act for another worker.
 */
interface ITimeCardService {

    /**
     * This calls the GetTimeCardByWorker Core API to get information about work hours for a worker
     * for a single day.
     *
     * @param workerId The ID of the worker
     * @param userId The ID of the user retrieving the timecard
     * @param repairFacilityId The ID of the repair facility
     * @param dateTime The date of the time card to retrieve.
    */
    suspend fun getTimeCardForWorker(
        workerId: Int,
        userId: Int,
        repairFacilityId: Int,
        dateTime: String?
    ): GetTimeCardResponse

    /**
     * This calls the GetTimeCard Core API to get the given time card.
     *
     * @param userId The ID of the user retrieving the timecard
     * @param timecardId The ID of the timecard to retrieve
     *
     * @return A timecard with filled out pairs.
     * @throws RestException using [UnauthorizedException] if the user does not have permission;
     *          or [BusinessRuleViolationException] if the business logic failed somewhere.
     */
    suspend fun getTimeCard(userId: Int, timecardId: Long): TimecardResponse

    /**
     * This calls the SearchRepairOrders API to search a REST endpoint that processes a Data
     * Transfer Object with given criteria and data for a repair order search.
     *
     * @param userId The ID of the user searching repair orders
     * @param request The search criteria and worker/repair facility information
     *
     * @return A list of repair orders matching the search criteria, along with pagination details.
     * @throws RestException using [UnauthorizedException] if the user does not have permission;
     *          or [BusinessRuleViolationException] if the business logic failed somewhere.
     */
    suspend fun searchRepairOrders(userId: Int, request: ROSearchRequest): ROSearchResponse

    /**
     * This calls the PunchIn API to punch the worker in for a repair day.
     *
     * @param userId The ID of the user punching the worker in
     * @param command The punch in details including worker/repair facility information and punch details
     *
     * @return A response containing the time card and punched details.
     * @throws RestException using [UnauthorizedException] if the user does not have permission;
     *          or [BusinessRuleViolationException] if the business logic failed somewhere.
     */
    suspend fun punchIn(userId: Int, command: PunchInCommand): PunchInResponse

    /**
     * This calls the PunchOut API to punch the worker out of a repair day.
     *
     * @param userId The ID of the user punching the worker out
     * @param timecardPunchId The ID of the punch row to punch out (from the timecard punch row's id).
     * @param command The punch out details including worker/repair facility information and punch details
     *
     * @throws RestException using [UnauthorizedException] if the user does not have permission;
     *          or [BusinessRuleViolationException] if the business logic failed somewhere.
     */
    suspend fun punchOut(userId: Int, timecardPunchId: Long, command: PunchOutCommand)

    /**
     * This calls the GetPunchCategoryList API to retrieve a list of available punch categories
     * for a given repair facility, category type, user, and worker.
     * If the [punchCategoryType] is OFF_THE_EDGE_OUT the timeCardId must be supplied.
     *
     * @param repairFacilityId The ID of the repair facility
     * @param punchCategoryType The type of punch category to retrieve based on the list associated
     *                          with the Punch Category Type enum.
     * @param userId The ID of the user requesting the punch categories
     * @param workerId The ID of the worker for whom to retrieve punch categories
     * @param timeCardId Only needed if the [punchCategoryType] is OFF_THE_EDGE_OUT else it can be null.
     *
     * @return A list of available punch categories.
     * @throws RestException using [UnauthorizedException] if the user does not have permission;
     *          or [BusinessRuleViolationException] if the business logic failed somewhere.
     */
    suspend fun getPunchCategories(
        repairFacilityId: Int,
        punchCategoryType: PunchCategoryType,
        userId: Int,
        workerId: Int,
        timeCardId: Long? = null,
    ): TimecardPunchCategoryResponse

    /**
     * Takes the same user, worker and repair facility IDs as the geofence lookup and returns the
     * worker's repair eligibility for that facility. Unlike its neighbours, it declares no thrown
     * exceptions here.
     */
    suspend fun getRepairEligibility(userId: Int, workerId: Int, repairFacilityId: Int): RepairEligibilityResponse

    /**
     * This calls the GetGeofenceSettingsByWorker API to get the resolved geofence settings for
     * a given worker.
     *
     * @param workerId The ID of the worker to get the geofence settings for
     * @param userId The ID of the user requesting the geofence settings
     * @param repairFacilityId The repair facility identifier
     *
     * @return The resolved geofence settings for the worker
     * @throws RestException using [UnauthorizedException] if the user does not have permission;
     *          or [BusinessRuleViolationException] if the business logic failed somewhere.
     */
    suspend fun getGeofenceSettings(
        workerId: Int,
        userId: Int,
        repairFacilityId: Int,
    ): GetGeofenceSettingsByWorkerResponse
}

/*
 * Serves timecard calls from local data with a simulated network delay. Every call first suspends
 * for latencyMs, then reads or writes the store, builds a fixture, or asks the passthrough.
 * Punch-in and punch-out write to the store with the current local time, so later timecard reads
 * from the same store reflect them. Eligibility and geofence data come only from fixtures.
 */
package com.belremex.cccone.rfmobilex.timemanagement.timecards.service.mock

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
import com.belremex.cccone.rfmobilex.timemanagement.timecards.util.TimeClockUtil
import com.belremex.cccone.xrfmobile.core.date.now
import com.belremex.cccone.xrfmobile.core.date.toUtc
import kotlinx.coroutines.delay
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * [ITimeCardService] implementation backed by an [IMockTimecardStore] and [TimecardFixtures].
 * Timecard reads are taken from the store at call time, and punches go through [punchIn]/[punchOut] into the same store.
 *
 * @param latencyMs simulated delay applied before every call.
 * @param passthrough when provided, backs the punch-category and RO-search reads; its null results and its
 * absence fall back to the fixtures.
 */
internal class MockTimeCardService(
    private val store: IMockTimecardStore,
    private val latencyMs: Long = 800,
    private val passthrough: ITimeCardService? = null,
) : ITimeCardService {

    override suspend fun getTimeCardForWorker(
        workerId: Int,
        userId: Int,
        repairFacilityId: Int,
        dateTime: String?,
    ): GetTimeCardResponse {
        // The delay comes before any store access, so a coroutine cancelled during the delay
        // leaves the store unchanged.
        delay(latencyMs.toDuration(DurationUnit.MILLISECONDS))
        // A null or unparseable dateTime selects today's local date rather than failing.
        val date = parseDateOrToday(dateTime)
        // The store gets the current time alongside the requested date, so a past date is still
        // evaluated against the present moment.
        return store.timecardFor(date, LocalDateTime.now())
    }

    override suspend fun getPunchCategories(
        repairFacilityId: Int,
        punchCategoryType: PunchCategoryType,
        userId: Int,
        workerId: Int,
        timeCardId: Long?,
    ): TimecardPunchCategoryResponse {
        delay(latencyMs.toDuration(DurationUnit.MILLISECONDS))
        // Only a null result or a missing passthrough reaches the fixture; an exception thrown by
        // the passthrough propagates instead of falling back.
        passthrough?.getPunchCategories(repairFacilityId, punchCategoryType, userId, workerId, timeCardId)?.let { return it }
        return TimecardFixtures.punchCategories(punchCategoryType)
    }

    override suspend fun punchIn(userId: Int, command: PunchInCommand): PunchInResponse {
        delay(latencyMs.toDuration(DurationUnit.MILLISECONDS))
        // The punch is stamped with the local time at which the delay ends, not the time the call
        // was made.
        return store.punchIn(command, LocalDateTime.now())
    }

    override suspend fun punchOut(userId: Int, timecardPunchId: Long, command: PunchOutCommand) {
        delay(latencyMs.toDuration(DurationUnit.MILLISECONDS))
        // The punch to close is identified only by timecardPunchId.
        store.punchOut(timecardPunchId, command, LocalDateTime.now())
    }

    override suspend fun getRepairEligibility(userId: Int, workerId: Int, repairFacilityId: Int): RepairEligibilityResponse {
        delay(latencyMs.toDuration(DurationUnit.MILLISECONDS))
        return TimecardFixtures.repairEligibility()
    }

    override suspend fun searchRepairOrders(userId: Int, request: ROSearchRequest): ROSearchResponse {
        delay(latencyMs.toDuration(DurationUnit.MILLISECONDS))
        // The same fallback rule as for punch categories: null means fixtures, and exceptions
        // propagate.
        passthrough?.searchRepairOrders(userId, request)?.let { return it }
        return TimecardFixtures.roSearch()
    }

    override suspend fun getGeofenceSettings(workerId: Int, userId: Int, repairFacilityId: Int): GetGeofenceSettingsByWorkerResponse {
        delay(latencyMs.toDuration(DurationUnit.MILLISECONDS))
        return TimecardFixtures.geofenceSettings(repairFacilityId)
    }

    override suspend fun getTimeCard(userId: Int, timecardId: Long): TimecardResponse {
        delay(latencyMs.toDuration(DurationUnit.MILLISECONDS))
        // One now value is used for both the date and the time, so they cannot straddle a clock
        // tick.
        val now = LocalDateTime.now()
        // The date is taken after converting to UTC, while getTimeCardForWorker uses the local
        // date; at 20:00 in a UTC−5 zone this picks the next day's timecard. A null response
        // throws.
        return store.timecardFor(now.toUtc().date, now).response
            ?: throw Exception("Timecard not found for timecardId: $timecardId")
    }

    // Falls back to today when the punch-in date-time can't be parsed.
    private fun parseDateOrToday(dateTime: String?): LocalDate {
        val parsed = TimeClockUtil.parsePunchInDateTime(dateTime)
        // A null parse result falls back to the local date of the current time.
        return (parsed ?: LocalDateTime.now()).date
    }
}

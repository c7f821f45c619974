package com.belremex.cccone.rfmobilex.timemanagement.timecards.service.mock

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.EligibleTeam
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GeofencePunchApplicabilityType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GetGeofenceSettingsByWorkerResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GetTimeCardResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.LocationGeofenceSetting
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ProductionHours
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchCategoryType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchLaborAccount
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchResult
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.RepairEligibilityResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunchCategory
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunchCategoryResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.PastTimeCardWithinWindowException

import kotlinx.datetime.LocalDateTime

/**
 * Deterministic timecard fixture factory. Every builder returns the same shape
 * per [TimecardScenario], built relative to the given `now`.
 */
object TimecardFixtures {

    /**
     * Ids 1, 4 and 5 interleave with the break ids 2, 3 and 6, so each id is unique across both
     * lists.
     */
    private val workCategories = listOf(
        TimecardPunchCategory(1, "General Work", true, null),
        TimecardPunchCategory(4, "Training", true, null),
        TimecardPunchCategory(5, "Unpaid Meeting", false, null),
    )

    /**
     * The values 900 and 1800 line up with the 15- and 30-minute allowances used by the break
     * scenarios when read as seconds. "Flexible Break" has no limit.
     */
    private val breakCategories = listOf(
        TimecardPunchCategory(2, "Paid Break", true, 900),
        TimecardPunchCategory(3, "Unpaid Break", false, 1800),
        TimecardPunchCategory(6, "Flexible Break", false, null),
    )

    /**
     * This throws the window exception for PAST_TIMECARD_WITHIN_8H and a plain Exception for
     * ERROR. Callers exercising those scenarios must handle both.
     */
    @Throws(PastTimeCardWithinWindowException::class)
    fun timecard(scenario: TimecardScenario, now: LocalDateTime): GetTimeCardResponse = when (scenario) {
        // This returns the same shape as a day with no matrix entry: no timecard.
        TimecardScenario.CLOCKED_OUT_ZERO -> GetTimeCardResponse(timeCard = null)
        TimecardScenario.CLOCKED_IN_WORK -> GetTimeCardResponse(clockedInWork(now))
        TimecardScenario.CLOCKED_IN_TEAM -> GetTimeCardResponse(clockedInTeam(now))
        // The single- and multi-RO scenarios differ only in repair order count, with 47 production
        // minutes each.
        TimecardScenario.CLOCKED_IN_SINGLE_RO -> GetTimeCardResponse(clockedInRepairOrders(now, roCount = 1, productionMinutes = 47))
        TimecardScenario.CLOCKED_IN_MULTI_RO -> GetTimeCardResponse(clockedInRepairOrders(now, roCount = 3, productionMinutes = 47))
        // 780 minutes is 13 hours, which is just past the 12-hour mark named by the scenario.
        TimecardScenario.CLOCKED_IN_MULTI_RO_OVER_12H -> GetTimeCardResponse(clockedInRepairOrders(now, roCount = 3, productionMinutes = 780))
        TimecardScenario.ON_BREAK_PAID -> GetTimeCardResponse(onBreak(now, paid = true, minutesIntoBreak = 5, allowedMinutes = 15))
        TimecardScenario.ON_BREAK_UNPAID -> GetTimeCardResponse(onBreak(now, paid = false, minutesIntoBreak = 10, allowedMinutes = 30))
        // These break scenarios step through 13, 15 and 25 minutes against a 15-minute allowance.
        // That gives below-limit, exactly-at-limit and over-limit cases.
        TimecardScenario.ON_BREAK_APPROACHING -> GetTimeCardResponse(onBreak(now, paid = true, minutesIntoBreak = 13, allowedMinutes = 15))
        TimecardScenario.ON_BREAK_AT_LIMIT -> GetTimeCardResponse(onBreak(now, paid = true, minutesIntoBreak = 15, allowedMinutes = 15))
        TimecardScenario.ON_BREAK_OVER_LIMIT -> GetTimeCardResponse(onBreak(now, paid = true, minutesIntoBreak = 25, allowedMinutes = 15))
        TimecardScenario.ACTIVE_CLOCKED_OUT_SUMMARY -> GetTimeCardResponse(activeClockedOutSummary(now))
        TimecardScenario.DETAIL_FULL_DAY -> GetTimeCardResponse(detailFullDay(now))
        TimecardScenario.DETAIL_ALERTS_AND_NOTES -> GetTimeCardResponse(detailAlertsAndNotes(now))
        TimecardScenario.DETAIL_INCONSISTENT -> GetTimeCardResponse(detailInconsistent(now))
        // A generic Exception is thrown here, not a typed one, so only broad catch handlers see
        // it.
        TimecardScenario.ERROR -> throw Exception("Mock timecard error (TimecardScenario.ERROR)")
        // The second argument is set with no timecard, which marks a past card left open.
        TimecardScenario.PAST_TIMECARD_FORGOT_CLOCKOUT -> GetTimeCardResponse(null, true)
        TimecardScenario.PAST_TIMECARD_WITHIN_8H -> throw PastTimeCardWithinWindowException(
            "Mock: worker has an open timecard from the previous day but is still within 8 hours window",
        )
    }

    fun punchCategories(type: PunchCategoryType) = TimecardPunchCategoryResponse(
        timecardPunchCategories = when (type) {
            PunchCategoryType.WorkTime -> workCategories
            PunchCategoryType.BreakTime -> breakCategories
        },
    )

    fun repairEligibility(): RepairEligibilityResponse {
        // The team ids run from 1 to 10, and each name carries its own id, such as "Mock Team 3".
        val teams = (1..10).map { EligibleTeam(repairTeamId = it, repairTeamName = "Mock Team $it") }
        return RepairEligibilityResponse(
            hasOnlyVsoTeams = true,
            eligibleTeams = teams,
        )
    }

    fun roSearch(): ROSearchResponse {
        // Seventeen results are built. The ids run from 91001 to 91017, and the RO number embeds
        // that id.
        val results = (0 until 17).map { i ->
            val id = 91_000L + i + 1
            // The year cycles through 2020 to 2025, so i = 6 wraps back to 2020.
            val year = 2020 + (i % 6)
            ROSearchResult(
                repairOrderId = id,
                number = "RO-$id",
                estimateNumber = null,
                clientNumber = "HAT-${i + 1}",
                registrationNumber = null,
                fullOwnerName = "Mock Owner ${i + 1}",
                vinNumber = "1MOCKVIN${(i + 1).toString().padStart(8, '0')}",
                year = year,
                make = if (i % 2 == 0) "Ford" else "Toyota",
                model = if (i % 2 == 0) "F-150" else "Camry",
                stockNumber = "MOCK${i + 1}",
                stickerNumber = null,
                location1 = null,
                location2 = null,
                writerName = "Alex Writer",
                accounts = if (i == 0) {
                    // Only the first result has several labor accounts, to cover the multi-account
                    // path.
                    listOf(
                        ROSearchLaborAccount(laborAccountId = 101, laborAccountName = "Body Labor"),
                        ROSearchLaborAccount(laborAccountId = 102, laborAccountName = "Frame Labor"),
                        ROSearchLaborAccount(laborAccountId = 103, laborAccountName = "Structural Labor"),
                    )
                } else {
                    // The account id is derived from the position. For example, i = 1 gives 201
                    // and i = 16 gives 1701, which stays clear of 101 to 103.
                    listOf(ROSearchLaborAccount(laborAccountId = (i + 1) * 100 + 1, laborAccountName = "Mock Labor ${i + 1}"))
                },
                isTightTolerance = i % 2 == 0,
                estimateTypeId = 14352,
                releaseDateTime = null,
            )
        }
        return ROSearchResponse(results)
    }

    /**
     * There is no fence, and every day allows punching from 00:00 to 23:59, so neither location
     * nor hours block a punch.
     */
    fun geofenceSettings(repairFacilityId: Int): GetGeofenceSettingsByWorkerResponse =
        GetGeofenceSettingsByWorkerResponse(
            repairFacilityId = repairFacilityId,
            locationGeofenceSettings = emptyList(),
            punchingHoursSetting = ProductionHours(
                isSunDay = true, startTimeSuday = "00:00", endTimeSunday = "23:59",
                isMonDay = true, startTimeMonday = "00:00", endTimeMonday = "23:59",
                isTuesDay = true, startTimeTuesday = "00:00", endTimeTuesday = "23:59",
                isWednesDay = true, startTimeWednesday = "00:00", endTimeWednesday = "23:59",
                isThursDay = true, startTimeThursday = "00:00", endTimeThursday = "23:59",
                isFriDay = true, startTimeFriday = "00:00", endTimeFriday = "23:59",
                isSatDay = true, startTimeSaturday = "00:00", endTimeSaturday = "23:59",
            ),
        )

    /**
     * This is the same as the open settings, plus one 500-radius fence that applies to all
     * punches.
     */
    fun insideGeofence(repairFacilityId: Int): GetGeofenceSettingsByWorkerResponse =
        geofenceSettings(repairFacilityId).copy(
            locationGeofenceSettings = listOf(
                LocationGeofenceSetting(
                    geofencePunchApplicabilityTypeName = GeofencePunchApplicabilityType.AllPunches,
                    locationName = "Mock Repair Facility",
                    locationDescription = "Deterministic mock fence",
                    radius = 500,
                    latitude = 41.8781,
                    longitude = -87.6298,
                ),
            ),
        )

    /**
     * These fixed ids are what punchIn returns for every call.
     */
    fun punchInResponse() = PunchInResponse(
        timecardId = 90_001L,
        timecardPunchId = 90_000L,
    )
}

/*
 * Produces fixed fake timecard data for a mock timecard service, so each scenario yields the same
 * result apart from times that are shifted relative to the given `now`. The `timecard` dispatcher
 * maps each TimecardScenario to a builder, to an empty response, or to a thrown exception.
 * Builders compute timestamps with utcMinus as minute offsets back from `now` and assemble results
 * through the private punch and timecard helpers, which fill in the shared mock worker, timecard
 * and facility constants. The other members return constant category lists, eligibility teams,
 * repair order search results, geofence settings and a punch-in result. DEFAULT_MATRIX maps day
 * offsets to scenarios for a store that resolves days by their offset from today.
 */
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
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PayStatus
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchSource
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchStatus
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchVoidReasonType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardAlert
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunch
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponseRepairOrder
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponseTeam
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.WagePayType
import com.belremex.cccone.xrfmobile.core.date.toUtc
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Deterministic timecard fixture factory. Every builder returns the same shape
 * per [TimecardScenario], built relative to the given `now`.
 */
object TimecardFixtures {

    /**
     * Work category ids 1, 4 and 5 interleave with the break ids 2, 3 and 6, so every id is unique
     * across both lists.
     */
    private val workCategories = listOf(
        TimecardPunchCategory(1, "General Work", true, null),
        TimecardPunchCategory(4, "Training", true, null),
        TimecardPunchCategory(5, "Unpaid Meeting", false, null),
    )

    /**
     * Only break categories carry a non-null fourth argument (900 and 1800); the flexible break
     * leaves it null like the work categories.
     */
    private val breakCategories = listOf(
        TimecardPunchCategory(2, "Paid Break", true, 900),
        TimecardPunchCategory(3, "Unpaid Break", false, 1800),
        TimecardPunchCategory(6, "Flexible Break", false, null),
    )

    @Throws(PastTimeCardWithinWindowException::class)
    fun timecard(scenario: TimecardScenario, now: LocalDateTime): GetTimeCardResponse = when (scenario) {
        // Gives the same null-response shape as a day with no scenario at all.
        TimecardScenario.CLOCKED_OUT_ZERO -> GetTimeCardResponse(response = null)
        TimecardScenario.CLOCKED_IN_WORK -> GetTimeCardResponse(clockedInWork(now))
        TimecardScenario.CLOCKED_IN_TEAM -> GetTimeCardResponse(clockedInTeam(now))
        // Single and multi RO differ only in how many of the three mock repair orders are
        // attached; both start 47 minutes before `now`.
        TimecardScenario.CLOCKED_IN_SINGLE_RO -> GetTimeCardResponse(clockedInRepairOrders(now, count = 1, minutesAgo = 47))
        TimecardScenario.CLOCKED_IN_MULTI_RO -> GetTimeCardResponse(clockedInRepairOrders(now, count = 3, minutesAgo = 47))
        // 780 minutes is 13 hours, so the open punch started more than 12 hours before `now`.
        TimecardScenario.CLOCKED_IN_MULTI_RO_OVER_12H -> GetTimeCardResponse(clockedInRepairOrders(now, count = 3, minutesAgo = 780))
        // The break cases form a series against the allowance: 5 of 15 minutes, 10 of 30 unpaid,
        // then 13, 15 and 25 of 15 for approaching, at and over the limit.
        TimecardScenario.ON_BREAK_PAID -> GetTimeCardResponse(onBreak(now, paid = true, minutesAgo = 5, allowedMinutes = 15))
        TimecardScenario.ON_BREAK_UNPAID -> GetTimeCardResponse(onBreak(now, paid = false, minutesAgo = 10, allowedMinutes = 30))
        TimecardScenario.ON_BREAK_APPROACHING -> GetTimeCardResponse(onBreak(now, paid = true, minutesAgo = 13, allowedMinutes = 15))
        TimecardScenario.ON_BREAK_AT_LIMIT -> GetTimeCardResponse(onBreak(now, paid = true, minutesAgo = 15, allowedMinutes = 15))
        TimecardScenario.ON_BREAK_OVER_LIMIT -> GetTimeCardResponse(onBreak(now, paid = true, minutesAgo = 25, allowedMinutes = 15))
        TimecardScenario.ACTIVE_CLOCKED_OUT_SUMMARY -> GetTimeCardResponse(activeClockedOutSummary(now))
        TimecardScenario.DETAIL_FULL_DAY -> GetTimeCardResponse(detailFullDay(now))
        TimecardScenario.DETAIL_ALERTS_AND_NOTES -> GetTimeCardResponse(detailAlertsAndNotes(now))
        TimecardScenario.DETAIL_INCONSISTENT -> GetTimeCardResponse(detailInconsistent(now))
        // A plain Exception reaches the caller unchanged, so any code that catches only the
        // declared exception type will not handle it.
        TimecardScenario.ERROR -> throw Exception("Mock timecard error (TimecardScenario.ERROR)")
        // No timecard is returned; `true` is passed as the second constructor argument to mark
        // this case.
        TimecardScenario.PAST_TIMECARD_FORGOT_CLOCKOUT -> GetTimeCardResponse(null, true)
        // Thrown instead of returned, so the caller gets no response object for this scenario.
        TimecardScenario.PAST_TIMECARD_WITHIN_8H -> throw PastTimeCardWithinWindowException(
            "Mock: worker has an open timecard from the previous day but is still within 8 hours window",
        )
    }

    /**
     * The `when` has branches for WorkTime and BreakTime, and each call returns the same shared
     * list instance for its type.
     */
    fun punchCategories(type: PunchCategoryType) = TimecardPunchCategoryResponse(
        timecardPunchCategories = when (type) {
            PunchCategoryType.WorkTime -> workCategories
            PunchCategoryType.BreakTime -> breakCategories
        },
    )

    fun repairEligibility(): RepairEligibilityResponse {
        // Ten teams with ids 1 through 10, named "Mock Team 1" to "Mock Team 10".
        val teams = (1..10).map { EligibleTeam(teamId = it, teamName = "Mock Team $it") }
        return RepairEligibilityResponse(
            isRepairOrderEligible = true,
            teams = teams,
        )
    }

    /**
     * Returns 17 results built from the index i. The id is 91_000 + i + 1, so i = 0 gives 91001
     * and i = 16 gives 91017. The VIN pads i + 1 to eight digits, so i = 4 gives suffix 00000005,
     * and make and model alternate between even and odd indices.
     */
    fun roSearch(): ROSearchResponse {
        val results = (0 until 17).map { i ->
            val id = 91_000L + i + 1
            // Years cycle through 2020 to 2025. For example, i = 7 gives 2020 + 1 = 2021.
            val year = 2020 + (i % 6)
            ROSearchResult(
                repairOrderId = id,
                repairOrderNumber = "RO-$id",
                hatNumber = "HAT-${i + 1}",
                vehicleLicenseNumber = null,
                vehicleOwnerFullName = "Mock Owner ${i + 1}",
                vehicleVin = "1MOCKVIN${(i + 1).toString().padStart(8, '0')}",
                vehicleYear = year,
                vehicleMake = if (i % 2 == 0) "Ford" else "Toyota",
                vehicleModel = if (i % 2 == 0) "F-150" else "Camry",
                serviceWriterDisplayName = "Alex Writer",
                laborAccounts = if (i == 0) {
                    // Only the first result has several labor accounts, which exercises a
                    // multi-account choice; its ids run from 101 to 103.
                    listOf(
                        ROSearchLaborAccount(laborAccountId = 101, laborAccountName = "Body Labor"),
                        ROSearchLaborAccount(laborAccountId = 102, laborAccountName = "Frame Labor"),
                        ROSearchLaborAccount(laborAccountId = 103, laborAccountName = "Structural Labor"),
                    )
                } else {
                    // Every other result has one account with id (i + 1) * 100 + 1, so i = 1 gives
                    // 201 and i = 16 gives 1701.
                    listOf(ROSearchLaborAccount(laborAccountId = (i + 1) * 100 + 1, laborAccountName = "Mock Labor ${i + 1}"))
                },
            )
        }
        return ROSearchResponse(results)
    }

    /**
     * Echoes the given facility id with no fences and with every day open from 00:00 to 23:59, so
     * production hours place no limit on any punch time.
     */
    fun geofenceSettings(repairFacilityId: Int): GetGeofenceSettingsByWorkerResponse =
        GetGeofenceSettingsByWorkerResponse(
            repairFacilityId = repairFacilityId,
            geofenceSettings = emptyList(),
            productionHours = ProductionHours(
                sundayIsOpen = true, sundayOpenTime = "00:00", sundayCloseTime = "23:59",
                mondayIsOpen = true, mondayOpenTime = "00:00", mondayCloseTime = "23:59",
                tuesdayIsOpen = true, tuesdayOpenTime = "00:00", tuesdayCloseTime = "23:59",
                wednesdayIsOpen = true, wednesdayOpenTime = "00:00", wednesdayCloseTime = "23:59",
                thursdayIsOpen = true, thursdayOpenTime = "00:00", thursdayCloseTime = "23:59",
                fridayIsOpen = true, fridayOpenTime = "00:00", fridayCloseTime = "23:59",
                saturdayIsOpen = true, saturdayOpenTime = "00:00", saturdayCloseTime = "23:59",
            ),
        )

    /**
     * Reuses the always-open hours and adds one fence that applies to all punches, with a 500 ft
     * radius around fixed coordinates.
     */
    fun insideGeofence(repairFacilityId: Int): GetGeofenceSettingsByWorkerResponse =
        geofenceSettings(repairFacilityId).copy(
            geofenceSettings = listOf(
                LocationGeofenceSetting(
                    geofencePunchApplicability = GeofencePunchApplicabilityType.AllPunches,
                    name = "Mock Repair Facility",
                    description = "Deterministic mock fence",
                    fenceRadiusFt = 500,
                    fenceLatitude = 41.8781,
                    fenceLongitude = -87.6298,
                ),
            ),
        )

    /**
     * Returns the same two ids on every call, whatever the command was.
     */
    fun punchInResponse() = PunchInResponse(
        timecardId = 90_001L,
        timecardPunchId = 90_000L,
    )
}

/**
 * Used for workerId and for every created-by and modified-by field in both the punch and timecard
 * helpers.
 */
private const val mockWorkerId = 501

/**
 * Every built timecard carries this one id, whatever the scenario or day.
 */
private const val mockTimecardId = 90100L

private const val mockRepairFacilityId = 1

private const val mockWorkerName = "Mock Worker"

/**
 * Builders attach a prefix of this list with take(count), so count 1 yields only RO-91001, and any
 * count above 3 yields all three.
 */
private val mockRepairOrders = listOf(
    TimecardResponseRepairOrder(91001, "RO-91001", 101, "Body Labor"),
    TimecardResponseRepairOrder(91002, "RO-91002", 201, "Paint Labor"),
    TimecardResponseRepairOrder(91003, "RO-91003", 301, "Mechanical Labor")
)

/**
 * Covers today (0) and the six days before it (-1 to -6). Any other offset has no entry. Offset -3
 * makes the dispatcher throw, and -4 gives an empty response.
 */
val DEFAULT_MATRIX: Map<Int, TimecardScenario> = mapOf(
    0 to TimecardScenario.CLOCKED_IN_MULTI_RO_OVER_12H,
    -1 to TimecardScenario.DETAIL_FULL_DAY,
    -2 to TimecardScenario.DETAIL_ALERTS_AND_NOTES,
    -3 to TimecardScenario.ERROR,
    -4 to TimecardScenario.CLOCKED_OUT_ZERO,
    -5 to TimecardScenario.DETAIL_INCONSISTENT,
    -6 to TimecardScenario.ACTIVE_CLOCKED_OUT_SUMMARY
)

/**
 * Converts `now` with toUtc, treats the result as a UTC instant, subtracts the minutes and formats
 * the result as an ISO local date-time string. Subtracting through the instant rolls the date back
 * across midnight. For example, 08:00 minus 780 minutes gives 19:00 on the previous day.
 */
fun utcMinus(now: LocalDateTime, minutes: Int): String =
    now.toUtc()
        .toInstant(kotlinx.datetime.TimeZone.UTC)
        .minus(minutes, DateTimeUnit.MINUTE, kotlinx.datetime.TimeZone.UTC)
        .toLocalDateTime(kotlinx.datetime.TimeZone.UTC)
        .toString()

/**
 * Builds a punch with fixed fixture values: source Mobile, created and modified by the mock worker.
 * hours is derived from durationSeconds, so 26_100 s gives 7.25 h, and a null duration
 * leaves hours null. The created and edit times are both `now` in UTC.
 */
private fun punch(
    id: Long,
    punchInDateTime: String,
    type: PunchType,
    paidType: PayStatus,
    now: LocalDateTime,
    punchOutDateTime: String? = null,
    durationSeconds: Long? = null,
    breakAllowedDurationSeconds: Long? = null,
    repairOrders: List<TimecardResponseRepairOrder> = emptyList(),
    teams: List<TimecardResponseTeam> = emptyList(),
    punchInNote: String? = null,
    punchOutNote: String? = null,
    managerNote: String? = null,
    alerts: List<TimecardAlert> = emptyList(),
    isRevised: Boolean = false,
    isVoided: Boolean = false,
    voidReason: PunchVoidReasonType? = null
): TimecardPunch = TimecardPunch(
    timecardPunchId = id,
    punchInDateTime = punchInDateTime,
    punchOutDateTime = punchOutDateTime,
    durationSeconds = durationSeconds,
    breakAllowedDurationSeconds = breakAllowedDurationSeconds,
    hours = durationSeconds?.let { it / 3600.0 },
    timecardPunchType = type,
    timecardPunchSource = PunchSource.Mobile,
    paidType = paidType,
    punchInNote = punchInNote,
    punchOutNote = punchOutNote,
    managerNote = managerNote,
    alerts = alerts,
    repairOrders = repairOrders,
    teams = teams,
    createdDateTime = now.toUtc().toString(),
    createdByUserId = mockWorkerId,
    modifiedDateTime = now.toUtc().toString(),
    modifiedByUserId = mockWorkerId,
    isRevised = isRevised,
    isVoided = isVoided,
    voidReason = voidReason
)

/**
 * Wraps punches in a timecard with the shared mock ids and name. Totals default to null unless a
 * builder passes them. Pay status is Paid only for ClockedOut and Unpaid for every other status.
 * Created and modified times are both `now` in UTC.
 */
private fun timecard(
    now: LocalDateTime,
    status: PunchStatus,
    punches: List<TimecardPunch>,
    clockInDateTime: String,
    clockOutDateTime: String? = null,
    totalHours: Double? = null,
    workedHours: Double? = null,
    paidBreakHours: Double? = null,
    unpaidBreakHours: Double? = null,
    wagePayType: WagePayType = WagePayType.Hourly,
    alerts: List<TimecardAlert> = emptyList()
): TimecardResponse = TimecardResponse(
    timecardId = mockTimecardId,
    workerId = mockWorkerId,
    workerName = mockWorkerName,
    workerWageType = wagePayType,
    repairFacilityId = mockRepairFacilityId,
    clockInDateTime = clockInDateTime,
    clockOutDateTime = clockOutDateTime,
    totalHours = totalHours,
    workedHours = workedHours,
    paidBreakHours = paidBreakHours,
    unpaidBreakHours = unpaidBreakHours,
    timecardPunchStatus = status,
    timecardPayStatus = if (status == PunchStatus.ClockedOut) PayStatus.Paid else PayStatus.Unpaid,
    createdDateTime = now.toUtc().toString(),
    createdByUserId = mockWorkerId,
    modifiedDateTime = now.toUtc().toString(),
    modifiedByUserId = mockWorkerId,
    isVoided = false,
    timecardPunches = punches,
    alerts = alerts
)

/**
 * Builds one open Work punch with no punch-out or duration, so its hours stay null, and the
 * timecard has no clock-out time.
 */
fun clockedInWork(now: LocalDateTime): TimecardResponse {
    val clockIn = utcMinus(now, 47)
    return timecard(
        now = now,
        status = PunchStatus.ClockedIn,
        punches = listOf(
            punch(
                id = 90201,
                punchInDateTime = clockIn,
                type = PunchType.Work,
                paidType = PayStatus.Paid,
                now = now
            )
        ),
        clockInDateTime = clockIn
    )
}

/**
 * Has the same open shape as clockedInWork, but the punch is a Repair punch with one team
 * attached.
 */
fun clockedInTeam(now: LocalDateTime): TimecardResponse {
    val clockIn = utcMinus(now, 47)
    return timecard(
        now = now,
        status = PunchStatus.ClockedIn,
        punches = listOf(
            punch(
                id = 90202,
                punchInDateTime = clockIn,
                type = PunchType.Repair,
                paidType = PayStatus.Paid,
                now = now,
                teams = listOf(TimecardResponseTeam(1, "Body Team A"))
            )
        ),
        clockInDateTime = clockIn
    )
}

/**
 * Builds one open Repair punch. `count` picks how many mock repair orders it carries, and
 * `minutesAgo` sets both the punch-in time and the timecard clock-in time.
 */
fun clockedInRepairOrders(now: LocalDateTime, count: Int, minutesAgo: Int): TimecardResponse {
    val clockIn = utcMinus(now, minutesAgo)
    return timecard(
        now = now,
        status = PunchStatus.ClockedIn,
        punches = listOf(
            punch(
                id = 90203,
                punchInDateTime = clockIn,
                type = PunchType.Repair,
                paidType = PayStatus.Paid,
                now = now,
                repairOrders = mockRepairOrders.take(count)
            )
        ),
        clockInDateTime = clockIn
    )
}

/**
 * Builds a closed 3600 s Work punch followed by an open Break punch. The work punch ends exactly
 * where the break starts. The break's duration is the elapsed break time rather than a closed
 * interval. For example, minutesAgo 13 and allowedMinutes 15 give a duration of 780 s against an
 * allowance of 900 s.
 */
fun onBreak(now: LocalDateTime, paid: Boolean, minutesAgo: Int, allowedMinutes: Int): TimecardResponse {
    val breakStart = utcMinus(now, minutesAgo)
    // Clock-in is 60 minutes before the break start, which keeps the 3600 s duration of the first
    // punch consistent with its timestamps.
    val clockIn = utcMinus(now, minutesAgo + 60)
    return timecard(
        now = now,
        status = PunchStatus.OnBreak,
        punches = listOf(
            punch(
                id = 90204,
                punchInDateTime = clockIn,
                type = PunchType.Work,
                paidType = PayStatus.Paid,
                now = now,
                punchOutDateTime = breakStart,
                durationSeconds = 3600
            ),
            punch(
                id = 90205,
                punchInDateTime = breakStart,
                type = PunchType.Break,
                paidType = if (paid) PayStatus.Paid else PayStatus.Unpaid,
                now = now,
                durationSeconds = minutesAgo * 60L,
                breakAllowedDurationSeconds = allowedMinutes * 60L
            )
        ),
        clockInDateTime = clockIn
    )
}

/**
 * Clock-in is 445 minutes ago and clock-out 10 minutes ago, a span of 435 minutes. That is 26,100
 * s, or 7.25 h, which matches both the punch duration and totalHours. The worked and break hours
 * (6.5 + 0.25 + 0.5) also add to 7.25.
 */
fun activeClockedOutSummary(now: LocalDateTime): TimecardResponse {
    val clockIn = utcMinus(now, 445)
    val clockOut = utcMinus(now, 10)
    return timecard(
        now = now,
        status = PunchStatus.ClockedOut,
        punches = listOf(
            punch(
                id = 90206,
                punchInDateTime = clockIn,
                type = PunchType.Work,
                paidType = PayStatus.Paid,
                now = now,
                punchOutDateTime = clockOut,
                durationSeconds = 26_100
            )
        ),
        clockInDateTime = clockIn,
        clockOutDateTime = clockOut,
        totalHours = 7.25,
        workedHours = 6.5,
        paidBreakHours = 0.25,
        unpaidBreakHours = 0.5
    )
}

/**
 * Each punch duration matches its timestamps: 660 to 480 minutes ago is 10,800 s, 480 to 465 is
 * 900 s, 450 to 60 is 23,400 s and 60 to 15 is 2,700 s. Only the 23,400 s punch, which is 6.5 h,
 * carries the over-6-hours alert.
 */
fun detailFullDay(now: LocalDateTime): TimecardResponse {
    val clockIn = utcMinus(now, 660)
    val firstPunchOut = utcMinus(now, 480)
    val breakEnd = utcMinus(now, 465)
    val secondPunchIn = utcMinus(now, 450)
    val secondPunchOut = utcMinus(now, 60)
    val clockOut = utcMinus(now, 15)
    return timecard(
        now = now,
        status = PunchStatus.ClockedOut,
        punches = listOf(
            punch(
                id = 90301,
                punchInDateTime = clockIn,
                type = PunchType.Work,
                paidType = PayStatus.Paid,
                now = now,
                punchOutDateTime = firstPunchOut,
                durationSeconds = 10_800,
                punchInNote = "Opened the shop and reviewed assignments"
            ),
            punch(
                id = 90302,
                punchInDateTime = firstPunchOut,
                type = PunchType.Break,
                paidType = PayStatus.Paid,
                now = now,
                punchOutDateTime = breakEnd,
                durationSeconds = 900,
                breakAllowedDurationSeconds = 900
            ),
            punch(
                id = 90303,
                punchInDateTime = secondPunchIn,
                type = PunchType.Repair,
                paidType = PayStatus.Paid,
                now = now,
                punchOutDateTime = secondPunchOut,
                durationSeconds = 23_400,
                repairOrders = mockRepairOrders.take(2),
                teams = listOf(TimecardResponseTeam(2, "Paint Team B")),
                alerts = listOf(TimecardAlert.PunchOver6Hours)
            ),
            punch(
                id = 90304,
                punchInDateTime = secondPunchOut,
                type = PunchType.Repair,
                paidType = PayStatus.Paid,
                now = now,
                punchOutDateTime = clockOut,
                durationSeconds = 2_700,
                teams = listOf(TimecardResponseTeam(1, "Body Team A")),
                managerNote = "End-of-day cleanup"
            )
        ),
        clockInDateTime = clockIn,
        clockOutDateTime = clockOut,
        totalHours = 10.25,
        workedHours = 10.0,
        paidBreakHours = 0.25,
        unpaidBreakHours = 0.0
    )
}

/**
 * The first punch runs 480 to 60 minutes ago, which is 25,200 s. The voided second punch runs 60
 * to 10 minutes ago, which is 3,000 s. The 470-minute span from clock-in to clock-out gives the
 * 7.83 total. The timecard lists every TimecardAlert entry, so any new enum value shows up here
 * automatically.
 */
fun detailAlertsAndNotes(now: LocalDateTime): TimecardResponse {
    val clockIn = utcMinus(now, 480)
    val firstPunchOut = utcMinus(now, 60)
    val clockOut = utcMinus(now, 10)
    return timecard(
        now = now,
        status = PunchStatus.ClockedOut,
        punches = listOf(
            punch(
                id = 90401,
                punchInDateTime = clockIn,
                type = PunchType.Work,
                paidType = PayStatus.Paid,
                now = now,
                punchOutDateTime = firstPunchOut,
                durationSeconds = 25_200,
                punchInNote = "Technician note",
                punchOutNote = "Punch-out note",
                managerNote = "Manager reviewed this punch",
                alerts = listOf(TimecardAlert.PunchesOver6Hours, TimecardAlert.PunchOver6Hours),
                isRevised = true
            ),
            punch(
                id = 90402,
                punchInDateTime = firstPunchOut,
                type = PunchType.Work,
                paidType = PayStatus.Paid,
                now = now,
                punchOutDateTime = clockOut,
                durationSeconds = 3_000,
                managerNote = "Deliberately voided fixture punch",
                alerts = listOf(TimecardAlert.MissedPunchOut),
                isVoided = true,
                voidReason = PunchVoidReasonType.PunchCorrection
            )
        ),
        clockInDateTime = clockIn,
        clockOutDateTime = clockOut,
        totalHours = 7.83,
        workedHours = 7.83,
        wagePayType = WagePayType.Salary,
        alerts = TimecardAlert.entries
    )
}

/**
 * The status is ClockedOut, yet no clock-out time or totals are given. The first and third work
 * punches have no punch-out or duration, so their hours are null. The break runs 180 to 150
 * minutes ago, which is 1,800 s against an allowance of 900 s.
 */
fun detailInconsistent(now: LocalDateTime): TimecardResponse {
    val clockIn = utcMinus(now, 300)
    val firstPunchOut = utcMinus(now, 180)
    val breakEnd = utcMinus(now, 150)
    // Starts 30 minutes after the break ends, so the open third punch begins while the first punch
    // is still recorded as open.
    val thirdPunchIn = utcMinus(now, 120)
    return timecard(
        now = now,
        status = PunchStatus.ClockedOut,
        punches = listOf(
            punch(
                id = 90501,
                punchInDateTime = clockIn,
                type = PunchType.Work,
                paidType = PayStatus.Paid,
                now = now,
                punchInNote = "Missing punch-out is intentional"
            ),
            punch(
                id = 90502,
                punchInDateTime = firstPunchOut,
                type = PunchType.Break,
                paidType = PayStatus.Paid,
                now = now,
                punchOutDateTime = breakEnd,
                durationSeconds = 1_800,
                breakAllowedDurationSeconds = 900
            ),
            punch(
                id = 90503,
                punchInDateTime = thirdPunchIn,
                type = PunchType.Work,
                paidType = PayStatus.Paid,
                now = now,
                alerts = listOf(TimecardAlert.MissedPunchOut)
            )
        ),
        clockInDateTime = clockIn,
        wagePayType = WagePayType.FlatRate
    )
}

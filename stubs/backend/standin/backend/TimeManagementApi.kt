// Part of the stand-in back end (see StandInBackend.kt): the time-management service of the time clock
// (timecards, punches, punch categories, geofences) and its OneCore hr-payroll helpers (repair eligibility,
// RO search). The app reads these with kotlinx serialization, so answers are encoded with its serializers.
package standin.backend

import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.GetGeofenceSettingsByWorkerResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PayStatus
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchCategoryType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchInResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchOutCommand
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchSource
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchStatus
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.PunchType
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchLaborAccount
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchRequest
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.ROSearchResult
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.RepairEligibilityResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunch
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunchCategory
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunchCategoryResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponseRepairOrder
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponseTeam
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.WagePayType
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** The time clock's data; tests seed it through [StandInBackend.timeClock]. */
class TimeClockData {
    /** Timecards by id (punches inside). */
    val timecards = ConcurrentHashMap<Long, TimecardResponse>()
    /** Work and break categories offered for punches. */
    val punchCategories = ConcurrentHashMap<PunchCategoryType, MutableList<TimecardPunchCategory>>()
    /** Geofences by repair facility id (404 where none: the app then skips the location check). */
    val geofences = ConcurrentHashMap<Int, GetGeofenceSettingsByWorkerResponse>()
    /** Repair eligibility by worker id (not eligible, no teams, where none). */
    val repairEligibility = ConcurrentHashMap<Int, RepairEligibilityResponse>()
    /** Punch-in and punch-out commands as received, in order (with the device location they carry). */
    val punchCommands: MutableList<Any> = java.util.concurrent.CopyOnWriteArrayList()
    /** Labor accounts open for punching on each repair order, by repair order (workfile) id. */
    val roLaborAccounts = ConcurrentHashMap<Long, List<ROSearchLaborAccount>>()
    /** Wage type by worker id (Hourly where none). */
    val wageTypes = ConcurrentHashMap<Int, WagePayType>()
}

object TimeManagementApi {

    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false; isLenient = true }
    /** Any base path the environment's time-management URL may add. */
    private const val BASE = "(?:[\\w.-]+/)*?"

    fun register(backend: StandInBackend) = with(backend) {
        val data = timeClock
        route("GET", "$BASE(\\d+)/timecards/by-day") { request ->
            val day = request.query["day"].orEmpty().take(10)
            data.timecards.values.filter {
                it.workerId == request.query["workerId"]?.toIntOrNull() && it.repairFacilityId == request.query["repairFacilityId"]?.toIntOrNull() &&
                    it.clockInDateTime.take(10) == day && !it.isVoided
            }.maxByOrNull { it.clockInDateTime }?.let { encode(TimecardResponse.serializer(), it) } ?: StandInBackend.Response(404, "")
        }
        route("GET", "$BASE(\\d+)/timecards/(\\d+)") { request ->
            data.timecards[request.groups[1].toLong()]?.let { encode(TimecardResponse.serializer(), it) } ?: StandInBackend.Response(404, "")
        }
        route("POST", "$BASE(\\d+)/timecard-punches(?:/punch-in)?") { request ->
            val command = json.decodeFromString(PunchInCommand.serializer(), request.body).also { data.punchCommands += it }
            encode(PunchInResponse.serializer(), punchIn(backend, request.user!!, request.groups[0].toInt(), command))
        }
        route("PUT", "$BASE(\\d+)/timecard-punches/(\\d+)/punch-out") { request ->
            val command = json.decodeFromString(PunchOutCommand.serializer(), request.body).also { data.punchCommands += it }
            val timecard = data.timecards.values.firstOrNull { tc -> tc.timecardPunches.any { it.timecardPunchId == request.groups[1].toLong() } }
                ?: return@route StandInBackend.Response(404, "")
            val userId = request.groups[0].toInt()
            val punches = timecard.timecardPunches.map { p ->
                if (p.timecardPunchId != request.groups[1].toLong()) p else closed(p, command.punchOutDateTime, userId).copy(punchOutNote = command.notes)
            }
            data.timecards[timecard.timecardId] = totals(timecard.copy(
                timecardPunches = punches, timecardPunchStatus = PunchStatus.ClockedOut, clockOutDateTime = command.punchOutDateTime,
                modifiedDateTime = now(), modifiedByUserId = userId,
            ))
            StandInBackend.Response(200, "")
        }
        route("GET", "${BASE}timecard-punch-categories/(\\d+)") { request ->
            val type = PunchCategoryType.values().firstOrNull { it.name == request.query["punchCategoryType"] }
            encode(TimecardPunchCategoryResponse.serializer(), TimecardPunchCategoryResponse(type?.let { data.punchCategories[it] }.orEmpty()))
        }
        route("GET", "$BASE(\\d+)/geofence-settings") { request ->
            request.query["repairFacilityId"]?.toIntOrNull()?.let { data.geofences[it] }?.let { encode(GetGeofenceSettingsByWorkerResponse.serializer(), it) }
                ?: StandInBackend.Response(404, "")
        }
        route("GET", "api/hr-payroll/v1/(\\d+)/time-cards/repair-eligibility") { request ->
            val eligibility = request.query["workerId"]?.toIntOrNull()?.let { data.repairEligibility[it] } ?: RepairEligibilityResponse(false, teams = emptyList())
            encode(RepairEligibilityResponse.serializer(), eligibility)
        }
        route("POST", "api/hr-payroll/v1/(\\d+)/time-cards/search-repair-orders") { request ->
            val search = json.decodeFromString(ROSearchRequest.serializer(), request.body)
            encode(ROSearchResponse.serializer(), ROSearchResponse(searchRepairOrders(backend, search)))
        }
    }

    private fun <T> encode(serializer: KSerializer<T>, value: T) = StandInBackend.Response(200, json.encodeToString(serializer, value))

    private fun now() = LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString()

    /** Seconds since the epoch of a time the app sent: a UTC local date-time or one with an offset. */
    private fun seconds(time: String): Long = runCatching { LocalDateTime.parse(time).toEpochSecond(ZoneOffset.UTC) }
        .recoverCatching { OffsetDateTime.parse(time).toEpochSecond() }.getOrElse { Instant.parse(time).epochSecond }

    /** A new punch; an open punch of the same timecard ends where it starts (switching work or going on break). */
    private fun punchIn(backend: StandInBackend, user: StandInBackend.User, userId: Int, command: PunchInCommand): PunchInResponse {
        val data = backend.timeClock
        val workerId = command.workerId ?: user.workerId
        val existing = command.timecardId?.let { data.timecards[it] }
        val type = command.timecardPunchTypeId ?: PunchType.Work
        val category = data.punchCategories.values.flatten().firstOrNull { it.categorySettingId == command.categorySettingId }
        val punch = TimecardPunch(
            timecardPunchId = backend.newId(), punchInDateTime = command.punchInDateTime, timecardPunchType = type,
            allocatedToSettingId = command.categorySettingId, allocatedToSettingName = category?.categoryName,
            breakAllowedDurationSeconds = category?.durationSeconds, timecardPunchSource = command.timecardPunchSourceId ?: PunchSource.Mobile,
            paidType = if (type != PunchType.Break || category?.isPaid == true) PayStatus.Paid else PayStatus.Unpaid, punchInNote = command.notes,
            alerts = emptyList(), repairOrders = command.repairOrders.map { TimecardResponseRepairOrder(it.repairOrderId, it.repairOrderNumber, it.laborAccountId ?: 0, it.laborAccountName) },
            teams = command.teams.map { TimecardResponseTeam(it.teamId ?: 0, it.teamName.orEmpty()) },
            createdDateTime = now(), createdByUserId = userId, modifiedDateTime = now(), modifiedByUserId = userId, isRevised = false, isVoided = false,
        )
        val timecard = existing ?: TimecardResponse(
            timecardId = backend.newId(), workerId = workerId, workerName = "${user.firstName} ${user.lastName}",
            workerWageType = data.wageTypes[workerId] ?: WagePayType.Hourly, repairFacilityId = command.repairFacilityId ?: user.repairFacilityIds.first(),
            clockInDateTime = command.punchInDateTime, timecardPunchStatus = PunchStatus.ClockedIn, createdDateTime = now(), createdByUserId = userId,
            modifiedDateTime = now(), modifiedByUserId = userId, isVoided = false, timecardPunches = emptyList(), alerts = emptyList(),
        )
        val punches = timecard.timecardPunches.map { if (it.punchOutDateTime == null) closed(it, command.punchInDateTime, userId) else it } + punch
        data.timecards[timecard.timecardId] = totals(timecard.copy(
            timecardPunches = punches, clockOutDateTime = null, modifiedDateTime = now(), modifiedByUserId = userId,
            timecardPunchStatus = if (type == PunchType.Break) PunchStatus.OnBreak else PunchStatus.ClockedIn,
        ))
        return PunchInResponse(punch.timecardPunchId, timecard.timecardId)
    }

    private fun closed(punch: TimecardPunch, at: String, userId: Int): TimecardPunch {
        val duration = (seconds(at) - seconds(punch.punchInDateTime)).coerceAtLeast(0)
        return punch.copy(punchOutDateTime = at, durationSeconds = duration, hours = duration / 3600.0, modifiedDateTime = now(), modifiedByUserId = userId)
    }

    private fun totals(timecard: TimecardResponse): TimecardResponse {
        fun hours(filter: (TimecardPunch) -> Boolean) = timecard.timecardPunches.filter(filter).sumOf { it.hours ?: 0.0 }
        val worked = hours { it.timecardPunchType != PunchType.Break }
        val paidBreak = hours { it.timecardPunchType == PunchType.Break && it.paidType == PayStatus.Paid }
        val unpaidBreak = hours { it.timecardPunchType == PunchType.Break && it.paidType == PayStatus.Unpaid }
        return timecard.copy(workedHours = worked, paidBreakHours = paidBreak, unpaidBreakHours = unpaidBreak, totalHours = worked + paidBreak)
    }

    /** The facility's open workfiles as repair orders to punch on. */
    private fun searchRepairOrders(backend: StandInBackend, search: ROSearchRequest): List<ROSearchResult> =
        backend.workfiles.values
            .filter { it.repairFacilityID == search.repairFacilityId && it.status?.id != 2 && it.status?.id != 3 }
            // The app asks with limitResultToRepairOrders and no ids (every caller): workfiles that are repair orders.
            .filter { search.repairOrderIds.isEmpty() || it.id in search.repairOrderIds }
            .filter { !search.limitResultToRepairOrders || it.repairOrderNumber != null }
            .map { wf ->
                val owner = wf.contacts.firstOrNull { it.isPrimaryCustomer == true } ?: wf.contacts.firstOrNull()
                val assigned = wf.serviceWriterWorkerID == search.workerId || wf.id?.let { backend.workOrders[it] }.orEmpty().any { it.abstractWorkerId == search.workerId }
                ROSearchResult(
                    repairOrderId = wf.id, repairOrderNumber = wf.repairOrderNumber, primaryPhotoGuid = wf.primaryPhotoGuid,
                    vehicleOwnerCompanyName = owner?.companyName, vehicleOwnerFullName = listOfNotNull(owner?.firstName, owner?.lastName).joinToString(" ").ifEmpty { null },
                    vehicleVin = wf.vehicleInfo?.vin, vehicleYear = wf.vehicleInfo?.year, vehicleMake = wf.vehicleInfo?.makeName,
                    vehicleModel = wf.vehicleInfo?.modelName, vehicleLicenseNumber = wf.vehicleInfo?.licensePlateNumber,
                    insuranceCompanyName = wf.claimInfo?.insuranceCompany?.carrierName, claimNumber = wf.claimInfo?.claimNumber,
                    serviceWriterDisplayName = wf.serviceWriterDisplayName, assignedToMe = assigned, laborAccounts = backend.timeClock.roLaborAccounts[wf.id],
                )
            }
            .filter { !search.assignedToMe || it.assignedToMe }
            .filter { result ->
                search.quickSearchTerms.orEmpty().lowercase().split(' ').filter { it.isNotBlank() }.all { term ->
                    listOf(result.repairOrderNumber, result.vehicleOwnerFullName, result.vehicleOwnerCompanyName, result.vehicleVin, result.vehicleMake, result.vehicleModel, result.claimNumber)
                        .any { it?.lowercase()?.contains(term) == true }
                }
            }
            .sortedBy { it.repairOrderId }
            .take(search.maxResultCount.takeIf { it > 0 } ?: Int.MAX_VALUE)
}

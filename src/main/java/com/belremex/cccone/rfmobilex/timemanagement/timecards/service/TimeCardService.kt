/*
 * Implements the time card service by running every call on the IO dispatcher and handing the work
 * to request helpers, either fetch objects that receive this service or top-level functions. The
 * base URLs are read once, at construction, from the selected environment. Three internal helpers
 * deal with responses. handleBadRequestError turns a 400 on a worker's time card into a flagged
 * response or a typed exception. observeServerDate feeds the response Date header to ServerClock.
 * punchCall turns recognised 400/403 punch rejections into TimeClockError and clears ServerClock
 * when the server reports clock skew.
 */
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
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimeCardBadRequestResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardPunchCategoryResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.domainObjects.TimecardResponse
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.errors.PunchErrorReason
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.errors.TimeClockError
import com.belremex.cccone.xrfmobile.common.exceptions.getFirstExceptionOfType
import com.belremex.cccone.xrfmobile.core.exceptions.CCCHttpException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.data.base.DataServiceBase
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.getRepairEligibility as executeGetRepairEligibility
import com.belremex.cccone.rfmobilex.timemanagement.timecards.service.getTimeCard as executeGetTimeCard

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.statement.bodyAsText
import io.ktor.http.fromHttpToGmtDate

import java.util.concurrent.CancellationException

import kotlin.time.Instant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Service for interacting with TimeCard-related operations
 *
 * This service provides methods for clocking in/out, managing timecards,
 * and interacting with repair orders through the time management API.
 *
 * @param environmentSettingsService Service providing environment configuration.
 */
class TimeCardService(
    environmentSettingsService: IEnvironmentSettingsService,
) : DataServiceBase(environmentSettingsService), ITimeCardService {
    /** Base URL for Time Management API endpoints sourced from environment settings. */
    internal val timeManagementBaseUrl: String = environmentSettingsService.selectedEnvironment.timeManagementConfig.baseUrl

    /** Base URL for OneCore API endpoints sourced from environment settings. */
    internal val onCoreBaseUrl: String = environmentSettingsService.selectedEnvironment.oneCoreConfig.baseUrl

    override suspend fun getGeofenceSettings(
        workerId: Int,
        userId: Int,
        repairFacilityId: Int,
    ): GetGeofenceSettingsByWorkerResponse =
        withContext(Dispatchers.IO) {
            // When the fetch yields null, the caller still gets a non-null response: the requested
            // facility id with an empty settings list.
            GeofenceSettingsFetch(
                userId = userId,
                repairFacilityId = repairFacilityId,
                workerId = workerId,
                service = this@TimeCardService,
            ).fetch() ?: GetGeofenceSettingsByWorkerResponse(repairFacilityId, emptyList())
        }

    override suspend fun getPunchCategories(
        repairFacilityId: Int,
        punchCategoryType: PunchCategoryType,
        userId: Int,
        workerId: Int,
        timeCardId: Long?,
    ): TimecardPunchCategoryResponse =
        withContext(Dispatchers.IO) {
            // Unlike geofence settings, no fallback is applied here, so the fetch result or its
            // exception reaches the caller unchanged.
            PunchCategoriesFetch(
                userId = userId,
                repairFacilityId = repairFacilityId,
                workerId = workerId,
                timeCardId = timeCardId,
                punchCategoryType = punchCategoryType,
                service = this@TimeCardService,
            ).fetch()
        }

    override suspend fun getRepairEligibility(
        userId: Int,
        workerId: Int,
        repairFacilityId: Int,
    ): RepairEligibilityResponse =
        withContext(Dispatchers.IO) {
            // The aliased import is needed because an unqualified getRepairEligibility here would
            // resolve to this member and call itself recursively.
            executeGetRepairEligibility(
                userId = userId,
                workerId = workerId,
                repairFacilityId = repairFacilityId,
            )
        }

    override suspend fun getTimeCard(
        userId: Int,
        timecardId: Long,
    ): TimecardResponse =
        withContext(Dispatchers.IO) {
            // The call goes through the executeGetTimeCard alias for the same reason: a plain
            // getTimeCard would resolve to this override.
            executeGetTimeCard(
                userId = userId,
                timecardId = timecardId,
            )
        }

    override suspend fun getTimeCardForWorker(
        workerId: Int,
        userId: Int,
        repairFacilityId: Int,
        dateTime: String?,
    ): GetTimeCardResponse =
        withContext(Dispatchers.IO) {
            // The block takes a non-null String, so a null dateTime is passed on as an empty
            // string.
            getTimeCardForWorkerBlock(
                userId = userId,
                workerId = workerId,
                repairFacilityId = repairFacilityId,
                dateTime = dateTime.orEmpty(),
            )
        }

    override suspend fun punchIn(
        userId: Int,
        command: PunchInCommand,
    ): PunchInResponse =
        withContext(Dispatchers.IO) {
            // The named arguments userId and command pick the invoke overload that takes a
            // PunchInCommand.
            invoke(
                userId = userId,
                command = command,
            )
        }

    /**
     * No return type is declared, so the result type is whatever the punch-out invoke returns.
     */
    override suspend fun punchOut(
        userId: Int,
        timecardPunchId: Long,
        command: PunchOutCommand,
    ) = withContext(Dispatchers.IO) {
        // This invoke call also passes timecardPunchId, so it resolves to a different overload
        // than the one used by punchIn.
        invoke(
            userId = userId,
            timecardPunchId = timecardPunchId,
            command = command,
        )
    }

    override suspend fun searchRepairOrders(
        userId: Int,
        request: ROSearchRequest,
    ): ROSearchResponse =
        withContext(Dispatchers.IO) {
            searchRepairOrdersRequest(
                userId = userId,
                request = request,
            )
        }

    /**
     * Inspects the body of a 400 response for the worker's timecard and
     * translates it into a [GetTimeCardResponse], throws
     * [PastTimeCardWithinWindowException], or rethrows [ex] when the body
     * does not describe an overnight state.
     */
    internal suspend fun handleBadRequestError(
        ex: CCCHttpException,
        workerId: Int,
    ): GetTimeCardResponse {
        // The CCCHttpException may wrap the Ktor client exception, so the first
        // ClientRequestException in its chain is looked up; it is null when there is none.
        val exceptionType =
            ex.getFirstExceptionOfType<ClientRequestException>(
                ClientRequestException::class,
            )
        val errorBodyText =
            exceptionType?.let {
                // A failure while reading the body is swallowed, so this handler does not replace
                // the original HTTP error with a read error.
                runCatching { it.response.bodyAsText() }.getOrNull()
            }.orEmpty()
        tracerX.traceDebug("GetTimeCardForWorker 400 response body: $errorBodyText")

        // A null parse result skips the overnight check and goes straight to the warning and
        // rethrow below.
        val body = TimeCardBadRequestResponse.fromJson(errorBodyText)
        if (body != null) {
            // The when is exhaustive over the three states. Only NeedsClockOut returns normally,
            // WithinWindow throws its own exception, and None falls through to the rethrow.
            when (overnightStateFrom(body)) {
                OvernightState.NeedsClockOut -> {
                    tracerX.traceDebug(
                        "Worker $workerId has an open timecard from the previous day that needs to be clocked out",
                    )
                    // response is null here, so callers must check hasPastTimeCardActivePunch
                    // before they read response.
                    return GetTimeCardResponse(
                        response = null,
                        hasPastTimeCardActivePunch = true,
                    )
                }
                OvernightState.WithinWindow -> {
                    tracerX.traceDebug(
                        "Worker $workerId has an open timecard from the previous day but is still within 8 hours window",
                    )
                    // The original HTTP exception is kept as the cause, so the 400 details are
                    // still available to whoever catches this.
                    throw PastTimeCardWithinWindowException(
                        "Worker $workerId has an open timecard from the previous day but is still within 8 hours window",
                        ex,
                    )
                }
                OvernightState.None -> { /* fall through */ }
            }
        }

        tracerX.traceWarning("Unhandled 400 error for getTimeCardForWorker: $errorBodyText")
        // Rethrowing ex itself, not a wrapper, lets callers handle an unrecognised 400 the same
        // way as any other HTTP failure.
        throw ex
    }

    /**
     * Parses the response [Date] header and passes it to [ServerClock]
     * together with the time the request was sent.
     */
    internal fun observeServerDate(
        dateHeader: String?,
        requestSentAt: Instant,
    ) {
        // Without the header, ServerClock is left as it was, and nothing is observed for this
        // request.
        if (dateHeader == null) {
            tracerX.traceDebug("Timecard by-day response did not include a Date header")
            return
        }
        // A header that cannot be parsed is only logged, so a bad Date value never fails the
        // request that carried it.
        runCatching {
            // The parsed GMTDate timestamp is in epoch milliseconds, which is why
            // fromEpochMilliseconds is used for the conversion.
            Instant.fromEpochMilliseconds(dateHeader.fromHttpToGmtDate().timestamp)
        }.onSuccess { serverInstant ->
            ServerClock.observe(serverInstant, requestSentAt)
        }.onFailure {
            tracerX.traceWarning("Unable to parse Timecard by-day Date header: $dateHeader")
        }
    }

    /**
     * Wraps a punch call in a domain-level catch so that 400/403 rejections
     * surface as a typed [TimeClockError] with a [PunchErrorReason]. On reason
     * [PunchErrorReason.ClockSkew] the [ServerClock] is invalidated.
     */
    internal suspend fun <T> punchCall(block: suspend () -> T): T =
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so that coroutine cancellation keeps propagating.
            throw e
        } catch (e: CCCHttpException) {
            // Only 400 and 403 are classified. For example, a 500 leaves here as the original
            // CCCHttpException with no body read.
            if (e.httpStatusCode != 400 && e.httpStatusCode != 403) {
                throw e
            }
            // The body is null when no ClientRequestException is found or when reading it fails,
            // and classifyPunchRejection receives it in that form.
            val body =
                e.getFirstExceptionOfType<ClientRequestException>(ClientRequestException::class)
                    ?.let { runCatching { it.response.bodyAsText() }.getOrNull() }
            val reason = classifyPunchRejection(body)
            // Invalidation happens before the error is thrown, so the next use of ServerClock does
            // not rely on the estimate the server just rejected.
            if (reason == PunchErrorReason.ClockSkew) {
                ServerClock.invalidate()
            }
            // Every recognised reason other than GenericError becomes a TimeClockError. For
            // example, a 403 classified as ClockSkew invalidates the clock and then throws
            // TimeClockError with that reason and e as its cause.
            if (reason != PunchErrorReason.GenericError) {
                tracerX.traceWarning("Punch request rejected with reason=$reason")
                throw TimeClockError(
                    message = e.message ?: "Punch rejected",
                    reason = reason,
                    cause = e,
                )
            }
            tracerX.traceDebug("Punch request did not match a known rejection reason. Response body: $body")
            // An unmatched 400/403 is rethrown as the original exception after the body is logged
            // at debug level.
            throw e
        }
}

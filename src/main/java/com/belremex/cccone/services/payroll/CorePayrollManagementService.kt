/*
 * Wraps a payroll API, fetched from a OneCoreApiProvider, as suspend functions for pay info,
 * paysheets, timecards, pay history, pay-change request lists and histories, and creating labor or
 * other pay requests. Each method forwards its arguments to one API call and returns either the
 * whole response or a single field from it. Some methods narrow Long ids to Int before the call.
 * The only state is the API instance fetched once at construction, so the methods need no
 * particular call order.
 */
package com.belremex.cccone.services.payroll

import com.belremex.cccone.app.net.OneCoreApiProvider
import com.belremex.cccone.domainobjects.payroll.GetMyPayResponse
import com.belremex.cccone.domainobjects.payroll.GetPaysheetByIdResponse
import com.belremex.cccone.domainobjects.payroll.PayHistoryByROResult
import com.belremex.cccone.domainobjects.payroll.payChange.CreateLaborPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.CreateOtherPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.GetLaborPayRequestHistoryResponse
import com.belremex.cccone.domainobjects.payroll.payChange.GetOtherPayRequestHistoryResponse
import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import com.belremex.cccone.domainobjects.payroll.timecard.GetTimecardSessionByIdResponse
import com.belremex.cccone.views.myPay.paySheet.changeRequests.viewmodels.PaychangeRequestType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call runs on Dispatchers.IO and rethrows any Exception other than cancellation wrapped in a
 * per-operation PayrollManagementServiceError, so callers can tell which request failed while
 * keeping the cause.
 */
class CorePayrollManagementService(corePayrollMgmtApiProvider: OneCoreApiProvider) : ICorePayrollManagementService {
    /**
     * Fetched once from the provider in init and reused by every method.
     */
    private val corePayrollMgmtApi: CorePayrollManagementAPI

    init {
        corePayrollMgmtApi = corePayrollMgmtApiProvider.provideCorePayrollApi()
    }

    /**
     * Arguments are passed by name, so the order workerId, userId here need not match the API's
     * parameter order.
     */
    override suspend fun getEmployeePayrollInfo(workerId: Int, userId: Int): GetMyPayResponse =
        withContext(Dispatchers.IO) {
            try {
                corePayrollMgmtApi.getEmployeePayrollInfo(userId = userId, workerId = workerId)
            } catch (ex: CancellationException) {
                // CancellationException is itself an Exception, so this catch must come before the
                // general one. Without it, a cancelled coroutine would surface as an
                // EmployeePayrollError instead of ending normally; the same ordering holds in
                // every method below.
                throw ex
            } catch (ex: Exception) {
                throw PayrollManagementServiceError.EmployeePayrollError(ex)
            }
        }

    override suspend fun getPaysheet(userId: Long, paysheetId: Long): GetPaysheetByIdResponse =
        withContext(Dispatchers.IO) {
            try {
                // toInt keeps only the low 32 bits of the Long, so a userId of 4294967297 reaches
                // the API as 1, while paysheetId is passed as a Long.
                corePayrollMgmtApi.getPaysheet(userId = userId.toInt(), paysheetId = paysheetId)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                throw PayrollManagementServiceError.GetPaysheetError(ex)
            }
        }

    override suspend fun getTimecard(
        userId: Long,
        timecardSessionId: Long
    ): GetTimecardSessionByIdResponse =
        withContext(Dispatchers.IO) {
            try {
                // As with getPaysheet, userId is narrowed to Int and the session id stays Long.
                corePayrollMgmtApi.getTimecard(userId = userId.toInt(), timeCardSessionId = timecardSessionId)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                throw PayrollManagementServiceError.GetTimecardError(ex)
            }
        }

    override suspend fun getPaysheetPayHistory(
        repairOrderId: Long,
        paysheetId: Long,
        laborAccountId: Int,
        userId: Long,
        workerId: Int
    ): List<PayHistoryByROResult> =
        withContext(Dispatchers.IO){
            try {
                // Both userId and repairOrderId are narrowed to Int; paysheetId stays Long and
                // workerId and laborAccountId are already Int.
                corePayrollMgmtApi.getPaysheetPayHistoryByRO(
                    userId = userId.toInt(),
                    paysheetId = paysheetId,
                    workerId = workerId,
                    repairOrderId = repairOrderId.toInt(),
                    laborAccountId = laborAccountId
                )
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                throw PayrollManagementServiceError.GetPayHistoryError(ex)
            }
        }

    override suspend fun getPayRequests(
        paysheetId: Long,
        userId: Long
    ): List<PayRequest> =
        withContext(Dispatchers.IO){
            try {
                // This API call takes paysheetId as an Int too, unlike getPaysheet. Only the
                // payRequests list is returned from the wrapped response.
                corePayrollMgmtApi.getPayRequests(
                    userId = userId.toInt(),
                    paysheetId = paysheetId.toInt()
                ).payRequests
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                throw PayrollManagementServiceError.GetPayRequestsError(ex)
            }
        }

    override suspend fun getOtherPayRequestHistory(
        userId: Int,
        workerId: Int,
        paysheetId: Long,
        otherPayRequestId: Long,
        payRequestType: String,
        hasHRPay: Boolean
    ): GetOtherPayRequestHistoryResponse =
        withContext(Dispatchers.IO){
            // Advances, and bonus adjustments without HR pay, are queried without a request id
            val getAllAdvanceAndBonus =
                (payRequestType == PaychangeRequestType.BONUS_ADJUSTMENT.apiValue && !hasHRPay) ||
                    payRequestType == PaychangeRequestType.ADVANCE.apiValue

            try {
                // With payRequestType equal to the ADVANCE apiValue, the id is sent as null
                // whatever hasHRPay is. With the BONUS_ADJUSTMENT apiValue, it is null only when
                // hasHRPay is false; when hasHRPay is true, otherPayRequestId is sent. Any other
                // type always sends the id.
                corePayrollMgmtApi.getOtherPayRequestHistory(
                    userId = userId,
                    workerId = workerId,
                    paysheetId = paysheetId,
                    payRequestType = payRequestType,
                    otherPayRequestId = if(getAllAdvanceAndBonus) null else otherPayRequestId
                )
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                throw PayrollManagementServiceError.GetOtherPayRequestHistoryError(ex)
            }
        }

    override suspend fun getLaborPayRequestHistory(
        userId: Int,
        workerId: Int,
        repairOrderId: Long,
        laborAccountId: Int
    ): GetLaborPayRequestHistoryResponse =
        withContext(Dispatchers.IO){
            try {
                // All ids are forwarded unchanged, with no narrowing.
                corePayrollMgmtApi.getLaborPayRequestHistory(
                    userId = userId,
                    workerId = workerId,
                    repairOrderId = repairOrderId,
                    laborAccountId = laborAccountId
                )
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                throw PayrollManagementServiceError.GetLaborPayRequestHistoryError(ex)
            }
        }

    override suspend fun postLaborPayRequest(
        request: CreateLaborPayRequest,
        userId: Int
    ): Long =
        withContext(Dispatchers.IO) {
            try {
                // Only laborPayRequestId is returned from the response.
                corePayrollMgmtApi.postLaborPayRequest(
                    userId = userId,
                    request = request
                ).laborPayRequestId
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                throw PayrollManagementServiceError.CreateLaborPayRequestError(ex)
            }
        }

    override suspend fun postOtherPayRequest(
        request: CreateOtherPayRequest,
        userId: Int
    ): Long =
        withContext(Dispatchers.IO) {
            try {
                // Mirrors postLaborPayRequest, returning only otherPayRequestId from the response
                // and wrapping failures in CreateOtherPayRequestError.
                corePayrollMgmtApi.postOtherPayRequest(
                    userId = userId,
                    request = request
                ).otherPayRequestId
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                throw PayrollManagementServiceError.CreateOtherPayRequestError(ex)
            }
        }
}

/*
 * Declares the payroll operations of the core service layer: reading pay info, paysheets,
 * timecards and pay request histories, and creating labor and other pay requests. Each method is a
 * suspend function, so it must be called from a coroutine. The @Throws annotations only add
 * checked-exception declarations for Java callers and do not force Kotlin callers to catch
 * anything. Every declared error is PayrollManagementServiceError or one of its nested subclasses,
 * so catching the sealed parent covers them all.
 */
package com.belremex.cccone.services.payroll

import com.belremex.cccone.domainobjects.payroll.GetMyPayResponse
import com.belremex.cccone.domainobjects.payroll.GetPaysheetByIdResponse
import com.belremex.cccone.domainobjects.payroll.PayHistoryByROResult
import com.belremex.cccone.domainobjects.payroll.payChange.CreateLaborPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.CreateOtherPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.GetLaborPayRequestHistoryResponse
import com.belremex.cccone.domainobjects.payroll.payChange.GetOtherPayRequestHistoryResponse
import com.belremex.cccone.domainobjects.payroll.payChange.PayRequest
import com.belremex.cccone.domainobjects.payroll.timecard.GetTimecardSessionByIdResponse

interface ICorePayrollManagementService {
    @Throws(PayrollManagementServiceError::class)
    suspend fun getEmployeePayrollInfo(
        workerId: Int,
        userId: Int
    ): GetMyPayResponse

    @Throws(PayrollManagementServiceError::class)
    suspend fun getLaborPayRequestHistory(
        userId: Int,
        workerId: Int,
        repairOrderId: Long,
        laborAccountId: Int
    ): GetLaborPayRequestHistoryResponse

    @Throws(PayrollManagementServiceError::class)
    suspend fun getOtherPayRequestHistory(
        userId: Int,
        workerId: Int,
        paysheetId: Long,
        otherPayRequestId: Long,
        payRequestType: String,
        hasHRPay: Boolean
    ): GetOtherPayRequestHistoryResponse

    /**
     * getPayRequests takes paysheetId first while getPaysheet takes userId first; both ids are
     * Long, so the compiler will not flag swapped arguments, and named arguments make the order
     * explicit.
     */
    @Throws(PayrollManagementServiceError::class)
    suspend fun getPayRequests(paysheetId: Long, userId: Long): List<PayRequest>

    @Throws(PayrollManagementServiceError::class)
    suspend fun getPaysheet(userId: Long, paysheetId: Long): GetPaysheetByIdResponse

    /**
     * userId is Long here but Int in the history methods above, so the same user id may need
     * converting depending on which method is called.
     */
    @Throws(PayrollManagementServiceError::class)
    suspend fun getPaysheetPayHistory(
        repairOrderId: Long,
        paysheetId: Long,
        laborAccountId: Int,
        userId: Long,
        workerId: Int
    ): List<PayHistoryByROResult>

    @Throws(PayrollManagementServiceError::class)
    suspend fun getTimecard(userId: Long, timecardSessionId: Long): GetTimecardSessionByIdResponse

    /**
     * This method declares only the narrower CreateLaborPayRequestError, unlike the read methods,
     * which declare the sealed parent.
     */
    @Throws(PayrollManagementServiceError.CreateLaborPayRequestError::class)
    suspend fun postLaborPayRequest(request: CreateLaborPayRequest, userId: Int): Long

    @Throws(PayrollManagementServiceError.CreateOtherPayRequestError::class)
    suspend fun postOtherPayRequest(request: CreateOtherPayRequest, userId: Int): Long
}

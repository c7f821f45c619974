/*
 * Declares the suspend HTTP endpoints of the HR payroll service for Retrofit: pay sheets, time
 * cards, pay requests and their histories, plus creating labor and other pay requests. Every path
 * starts with a version segment, which defaults to 1, followed by the caller's userId. Retrofit
 * generates the implementation, and a non-2xx reply is thrown as an exception instead of being
 * returned.
 */
package com.belremex.cccone.services.payroll

import com.belremex.cccone.domainobjects.payroll.GetMyPayResponse
import com.belremex.cccone.domainobjects.payroll.GetPaysheetByIdResponse
import com.belremex.cccone.domainobjects.payroll.PayHistoryByROResult
import com.belremex.cccone.domainobjects.payroll.payChange.CreateLaborPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.CreateLaborPayResponse
import com.belremex.cccone.domainobjects.payroll.payChange.CreateOtherPayRequest
import com.belremex.cccone.domainobjects.payroll.payChange.CreateOtherPayResponse
import com.belremex.cccone.domainobjects.payroll.payChange.GetLaborPayRequestHistoryResponse
import com.belremex.cccone.domainobjects.payroll.payChange.GetOtherPayRequestHistoryResponse
import com.belremex.cccone.domainobjects.payroll.payChange.GetPayRequestsResponse
import com.belremex.cccone.domainobjects.payroll.timecard.GetTimecardSessionByIdResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CorePayrollManagementAPI {
    /**
     * Because versionNumber comes first and has a default, callers must name the later arguments
     * to keep the default. For example, userId 5 and workerId 9 give the path
     * api/hr-payroll/v1/5/pay-sheets/9/my-pay.
     */
    @GET("api/hr-payroll/v{versionNumber}/{userId}/pay-sheets/{workerId}/my-pay")
    suspend fun getEmployeePayrollInfo(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("userId") userId: Int,
        @Path("workerId") workerId: Int
    ): GetMyPayResponse

    @GET("api/hr-payroll/v{versionNumber}/{userId}/time-cards/{timeCardSessionId}")
    suspend fun getTimecard(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("userId") userId: Int,
        @Path("timeCardSessionId") timeCardSessionId: Long
    ): GetTimecardSessionByIdResponse

    /**
     * Here paysheetId is an Int, while getPaysheet and getOtherPayRequestHistory take it as a
     * Long.
     */
    @GET("api/hr-payroll/v{versionNumber}/{userId}/pay-requests/{paysheetId}")
    suspend fun getPayRequests(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("userId") userId: Int,
        @Path("paysheetId") paysheetId: Int
    ): GetPayRequestsResponse

    /**
     * Both query values are non-null, so both are always sent, for example
     * .../labor-pay-requests/9/histories?repairOrderId=300&laborAccountId=4.
     */
    @GET("api/hr-payroll/v{versionNumber}/{userId}/labor-pay-requests/{workerId}/histories")
    suspend fun getLaborPayRequestHistory(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("userId") userId: Int,
        @Path("workerId") workerId: Int,
        @Query("repairOrderId") repairOrderId: Long,
        @Query("laborAccountId") laborAccountId: Int
    ): GetLaborPayRequestHistoryResponse

    @GET("api/hr-payroll/v{versionNumber}/{userId}/other-pay-requests/{workerId}/histories")
    suspend fun getOtherPayRequestHistory(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("userId") userId: Int,
        @Path("workerId") workerId: Int,
        @Query("paysheetId") paysheetId: Long,
        @Query("payRequestType") payRequestType: String,
        @Query("otherPayRequestId") otherPayRequestId: Long?
    ): GetOtherPayRequestHistoryResponse

    @GET("api/hr-payroll/v{versionNumber}/{userId}/pay-sheets/{paysheetId}")
    suspend fun getPaysheet(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("userId") userId: Int,
        @Path("paysheetId") paysheetId: Long
    ): GetPaysheetByIdResponse

    /**
     * Unlike the other calls, this returns a bare list with no response wrapper. Also,
     * repairOrderId is an Int here, though getLaborPayRequestHistory takes it as a Long.
     */
    @GET("api/hr-payroll/v{versionNumber}/{userId}/pay-sheets/{paysheetId}/ro-pay-history")
    suspend fun getPaysheetPayHistoryByRO(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("userId") userId: Int,
        @Path("paysheetId") paysheetId: Long,
        @Query("workerId") workerId: Int,
        @Query("repairOrderId") repairOrderId: Int,
        @Query("laborAccountId") laborAccountId: Int
    ): List<PayHistoryByROResult>

    /**
     * The request object is serialized as the body by the converter of the Retrofit instance; only
     * the version and userId go into the path.
     */
    @POST("api/hr-payroll/v{versionNumber}/{userId}/labor-pay-requests")
    suspend fun postLaborPayRequest(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("userId") userId: Int,
        @Body request: CreateLaborPayRequest
    ): CreateLaborPayResponse

    /**
     * Same shape as postLaborPayRequest; only the final path segment differs.
     */
    @POST("api/hr-payroll/v{versionNumber}/{userId}/other-pay-requests")
    suspend fun postOtherPayRequest(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("userId") userId: Int,
        @Body request: CreateOtherPayRequest
    ): CreateOtherPayResponse
}

/*
 * Declares the Retrofit endpoints for the HR payroll service. Each suspend method becomes one HTTP
 * call: Retrofit fills the path segments from the @Path arguments, matching them by name, and
 * converts the reply into the declared response type. Every path starts with
 * /api/hrmgmt/v{versionNumber}, and every method defaults versionNumber to 1, so callers that
 * leave it out hit v1. The POST methods under employee-components send no body and all return
 * GetClearComponentURLResponse. The GET methods fetch paystubs, exceptions, payroll info and pay
 * statements.
 */
package com.belremex.cccone.services.payroll

import com.belremex.cccone.domainobjects.payroll.EmployeeExceptionResponse
import com.belremex.cccone.domainobjects.payroll.GetClearComponentURLResponse
import com.belremex.cccone.domainobjects.payroll.GetPayStubResponse
import com.belremex.cccone.domainobjects.payroll.HREmployeePayrollResponse
import com.belremex.cccone.domainobjects.payroll.PayStatementsResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HRPayrollManagementAPI {

    @POST("/api/hrmgmt/v{versionNumber}/companies/{repairerId}/employee-components/{workerId}/onboard")
    suspend fun getContractorSetupURL(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("repairerId") repairerId: Int,
        @Path("workerId") workerId: Int
    ): GetClearComponentURLResponse

    /**
     * Contractor paths carry no repairerId, and the payment id goes into the path as a String
     * rather than as an Int like the other ids.
     */
    @GET("/api/hrmgmt/v{versionNumber}/contractors/{workerId}/pay-statements/{contractorPaymentId}")
    suspend fun getContractorPaystub(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("workerId") workerId: Int,
        @Path("contractorPaymentId") contractorPaymentId: String
    ): GetPayStubResponse

    @GET("/api/hrmgmt/v{versionNumber}/dashboards/{repairerId}/employee-exceptions")
    suspend fun getEmployeeExceptions(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("repairerId") repairerId: Int
    ): EmployeeExceptionResponse

    /**
     * Uses the same company and worker pair as the employee-components POSTs, but as a GET under
     * payrolls ending in my-pay.
     */
    @GET("/api/hrmgmt/v{versionNumber}/companies/{repairerId}/payrolls/{workerId}/my-pay")
    suspend fun getEmployeePayrollInfo(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("repairerId") repairerId: Int,
        @Path("workerId") workerId: Int
    ): HREmployeePayrollResponse

    /**
     * This is one of six employee-components POSTs, and they differ only in their final path
     * segment; the response type is the same for all of them.
     */
    @POST("/api/hrmgmt/v{versionNumber}/companies/{repairerId}/employee-components/{workerId}/paystubs")
    suspend fun getPayHistoryURL(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("repairerId") repairerId: Int,
        @Path("workerId") workerId: Int
    ): GetClearComponentURLResponse

    @POST("/api/hrmgmt/v{versionNumber}/companies/{repairerId}/employee-components/{workerId}/payment")
    suspend fun getPayPreferencesURL(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("repairerId") repairerId: Int,
        @Path("workerId") workerId: Int
    ): GetClearComponentURLResponse

    /**
     * currentPageKey is sent as the currentPage query parameter and is a non-null String at this
     * level.
     */
    @GET("/api/hrmgmt/v{versionNumber}/contractors/{workerId}/pay-statements")
    suspend fun getPayStatements(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("workerId") workerId: Int,
        @Query("currentPage") currentPageKey: String
    ): PayStatementsResponse

    @GET("/api/hrmgmt/v{versionNumber}/companies/{repairerId}/payrolls/{payPeriod}/employees/{workerId}/paystub")
    suspend fun getPaystub(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("repairerId") repairerId: Int,
        @Path("workerId") workerId: Int,
        @Path("payPeriod") payPeriod: Int
    ): GetPayStubResponse

    @POST("/api/hrmgmt/v{versionNumber}/companies/{repairerId}/employee-components/{workerId}/ssn")
    suspend fun getSsnURL(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("repairerId") repairerId: Int,
        @Path("workerId") workerId: Int
    ): GetClearComponentURLResponse

    @POST("/api/hrmgmt/v{versionNumber}/companies/{repairerId}/employee-components/{workerId}/tax-documents")
    suspend fun getTaxDocumentsURL(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("repairerId") repairerId: Int,
        @Path("workerId") workerId: Int
    ): GetClearComponentURLResponse

    @POST("/api/hrmgmt/v{versionNumber}/companies/{repairerId}/employee-components/{workerId}/withholdings")
    suspend fun getTaxWithholdingsURL(
        @Path("versionNumber") versionNumber: Int = 1,
        @Path("repairerId") repairerId: Int,
        @Path("workerId") workerId: Int
    ): GetClearComponentURLResponse
}

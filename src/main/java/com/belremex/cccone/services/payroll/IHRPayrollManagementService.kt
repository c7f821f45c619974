/*
 * Declares the HR-side payroll service that mirrors the HRPayrollManagementAPI calls. It hands
 * back plain URL strings, paystub bytes, exception lists and pay statement pages rather than the
 * API's response wrappers. Each method declares one specific PayrollManagementServiceError
 * subclass, and the six URL methods share ClearComponentURLError.
 */
package com.belremex.cccone.services.payroll

import com.belremex.cccone.domainobjects.payroll.EmployeeOnboardStatus
import com.belremex.cccone.domainobjects.payroll.HREmployeePayrollResponse
import com.belremex.cccone.domainobjects.payroll.PayStatementsResponse
import com.belremex.cccone.services.payroll.PayrollManagementServiceError as Error

/**
 * Error is the import alias for PayrollManagementServiceError, so it hides kotlin.Error throughout
 * this file.
 */
interface IHRPayrollManagementService {
    /**
     * Paystubs come back as nullable bytes, so callers must handle a null result.
     */
    @Throws(Error.GetContractorPaystubError::class)
    suspend fun getContractorPaystub(workerId: Int, contractorPaymentId: String, payStatus: String): ByteArray?

    @Throws(Error.ClearComponentURLError::class)
    suspend fun getContractorSetupURL(repairerId: Int, workerId: Int): String

    @Throws(Error.EmployeeExceptionsError::class)
    suspend fun getEmployeeExceptions(repairerId: Int): List<EmployeeOnboardStatus>

    /**
     * Takes employeeId before repairerId, the reverse of the API's repairerId-then-workerId order;
     * both are Int, so swapped arguments still compile.
     */
    @Throws(Error.EmployeePayrollError::class)
    suspend fun getEmployeePayrollInfo(employeeId: Int, repairerId: Int): HREmployeePayrollResponse

    @Throws(Error.ClearComponentURLError::class)
    suspend fun getPayHistoryURL(repairerId: Int, workerId: Int): String

    @Throws(Error.ClearComponentURLError::class)
    suspend fun getPayPreferencesURL(repairerId: Int, workerId: Int): String

    /**
     * The page key is nullable here, while the API's currentPage query parameter is non-null.
     */
    @Throws(Error.GetPayStatementsError::class)
    suspend fun getPayStatements(workerId: Int, currentPageKey: String?): PayStatementsResponse

    @Throws(Error.GetPaystubError::class)
    suspend fun getPaystub(repairerId: Int, workerId: Int, payPeriodId: Int): ByteArray?

    @Throws(Error.ClearComponentURLError::class)
    suspend fun getSsnURL(repairerId: Int, workerId: Int): String

    @Throws(Error.ClearComponentURLError::class)
    suspend fun getTaxDocumentsURL(repairerId: Int, workerId: Int): String

    @Throws(Error.ClearComponentURLError::class)
    suspend fun getTaxWithholdingsURL(repairerId: Int, workerId: Int): String
}

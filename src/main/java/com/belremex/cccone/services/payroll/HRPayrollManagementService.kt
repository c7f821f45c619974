/*
 * Wraps the payroll web API for HR screens, running each call on the IO dispatcher and returning
 * either the response object, a single field of it, or decoded document bytes. Every public method
 * rethrows coroutine cancellation unchanged and wraps any other exception in a
 * PayrollManagementServiceError subtype. Most failures also log an analytics event first. The
 * component-URL methods first let HRPayrollErrorFactory turn the HTTP error body into a specific
 * error, and fall back to ClearComponentURLError when it yields null. A private helper builds pay
 * statements from a bundled JSON asset keyed by page.
 */
package com.belremex.cccone.services.payroll

import android.content.res.AssetManager

import com.belremex.cccone.app.net.HRPayrollManagementApiProvider
import com.belremex.cccone.domainobjects.payroll.EmployeeOnboardStatus
import com.belremex.cccone.domainobjects.payroll.HREmployeePayrollResponse
import com.belremex.cccone.domainobjects.payroll.PayStatementsResponse
import com.belremex.cccone.services.estimating.getHttpErrorBody
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.common.analytics.IAnalyticsService
import com.belremex.framework.core.common.exceptions.CCCJsonDeserializationException
import com.belremex.framework.core.common.io.IOUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.nio.charset.Charset

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [IHRPayrollManagementService].
 * Handles communication from the core API to retrieve HR related APIs
 *
 * @param payrollApiProvider HR Payroll Management API provider
 * @param repairerId repairer Id passed to the error factory
 * @param employeeId employee Id passed to the error factory
 * @param analyticsService analytics service used to log events
 * @param settingsService user settings service
 * @param assetManager asset manager
 */
@OptIn(ExperimentalEncodingApi::class)
class HRPayrollManagementService(
    payrollApiProvider: HRPayrollManagementApiProvider,
    repairerId: Int,
    employeeId: Int,
    private val analyticsService: IAnalyticsService,
    private val settingsService: UserSettingsService,
    private val assetManager: AssetManager
) : IHRPayrollManagementService {
    /**
     * Created once at construction from the provider and shared by every call below.
     */
    private val payrollApi = payrollApiProvider.provideHRPayrollApi()
    /**
     * Built with the constructor's ids, so errors it creates carry those ids rather than the ids
     * passed to individual methods.
     */
    private val errorFactory: HRPayrollErrorFactory = HRPayrollErrorFactory(repairerId, employeeId)

    /**
     * Get employee payroll information.
     */
    override suspend fun getEmployeePayrollInfo(
        employeeId: Int,
        repairerId: Int
    ): HREmployeePayrollResponse {

        // The IO dispatcher keeps the network call off the caller's thread; the lambda's value
        // becomes the method's result.
        return withContext(Dispatchers.IO) {
            try {
                // The employeeId parameter is sent to the API as workerId.
                return@withContext payrollApi.getEmployeePayrollInfo(repairerId = repairerId, workerId = employeeId)
            } catch (e: CancellationException) {
                // CancellationException is itself an Exception, so without this earlier clause a
                // cancelled coroutine would be logged and wrapped as a payroll error instead of
                // cancelling normally.
                throw e
            } catch (e: Exception) {
                // Tracks the failure before rethrowing, so every caught exception other than
                // cancellation is logged and wrapped.
                analyticsService.trackEvent("Pay", "mp_error_pay", null)
                throw PayrollManagementServiceError.EmployeePayrollError(e)
            }
        }
    }

    /**
     * Only the employees list is returned, not the surrounding response object.
     */
    override suspend fun getEmployeeExceptions(repairerId: Int): List<EmployeeOnboardStatus> {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext payrollApi.getEmployeeExceptions(repairerId = repairerId).employees
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Each method logs its own event label under the "Pay" category, so failures can
                // be told apart by call.
                analyticsService.trackEvent("Pay", "mp_error_exce", null)
                throw PayrollManagementServiceError.EmployeeExceptionsError(e)
            }
        }
    }

    /**
     * Returns only the componentUrl field of the response.
     */
    override suspend fun getPayHistoryURL(repairerId: Int, workerId: Int): String {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext payrollApi.getPayHistoryURL(repairerId = repairerId, workerId = workerId).componentUrl
            } catch (e: CancellationException) {
                throw e
            } catch (e : Exception) {
                analyticsService.trackEvent("Pay", "mp_error_history", null)
                // The factory receives both the exception and its HTTP error body; when it returns
                // null, for example for an error without a matching body, the generic
                // ClearComponentURLError is thrown instead.
                throw errorFactory.createInstance(e, e.getHttpErrorBody())
                    ?: PayrollManagementServiceError.ClearComponentURLError(e)
            }
        }
    }

    /**
     * Same fetch, log and map-or-fallback flow as getPayHistoryURL, but for the tax documents
     * component.
     */
    override suspend fun getTaxDocumentsURL(repairerId: Int, workerId: Int): String {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext payrollApi.getTaxDocumentsURL(repairerId = repairerId, workerId = workerId).componentUrl
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                analyticsService.trackEvent("Pay", "mp_error_tax_docs", null)
                throw errorFactory.createInstance(e, e.getHttpErrorBody())
                    ?: PayrollManagementServiceError.ClearComponentURLError(e)
            }
        }
    }

    /**
     * Same flow for the SSN component; any failure logs mp_error_ssn before the error is mapped.
     */
    override suspend fun getSsnURL(repairerId: Int, workerId: Int): String {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext payrollApi.getSsnURL(repairerId = repairerId, workerId = workerId).componentUrl
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                analyticsService.trackEvent("Pay", "mp_error_ssn", null)
                throw errorFactory.createInstance(e, e.getHttpErrorBody())
                    ?: PayrollManagementServiceError.ClearComponentURLError(e)
            }
        }
    }

    /**
     * Same flow for the tax withholdings component.
     */
    override suspend fun getTaxWithholdingsURL(repairerId: Int, workerId: Int): String {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext payrollApi.getTaxWithholdingsURL(repairerId = repairerId, workerId = workerId).componentUrl
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                analyticsService.trackEvent("Pay", "mp_error_withholdings", null)
                throw errorFactory.createInstance(e, e.getHttpErrorBody())
                    ?: PayrollManagementServiceError.ClearComponentURLError(e)
            }
        }
    }

    /**
     * Same flow for the pay preferences component.
     */
    override suspend fun getPayPreferencesURL(repairerId: Int, workerId: Int): String {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext payrollApi.getPayPreferencesURL(repairerId = repairerId, workerId = workerId).componentUrl
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                analyticsService.trackEvent("Pay", "mp_error_preferences", null)
                throw errorFactory.createInstance(e, e.getHttpErrorBody())
                    ?: PayrollManagementServiceError.ClearComponentURLError(e)
            }
        }
    }

    /**
     * Returns null when the response carries no document; otherwise returns the decoded bytes.
     */
    override suspend fun getPaystub(
        repairerId: Int,
        workerId: Int,
        payPeriodId: Int
    ): ByteArray? {
        return withContext(Dispatchers.IO) {
            try {
                // payPeriodId is sent to the API under the name payPeriod.
                val base64Paystub:String? = payrollApi.getPaystub(repairerId = repairerId, workerId = workerId, payPeriod = payPeriodId).document
                // The standard Base64 decoder throws IllegalArgumentException on malformed input,
                // which the generic catch below wraps as GetPaystubError; for example "QUJD"
                // decodes to the three bytes 65, 66, 67.
                return@withContext base64Paystub?.let {base64String ->
                    return@let Base64.decode(base64String)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                analyticsService.trackEvent("Pay", "mp_error_paystub", "")
                throw PayrollManagementServiceError.GetPaystubError(e)
            }
        }
    }

    /**
     * payStatus is not sent to the API; it appears only in the error message.
     */
    override suspend fun getContractorPaystub(
        workerId: Int, contractorPaymentId: String, payStatus: String
    ): ByteArray? {
        return withContext(Dispatchers.IO) {
            try {
                // Unlike getPaystub, the contractor request needs no repairer id or pay period.
                val base64Paystub:String? = payrollApi.getContractorPaystub(workerId = workerId, contractorPaymentId = contractorPaymentId).document
                return@withContext base64Paystub?.let {base64String ->
                    return@let Base64.decode(base64String)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // No analytics event is logged on this path; the message records the payment id
                // and status, for example "contractorPaymentId: abc, status: PAID".
                throw PayrollManagementServiceError.GetContractorPaystubError(e,
                    "Error on getting contractor paystub. contractorPaymentId: $contractorPaymentId, status: $payStatus")
            }
        }
    }

    /**
     * Same map-or-fallback flow as the other URL methods, for the contractor setup component.
     */
    override suspend fun getContractorSetupURL(repairerId: Int, workerId: Int): String {
        return withContext(Dispatchers.IO) {
            try {
                return@withContext payrollApi.getContractorSetupURL(repairerId = repairerId, workerId = workerId).componentUrl
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                analyticsService.trackEvent("Pay", "mp_error_c_setup", null)
                throw errorFactory.createInstance(e, e.getHttpErrorBody())
                    ?: PayrollManagementServiceError.ClearComponentURLError(e)
            }
        }
    }

    /**
     * Pages are addressed by string keys; the response object is returned as is.
     */
    override suspend fun getPayStatements(
        workerId: Int, currentPageKey: String?
    ): PayStatementsResponse {
        return withContext(Dispatchers.IO) {
            try {
                // A null page key is sent as "1", so callers without a key get the first page.
                return@withContext payrollApi.getPayStatements(
                    workerId = workerId, currentPageKey = currentPageKey ?: "1"
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failures here are wrapped without logging an analytics event.
                throw PayrollManagementServiceError.GetPayStatementsError(e)
            }
        }
    }

    /**
     * Reads mock contractor pay statements from the bundled asset, keyed by page ("1" when no key is given).
     */
    private fun getMockPayStatements(currentPageKey: String?): PayStatementsResponse {
        // use closes the asset stream whether the block returns or throws.
        assetManager
            .open("ContractorPayHistory.json")
            .use { asset ->
                val buffer = IOUtil.getBytesFromStream(asset)
                // Decodes the bytes with the platform's default charset.
                val mockData = String(buffer, Charset.defaultCharset())
                // The anonymous TypeToken subclass keeps the generic map type, which erasure would
                // otherwise drop, so Gson can build PayStatementsResponse values.
                val type: Type = object : TypeToken<HashMap<String, PayStatementsResponse>>() {}.type
                // An empty asset produces a plain Exception rather than a deserialization error.
                if(mockData.isNotEmpty()) {
                    try {
                        val gson = Gson()
                        val mockDataHashMap: HashMap<String, PayStatementsResponse> = gson.fromJson(mockData, type)
                        // Looks up the page, defaulting to "1"; a key absent from the map makes !!
                        // throw NullPointerException, which the JsonSyntaxException handler does
                        // not catch.
                        return mockDataHashMap[(currentPageKey?:"1")]!!
                    } catch (error: JsonSyntaxException){
                        // Malformed JSON is rethrown with the raw text and the target class
                        // attached for diagnosis.
                        throw CCCJsonDeserializationException(mockData,
                            PayStatementsResponse::class.java, error)
                    }
                } else
                    throw Exception("Unable to read mock contractor pay statements json")
            }
    }
}

package com.belremex.cccone.rfmobilex.tlvaluation.service

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetConditionsResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetRefurbsResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetValuationRequestStatusResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SetConditionsRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SetRefurbsRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SubmitTotalLossValuationResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationOffice
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationResponse

/** Interface for interacting with SumAdj Valuation service. */
interface ITLValuationService {
    /**
     * Retrieves current user's valuation data.
     * @return [ValuationResponse] object containing valuation data for current vehicle.
     */
    suspend fun getValuationData(): ValuationResponse?
    /**
     * Saves current vehicle's valuation data.
     * @param request valuation data to be saved.
     */
    suspend fun setValuationData(request: ValuationRequest)
    /**
     * Retrieves current vehicle's conditions data.
     * @return [GetConditionsResponse] object containing valuation data for current vehicle.
     */
    suspend fun getConditions(): GetConditionsResponse
    /**
     * Saves current vehicle's condition data.
     * @param request detailed conditions data to be saved.
     */
    suspend fun setConditions(request: SetConditionsRequest)
    /**
     * Retrieves current vehicle's refurbishments data.
     * @return [GetRefurbsResponse] object containing valuation data for current vehicle.
     */
    suspend fun getRefurbishments(): GetRefurbsResponse
    /**
     * Saves current vehicle's refurbishments data.
     * @param request refurbishments data to be saved.
     */
    suspend fun setRefurbishments(request: SetRefurbsRequest)

    /**
     * Retrieves current Total Loss valuation request
     */
    suspend fun getValuationRequest(workfileId: Long): TLValuationRequest?

    /**
     * Submits Total Loss valuation request for current workfile
     * @param officeId valuation office to submit request to
     * @param companyCode valuation office company code to send request to
     * @param workfileId workfile id
     *
     * @return [SubmitTotalLossValuationResponse]
     */
    suspend fun submitValuationRequest(
        workfileId: Long,
        officeId: String,
        companyCode: String
    ): SubmitTotalLossValuationResponse

    /**
     * Get valuation request status
     * @param vrNumber valuation request number
     * @return GetValuationRequestStatusResponse
     */
    suspend fun getValuationRequestStatus(vrNumber: String): GetValuationRequestStatusResponse

    /**
     * Returns list of available valuation offices configured for the partner/workfile
     *
     * @return list of available [ValuationOffice] items
     */
    suspend fun getValuationOffices(): List<ValuationOffice>

    /**
     * Persists current total loss session
     */
    suspend fun saveSession(overrideLock: Boolean)
}

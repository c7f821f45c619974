package com.belremex.cccone.rfmobilex.tlvaluation.service

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetValuationProfilesResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SearchConditionsDetailRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SearchConditionsDetailResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationOfficeConfig
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException

interface ITLValuationOfficeConfigService {
    /**
     * @param workfileId workfile id
     * @return response containing available valuation offices for the given workfile
     */
    suspend fun getValuationOfficeProfiles(workfileId: Long):
            GetValuationProfilesResponse

    /**
     * @return config for currently selected valuation office
     */
    @Throws
    fun getCurrentConfig(): ValuationOfficeConfig?

    /**
     * Will be called when current valuation office changes and another office company code needs to be selected instead
     * @param valuationOfficeId new office id
     * @param workfileId workfile id
     * @return response containing new config for changed valuation office
     */
    @Throws(CCCException::class)
    suspend fun onCurrentValuationOfficeChanged(valuationOfficeId: String, workfileId: Long):
            ValuationOfficeConfig

    /**
     * Fetch condition settings (remote parts & comments)
     * @return condition settings response from server
     */
    suspend fun getConditionSettings(
        request: SearchConditionsDetailRequest
    ): SearchConditionsDetailResponse
}

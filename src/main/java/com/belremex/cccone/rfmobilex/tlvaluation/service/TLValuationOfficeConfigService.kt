/*
 * Fetches valuation office profiles and condition settings from the OneCore HTTP API and keeps an
 * in-memory list of per-office configs plus the one currently selected. A change of office first
 * searches the cached list; on a miss it fetches the profiles for the workfile, replaces the list
 * with mapped configs and selects again by office id. Condition settings are stored only into an
 * already selected config, so an office must be chosen before they are fetched. The top-level
 * mapper turns each profile entry into a TotalLossUserProfile, defaulting a null description flag
 * to false and a null tax type to an empty code.
 */
package com.belremex.cccone.rfmobilex.tlvaluation.service

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossCalculationTaxType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossIdResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TotalLossUserProfile
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.estimating.EstimatingTotalLossConditionCommentsType
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.GetValuationProfilesResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SearchConditionsDetailRequest
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.SearchConditionsDetailResponse
import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.ValuationOfficeConfig
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.data.base.DataServiceBase
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

/**
 * Maps values from response to existing [TotalLossUserProfile] model
 * @param companyCode company code associated with the response [TotalLossIdResponse]
 * @return [TotalLossUserProfile] with mapped fields
 */
internal fun TotalLossIdResponse.toTotalLossUserProfile(companyCode: String) = TotalLossUserProfile(
    userId = totalLossId,
    companyCode = companyCode,
    officeShortName = officeShortName,
    conditionComments =
    EstimatingTotalLossConditionCommentsType.fromValue(conditionCommentFlag.name),
    conditionDescFlag = conditionDescFlag ?: false,
    calculationTaxType = TotalLossCalculationTaxType.fromCode(taxCalcType ?: "")
)

class TLValuationOfficeConfigService(
    private val tlValuationService: ITLValuationService,
    environmentSettingsService: IEnvironmentSettingsService
) : DataServiceBase(environmentSettingsService), ITLValuationOfficeConfigService {

    private val baseUrl = environmentSettingsService.selectedEnvironment.oneCoreConfig.baseUrl
    // Cache of configs from the last non-empty profile fetch; it is replaced as a whole, never
    // merged.
    private var configs: MutableList<ValuationOfficeConfig> = mutableListOf()
    // Set only by onCurrentValuationOfficeChanged and updated in place by getConditionSettings;
    // null until an office has been selected.
    private var currentConfig: ValuationOfficeConfig? = null

    override fun getCurrentConfig(): ValuationOfficeConfig? {
        return currentConfig
    }

    override suspend fun onCurrentValuationOfficeChanged(
        valuationOfficeId: String,
        workfileId: Long
    ): ValuationOfficeConfig {
        // userId is filled from totalLossId by the mapper, so the office id is matched against
        // totalLossId.
        val currentConfig = configs.firstOrNull { it.tlUserProfile.userId == valuationOfficeId }

        if (currentConfig != null) {
            this.currentConfig = currentConfig
        } else {
            tracerX.traceDebug("Valuation Office config is not found in cache, retrieving all of them configured for workfile: $workfileId")
            val configs = getValuationOfficeProfiles(workfileId = workfileId)

            // An empty result leaves both the list and the current config untouched, and the check
            // below then throws unless the current config already has this id.
            if (configs.totalLossIds.isNotEmpty()) {
                // Clearing first makes the refresh replace the list, so repeated fetches do not
                // add duplicate configs.
                this.configs.clear()
                this.configs.addAll(configs.totalLossIds.map { totalLossId ->
                    ValuationOfficeConfig(
                        tlUserProfile = totalLossId.toTotalLossUserProfile(companyCode = configs.companyCode)
                    )
                })
                // Null if the refreshed list still lacks this id, which leads to the exception
                // below.
                this.currentConfig = this.configs.firstOrNull { it.tlUserProfile.userId == valuationOfficeId }
                tracerX.traceDebug("Updated active Valuation Office config to TotalLossId: $valuationOfficeId")
            }
        }
        // takeIf keeps a config for another office from being returned, e.g. when the refresh was
        // skipped and an earlier office is still current.
        return this.currentConfig?.takeIf { it.tlUserProfile.userId == valuationOfficeId }
            ?: throw CCCException("Valuation Office configuration is missing for $valuationOfficeId")
    }

    override suspend fun getValuationOfficeProfiles(workfileId: Long): GetValuationProfilesResponse = withContext(Dispatchers.IO) {
        // The client taken here is closed when the block ends, so it is not kept across calls.
        get<HttpClient>(qualifier("OneCore")).use { httpClient ->
            return@withContext httpClient.get {
                url(baseUrl + "/api/valuations/v1/")
                contentType(ContentType.Application.Json)
                // For workfile 42 the request goes to
                // baseUrl/api/valuations/v1/valuations-profiles/workfiles/42.
                url {
                    appendPathSegments("valuations-profiles", "workfiles", workfileId.toString())
                }
            }.body<GetValuationProfilesResponse>()
        }
    }

    override suspend fun getConditionSettings(request: SearchConditionsDetailRequest): SearchConditionsDetailResponse = withContext(Dispatchers.IO) {
        val response = get<HttpClient>(qualifier("OneCore")).use { httpClient ->
            httpClient.post {
                method = HttpMethod.Post
                url(baseUrl + "/api/valuations/v1/")
                contentType(ContentType.Application.Json)
                url{
                    // The request is posted to baseUrl/api/valuations/v1/conditions/details with
                    // the request serialized as JSON.
                    appendPathSegments("conditions", "details")
                }
                setBody(request)
            }.body<SearchConditionsDetailResponse>()
        }
        // copy keeps the selected profile and replaces only conditionSettings; with no office
        // selected the response is returned but not stored.
        currentConfig = currentConfig?.copy(conditionSettings = response)
        tracerX.traceDebug("Updated ValuationOffice config with conditions settings for valuation officeId: ${request.userId}")
        return@withContext response
    }
}

/*
 * Fetches an access token for a given AI model type by POSTing the selected repair facility id and
 * model type as JSON to a OneCore endpoint, then decoding the reply into a
 * ModelAccessTokenResponse. The facility id comes from the shared app view model and the HTTP
 * client from the Koin "OneCore" qualifier, both resolved on each call on the IO dispatcher.
 */
package com.belremex.cccone.xrfmobile.services.keyVault

import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.services.data.base.DataServiceBase
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.get
import org.koin.core.qualifier.qualifier

class ModelAccessTokenService(environmentSettingsService: IEnvironmentSettingsService) : DataServiceBase(environmentSettingsService), IModelAccessTokenService {

    /**
     * Read once at construction, so a later change of the selected environment is not reflected in
     * this instance.
     */
    private val oneCoreBaseUrl: String = environmentSettingsService.selectedEnvironment.oneCoreConfig.baseUrl

    override suspend fun getModelAccessToken(type: FusionAIModelType): ModelAccessTokenResponse {
        return withContext(Dispatchers.IO) {
            try {
                val model: SharedAppViewModel = get()
                // A null facility id stops the request before any network call is made.
                val repairFacilityId = model.selectedRepairFacilityId
                    ?: throw ModelAccessTokenServiceError("Missing repair facility id")

                val httpClient: HttpClient = get(qualifier("OneCore"))

                // use closes this client once the body has been read, even if the request throws.
                httpClient.use { client ->
                    val url =
                        oneCoreBaseUrl + "/api/rfmobile/v1/model-access-token"

                    return@withContext client.post(urlString = url) {
                        url {
                            // Appends the facility id to the path, e.g. id 42 gives
                            // .../model-access-token/rf/42, and the same id is also sent in the
                            // body.
                            appendPathSegments("rf", repairFacilityId.toString())
                        }
                        contentType(ContentType.Application.Json)
                        setBody(
                            GetModelAccessTokenRequest(
                                repairFacilityId = repairFacilityId,
                                aiModelType = type
                            )
                        )
                    }.body()
                }
            } catch (error: CancellationException) {
                // Rethrown as is so coroutine cancellation still propagates rather than being
                // wrapped as a service error.
                throw error
            } catch (error: Exception) {
                // Other failures, such as network or decoding errors, are rethrown with the model
                // type in the message and the original as cause.
                throw ModelAccessTokenServiceError("Failed to fetch model access token for type: $type", error)
            }
        }
    }
}

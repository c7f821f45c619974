/*
 * Fetches the mandatory fields for the current EaaS session and keeps the last result in memory.
 * getMandatoryFields opens or reuses the session, requests the fields and stores the decoded body;
 * getCachedResponse returns that body without a network call.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.services

import com.belremex.cccone.rfmobilex.workfilecommon.domainObjects.MandatoryFieldsResponse
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.cccone.xrfmobile.services.estimating.IEaasService

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.appendPathSegments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Service for performing workfile validation
 */
class WorkfileValidationService(eaasService: IEaasService, environmentSettingsService: IEnvironmentSettingsService) :
    WorkfileEstimatingService(eaasService, environmentSettingsService), IWorkfileValidationService {

    /**
     * Stays null until a fetch succeeds; a failed fetch keeps the previous value.
     */
    private var cachedResponse: MandatoryFieldsResponse? = null

    /**
     * Fetches the mandatory fields from the API and caches the result
     */
    override suspend fun getMandatoryFields(): MandatoryFieldsResponse? {
        return withContext(Dispatchers.IO) {
            // Throws IllegalStateException when no repair facility is selected or no session ID is
            // available.
            val sessionId = openEaasSession()

            // use closes the client after the request, as newHttpClient requires of its callers.
            val result: MandatoryFieldsResponse = newHttpClient().use { httpClient ->
                val response = httpClient.get("$baseUrl/estimating/v1/") {
                    url {
                        // For session "abc" this gives
                        // "$baseUrl/estimating/v1/abc/mandatory-fields".
                        appendPathSegments(sessionId, "mandatory-fields", encodeSlash = true)
                    }
                }
                response.body()
            }
            // Reached only after the body decodes, so a failure never stores a partial result.
            cachedResponse = result
            return@withContext result
        }
    }

    /**
     * Get the last cached data available for the workfile
     */
    override fun getCachedResponse(): MandatoryFieldsResponse? = cachedResponse

}

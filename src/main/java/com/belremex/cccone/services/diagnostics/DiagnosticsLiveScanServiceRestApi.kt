package com.belremex.cccone.services.diagnostics

import com.belremex.cccone.domainobjects.authentication.OAuthResponse
import com.belremex.framework.core.common.objectmodel.ApiResult
import retrofit2.http.GET

/**
 * The REST API definition of the diagnostics live scan service
 */
interface DiagnosticsLiveScanServiceRestApi {
    /**
     * Get our OAuth Token
     *
     * @return Success if a Token was received, Failure if an error occurred.
     */
    @GET("api/rfmobile/diagnostics/oauthToken")
    suspend fun getOAuthTokenAsync(): ApiResult<OAuthResponse>
}

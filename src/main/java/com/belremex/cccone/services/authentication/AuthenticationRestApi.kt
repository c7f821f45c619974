/*
 * Declares Retrofit endpoints for login, secure login and logout; each is a suspend POST that
 * sends the argument as the body and wraps the reply in ApiResult.
 */
package com.belremex.cccone.services.authentication

import com.belremex.cccone.domainObjects.rfcloud.ClientInfo
import com.belremex.cccone.domainobjects.AuthenticationRequest
import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.cccone.domainobjects.authentication.LogoutRequest
import com.belremex.cccone.domainobjects.authentication.LogoutResponse
import com.belremex.framework.core.common.objectmodel.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthenticationRestApi {
    @POST("api/rfmobile/login")
    suspend fun authenticateAsync(@Body request: AuthenticationRequest?): ApiResult<AuthenticationResponse?>

    /**
     * Unlike the plain login above, this one sends only ClientInfo rather than a full
     * AuthenticationRequest.
     */
    @POST("api/rfmobile/secure/login")
    suspend fun getAuthenticationResponseAsync(@Body clientInfo: ClientInfo?): ApiResult<AuthenticationResponse?>

    /**
     * The logout response type is non-nullable, unlike the two login calls.
     */
    @POST("api/rfmobile/logout")
    suspend fun logoutAsync(@Body request: LogoutRequest?): ApiResult<LogoutResponse>
}

/*
 * Builds a Ktor HttpClient for the rfcloud BaseApi services. It applies the shared configureCommon
 * settings and a JSON accept header, adds HTTP Basic authorization when credentials are given, and
 * then applies the Android engine settings. Because userCredentials has a default but
 * interceptorClient does not, callers that omit the credentials must pass interceptorClient by
 * name.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.domainObjects.rfcloud.authentication.UserCredential
import com.belremex.cccone.xrfmobile.services.core.IHttpInterceptorClient
import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.util.encodeBase64

class RFHttpClient {
    companion object Factory {
        /**
         * Creates a new instance of the http client configured for
         * communication with rfcloud BaseApi web services.
         * @param userCredentials Provides an authenticated user data for
         * initialization of the default Authorization header.
         * @param interceptorClient Provides configuration needed for client http request
         * interception, which provides additional request/response logging.
         */
        fun create(
            userCredentials: UserCredential? = null,
            interceptorClient: IHttpInterceptorClient,
        ): HttpClient = HttpClient {

            // Configure common settings.
            configureCommon(interceptorClient)

            // Add default headers
            install(DefaultRequest) {
                header("accept", "application/json")

                // With no credentials the client sends no Authorization header. Otherwise userID
                // and sessionKey are joined by a colon and Base64 encoded, so userID "u1" with
                // sessionKey "k" gives "u1:k" and the header "Basic dTE6aw==".
                if (userCredentials != null) {
                    val encodeBase64 = "${userCredentials.userID}:${userCredentials.sessionKey}".encodeBase64()
                    header(HttpHeaders.Authorization, "Basic $encodeBase64")
                }
            }

            // Configure platform-specific settings.
            configureForPlatform()
        }
    }
}

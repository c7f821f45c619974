/*
 * Builds a Ktor HttpClient for the onecore BaseApi services by layering the shared settings from
 * configureCommon, a set of default headers, and the Android engine settings from
 * configureForPlatform. Every request sent through the client carries the JSON accept header, a
 * fixed application id and Authorization value, and user fields taken from the supplied
 * SharedAppViewModel.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.services.core.IHttpInterceptorClient
import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders

class OneCoreHttpClient {
    companion object Factory {
        /**
         * Creates a new instance of the http client configured for
         * communication with onecore BaseApi web services.
         * @param appViewModel Provides the initialization data needed
         * for the http client requests
         * @param interceptorClient Provides configuration needed for client http request
         * interception.
         */
        fun create(
            appViewModel: SharedAppViewModel,
            interceptorClient: IHttpInterceptorClient
        ): HttpClient = HttpClient {

            // Configure common settings.
            configureCommon(interceptorClient)

            // Add default headers
            install(DefaultRequest) {
                header("accept", "application/json")
                // Ktor runs this DefaultRequest block as each request is built, so these view
                // model properties are read per request, and a null value leaves its header out.
                header("username", appViewModel.userName)
                header("applicationId", "5")
                header("sessionKey", appViewModel.sessionKey)
                header("isTechnician", appViewModel.isTech)
                header(HttpHeaders.Authorization, "SESSION-KEY")
            }

            // Configure platform specific settings.
            configureForPlatform()
        }
    }
}

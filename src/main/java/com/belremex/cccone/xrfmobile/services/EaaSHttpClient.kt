/*
 * Builds a Ktor HttpClient for EaaS calls that attaches session headers from the shared view model
 * to every request through the DefaultRequest plugin.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.services.core.IHttpInterceptorClient

import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header

class EaaSHttpClient {

    companion object Factory {

        fun create(appViewModel: SharedAppViewModel,
                   interceptorClient: IHttpInterceptorClient) : HttpClient {

            // Inside the one builder block, the common interceptor setup runs first, then the
            // default headers are installed, and the platform configuration is applied last.
            // userName, sessionKey and isTech come from the view model passed to create.
            val httpClient: HttpClient = HttpClient {
                this.configureCommon(interceptorClient)
                install(DefaultRequest) {
                    header("accept", "application/json")
                    header("username", appViewModel.userName)
                    header("applicationId", "5")
                    header("sessionKey", appViewModel.sessionKey)
                    header("isTechnician", appViewModel.isTech)
                    header("Authorization", "SESSION-KEY")
                }
                this.configureForPlatform()
            }

            return httpClient
        }
    }
}

/*
 * Builds a Ktor HttpClient for Okta calls that sends the given token as a Bearer Authorization
 * header and asks for JSON on every request.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.xrfmobile.services.core.IHttpInterceptorClient

import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header

class OktaHttpClient {
    companion object Factory {
        fun create(authToken: String, interceptorClient: IHttpInterceptorClient) : HttpClient {
            val httpClient: HttpClient = HttpClient {
                this.configureCommon(interceptorClient)
                install(DefaultRequest) {
                    header("accept", "application/json")
                    header("Authorization", "Bearer $authToken")
                }

                // Platform configuration is applied after the common setup and the default
                // headers.
                this.configureForPlatform()
            }

            return httpClient
        }
    }
}

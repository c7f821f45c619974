package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.xrfmobile.services.core.IHttpInterceptorClient
import com.belremex.cccone.xrfmobile.services.environment.EnvironmentSettingsService
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.cccone.xrfmobile.services.settings.IApplicationSettingsService

import io.ktor.client.HttpClient

import org.koin.dsl.module

/**
 * The environment settings service is one shared instance.
 */
val serviceModule = module {
    single<IEnvironmentSettingsService> { EnvironmentSettingsService(get<IApplicationSettingsService>()) }

    // A new HttpClient is built on every injection, each with the current interceptor client and
    // no user credentials.
    factory<HttpClient> { RFHttpClient.Factory.create(
        userCredentials = null, interceptorClient = get<IHttpInterceptorClient>()
    ) }
}

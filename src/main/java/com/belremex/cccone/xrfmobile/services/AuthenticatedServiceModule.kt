/*
 * Builds a Koin module of bindings that need a signed-in session. It holds four HttpClient
 * factories, one default and three told apart by name qualifiers, plus four service factories that
 * each take the environment settings service. The access token passed in is captured by the Okta
 * client factory. The other clients pull their credentials or view model from the container when
 * they are resolved. Every binding is a factory, so each resolution builds a new instance.
 */
package com.belremex.cccone.xrfmobile.services

import com.belremex.cccone.domainObjects.rfcloud.authentication.AuthenticationResponse
import com.belremex.cccone.domainObjects.rfcloud.authentication.UserCredential
import com.belremex.cccone.xrfmobile.common.SharedAppViewModel
import com.belremex.cccone.xrfmobile.services.attachment.AttachmentService
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService
import com.belremex.cccone.xrfmobile.services.core.IHttpInterceptorClient
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.cccone.xrfmobile.services.keyVault.IModelAccessTokenService
import com.belremex.cccone.xrfmobile.services.keyVault.ModelAccessTokenService
import com.belremex.cccone.xrfmobile.services.vendor.IVendorService
import com.belremex.cccone.xrfmobile.services.vendor.VendorService
import com.belremex.cccone.xrfmobile.services.workfile.IWorkfileManagementService
import com.belremex.cccone.xrfmobile.services.workfile.WorkfileManagementService

import io.ktor.client.HttpClient

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun authenticatedServiceModule(authenticationResponse: AuthenticationResponse,
                               accessToken: String) : Module  = module {

    // This binding has no qualifier, so a plain get<HttpClient>() resolves to it. UserCredential
    // and IHttpInterceptorClient must already be registered in another loaded module, or
    // resolution fails.
    factory<HttpClient> {
        RFHttpClient.Factory.create(get<UserCredential>(),
                                    get<IHttpInterceptorClient>()
        )
    }

    // The token is the one given when the module was built, so a later token takes effect only in
    // a rebuilt and reloaded module.
    factory<HttpClient>(named("Okta")) {
        OktaHttpClient.Factory.create(accessToken, get<IHttpInterceptorClient>())
    }

    factory<HttpClient>(named("OneCore")) {
        OneCoreHttpClient.Factory.create(get<SharedAppViewModel>(),
                                         get<IHttpInterceptorClient>())
    }

    factory<HttpClient>(named("EaaS")) {
        EaaSHttpClient.Factory.create(get<SharedAppViewModel>(),
                                      get<IHttpInterceptorClient>())
    }

    factory<IAttachmentService> { AttachmentService(get<IEnvironmentSettingsService>()) }
    factory<IModelAccessTokenService> { ModelAccessTokenService(get<IEnvironmentSettingsService>()) }
    factory<IWorkfileManagementService> { WorkfileManagementService(get<IEnvironmentSettingsService>()) }
    factory<IVendorService> { VendorService(get<IEnvironmentSettingsService>()) }
}

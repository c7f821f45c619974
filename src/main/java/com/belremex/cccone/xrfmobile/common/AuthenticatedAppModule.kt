/*
 * Builds a Koin module for the logged-in session. It registers the given authentication response
 * as a singleton, along with a credential, a shared app view model and four services, all derived
 * from that response or from the passed factory. Koin creates each `single` on its first lookup
 * and then reuses it.
 */
package com.belremex.cccone.xrfmobile.common

import com.belremex.cccone.domainObjects.rfcloud.authentication.AuthenticationResponse
import com.belremex.cccone.domainObjects.rfcloud.authentication.UserCredential
import com.belremex.cccone.xrfmobile.common.services.ISharedBitmapCacheProvider
import com.belremex.cccone.xrfmobile.common.services.ISharedReferenceDataService
import com.belremex.cccone.xrfmobile.common.services.IWorkfileSearchService
import com.belremex.cccone.xrfmobile.common.util.IPermissionsUtil
import org.koin.dsl.module

fun authenticatedAppModule(
    authenticationResponse: AuthenticationResponse,
    authenticatedAppComponentFactory: IAuthenticatedAppComponentFactory
) =
    module {
        single<AuthenticationResponse> {
            authenticationResponse
        }

        // The user ID and session key are captured from the response passed in, so this credential
        // stays fixed while the module is loaded.
        single<UserCredential> {
            UserCredential(
                authenticationResponse.userID,
                authenticationResponse.sessionKey
            )
        }

        single<SharedAppViewModel> {
            SharedAppViewModel(authenticationResponse)
        }

        // Each factory getter runs once per loaded module, when its interface is first resolved,
        // not when the module is built.
        single<IWorkfileSearchService> {
            authenticatedAppComponentFactory.getWorkfileSearchService()
        }
        single<ISharedReferenceDataService> {
            authenticatedAppComponentFactory.getReferenceDataService()
        }

        single<IPermissionsUtil> {
            authenticatedAppComponentFactory.getPermissionsUtil()
        }

        single<ISharedBitmapCacheProvider> {
            authenticatedAppComponentFactory.getBitmapCacheProvider()
        }
    }

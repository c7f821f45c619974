/*
 * Serves as the injectable view model behind SSOView, adding no members of its own, so
 * startSSOSignInAsync and authenticateAsync come from AuthenticationViewModelBase. The
 * javax.inject constructor receives the services, event bus, client info, Okta service and an
 * activity-scoped Context, then forwards them all to the base class.
 */
package com.belremex.cccone.views.authentication.sso

import android.content.Context
import com.belremex.cccone.domainObjects.rfcloud.ClientInfo
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.modules.authentication.IAuthenticationErrorFactory
import com.belremex.cccone.services.authentication.AuthenticationRequestFactory
import com.belremex.cccone.services.authentication.AuthenticationService
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.views.authentication.base.AuthenticationViewModelBase
import com.belremex.framework.core.android.base.ForActivity
import com.squareup.otto.Bus
import javax.inject.Inject

/**
 * The arguments reach the base constructor in a different order from this parameter list: the
 * response provider comes before the error factory, and the Okta service comes before the request
 * factory. Any change to either signature must keep that mapping intact.
 */
class SSOViewModel @Inject constructor(authenticationService: AuthenticationService,
                                              authenticationErrorFactory: IAuthenticationErrorFactory,
                                              authenticationResponseProvider: AuthenticationResponseProvider,
                                              authenticationRequestFactory: AuthenticationRequestFactory,
                                              eventBus: Bus,
                                              clientInfo: ClientInfo,
                                              oktaService: IOktaService,
                                              @ForActivity context: Context)
    : AuthenticationViewModelBase(authenticationService,
    authenticationResponseProvider,
    authenticationErrorFactory,
    eventBus,
    clientInfo,
    oktaService,
    authenticationRequestFactory,
    context)
{
}

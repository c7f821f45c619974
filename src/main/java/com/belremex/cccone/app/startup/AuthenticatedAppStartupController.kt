/*
 * Sets up a signed-in session as soon as an instance is constructed, because init calls execute.
 * It requires the stored authentication response and initializes user settings. It then fills the
 * app view model and hands it to the provider. Next it rekeys the most-recently-used services to
 * the user and facility, and sets the API authorization header. Finally, it sets the SSO bearer
 * header asynchronously from the cached token. Disposing only raises a flag.
 */
package com.belremex.cccone.app.startup

import android.content.Context
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.app.IAppViewModelProvider
import com.belremex.cccone.app.UserSessionScope
import com.belremex.cccone.app.net.interceptors.ApiHeadersInterceptor
import com.belremex.cccone.app.net.interceptors.SSOApiHeadersInterceptor
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.services.referenceData.ReferenceDataService
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.services.workfile.IMruSearchTermService
import com.belremex.cccone.services.workfile.IMruWorkfilesService
import com.belremex.cccone.services.workfile.MruService
import com.belremex.framework.core.android.async.CoroutineApplicationScope
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.objectModel.IDisposable
import com.belremex.framework.core.android.tools.ContractUtils
import com.belremex.framework.ui.android.Controller
import com.squareup.otto.Bus
import javax.inject.Inject
import kotlinx.coroutines.launch

@UserSessionScope
class AuthenticatedAppStartupController @Inject constructor(
    private val appViewModelProvider: IAppViewModelProvider,
    private val appViewModel: AppViewModel,
    private val mruSearchTermService: IMruSearchTermService,
    private val mruWorkfilesService: IMruWorkfilesService,
    private val userSettingsService: UserSettingsService,
    private val referenceDataService: ReferenceDataService,
    private val apiHeadersInterceptor: ApiHeadersInterceptor,
    private val ssoApiHeadersInterceptor: SSOApiHeadersInterceptor,
    private val authenticationResponseProvider: AuthenticationResponseProvider,

    @ForApplication
    private val context: Context,
    private val eventBus: Bus,
    private val oktaService: IOktaService
) : Controller, IDisposable {
    /**
     * Only isDisposed reads this; execute never checks it.
     */
    private var disposed = false

    override fun execute() {
        // Get the authentication response from the AuthenticationResponseProvider
        val authResponse = authenticationResponseProvider.authenticationResponse
        ContractUtils.requireNotNull(
            authResponse,
            "Authentication response is null during authenticated app startup"
        )

        // Initialize user settings
        userSettingsService.initialize()

        // The view model is updated before the provider receives it and before userId, sessionKey
        // and the facility are read from it.
        appViewModel.updateWithAuthenticationResponse(authResponse!!)
        appViewModelProvider.setAppViewModel(appViewModel)

        val selectedFacility = appViewModel.selectedRepairFacility
        val userId = appViewModel.userId.toString()
        // The !! throws if no facility is selected, after the provider already holds the view
        // model. The user and facility ids become the MRU key, and only services that are
        // MruService instances get rekeyed.
        val repairFacilityId = selectedFacility!!.id.toString()

        (mruWorkfilesService as? MruService<*>)?.onKeyChanged(userId, repairFacilityId)
        (mruSearchTermService as? MruService<*>)?.onKeyChanged(userId, repairFacilityId)

        // Initialize the API client with the latest authentication credentials
        apiHeadersInterceptor.updateAuthorizationValue(
            appViewModel.userId,
            appViewModel.sessionKey
        )

        //Update the SSO authorization header so future requests will have the bearer token attached
        CoroutineApplicationScope.defaultThreadScope.launch {
            // The coroutine runs on the application-wide scope, not tied to this controller.
            // execute returns before the bearer header is set.
            val token = oktaService.getCachedTokenAsync()
            // A null cached token leaves the bearer header unchanged.
            token?.let {
                ssoApiHeadersInterceptor.updateBearerAuthorizationValue(
                    it.accessToken
                )
            }
        }
    }

    override fun dispose() {
        // Nothing is released; only the flag changes.
        disposed = true
    }

    override fun isDisposed(): Boolean {
        return disposed
    }

    /**
     * This init block is placed after the property initializers, so disposed already holds false
     * when execute runs.
     */
    init {
        execute()
    }
}

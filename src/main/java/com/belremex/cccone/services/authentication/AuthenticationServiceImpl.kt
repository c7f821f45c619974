package com.belremex.cccone.services.authentication

import com.belremex.cccone.domainobjects.AuthenticationErrorSource
import com.belremex.cccone.domainobjects.AuthenticationRequest
import com.belremex.cccone.domainobjects.AuthenticationResponse
import com.belremex.cccone.domainobjects.authentication.LogoutRequest
import com.belremex.cccone.domainobjects.authentication.LogoutResponse
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.modules.authentication.LogoutError
import com.belremex.cccone.services.appInstall.ApplicationInstallService
import com.belremex.cccone.services.authorization.AuthorizationService
import com.belremex.cccone.services.sso.IOktaService
import com.belremex.cccone.services.userCredentials.UserCredentialService
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.android.security.UserCredential
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.exceptions.CCCUnauthorizedException
import com.belremex.framework.core.common.objectmodel.ApiResult
import com.belremex.framework.core.common.tools.DateTimeUtil
import com.belremex.framework.ui.android.CCCApplication
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * The implementation for this interface is responsible for authenticating the user strictly
 * through the REST APIs.
 *
 * @property isSessionExpired boolean value indicating if session is expired
 * @property lastAuthenticationTimeStamp last authentication timestamp
 *
 * @constructor injects authentication Api, authentication response provider, user credential service,
 * authorization service, Okta service, application install service and the application.
 */
class AuthenticationServiceImpl @Inject constructor(
    private val authenticationRestApi : AuthenticationRestApi,
    private val authenticationResponseProvider: AuthenticationResponseProvider,
    private val userCredentialService: UserCredentialService,
    private val authorizationService: AuthorizationService,
    private val oktaService: IOktaService,
    private val applicationInstallService: ApplicationInstallService,
    @ForApplication
    private val app: CCCApplication) : AuthenticationService{

    private var isSessionExpired: Boolean = false
    private var lastAuthenticationTimeStamp : Date? = null

    /**
     * This method is used to clear the cached credentials.
     * Removes the stored credentials and the cached authentication response, and clears the Okta service.
     * @return the result of removing the stored credentials, or false if clearing failed
     */
    override fun clearCachedCredentials(): Boolean {
        try {
            val cleared = userCredentialService.removeCredentials()
            authenticationResponseProvider.clear()
            // Blocks the calling thread until the Okta state is cleared, so callers on the main
            // thread wait for it.
            runBlocking {
                oktaService.clearAsync()
            }

            // The result reflects only the credential removal; provider and Okta clearing report
            // nothing, and any exception from the three steps yields false.
            return cleared
        }
        catch (ex: Exception) {
            Tracer.traceError(ex, "failed to clear cached credentials")
            return false
        }
    }

    /**
     * This method is used to check whether re-authentication is required
     * @return true indicating whether re-authentication is required
     */
    override val isAuthenticationRequired: Boolean get() {
        // The inner result means "not required"; expired session, missing response and no login
        // today all map to false here, so the negated return reports re-authentication as
        // required.
        val authenticationNotRequired =
            when {
                isSessionExpired -> {
                    false
                }
                else -> {
                    val response = authenticationResponseProvider.getAuthenticationResponse()
                    when {
                        response == null -> {
                            Tracer.traceDebug("re-authentication required, authentication response is null")
                            false
                        }
                        // Returns true directly instead of feeding the negation; this is
                        // consistent because an expired response also means authentication is
                        // required.
                        hasAuthenticationResponseExpired(response) -> {
                            // re-authentication is required, the last response is over 24hrs old
                            return true
                        }
                        !didAuthenticateToday() -> {
                            Tracer.traceDebug("re-authentication required, user has not authenticated today.")
                            false
                        }
                        else -> {
                            true
                        }
                    }
                }
            }
        // authentication is not required if the credentials have not expired and the user logged in today
        return !authenticationNotRequired
    }

    /**
     * This method takes care of the authentication request asynchronously
     *
     * @param authenticationRequest the request object containing the credentials and features
     * @return the authentication response upon client request for authentication
     */
    override suspend fun authenticateAsync(authenticationRequest: AuthenticationRequest?): AuthenticationResponse? {
        val result = authenticationRestApi.authenticateAsync(authenticationRequest)
        handleAuthenticationResult(result)
        return result.response
    }

    /**
     * Handles the authentication result of the authentication request
     *
     * @param apiResult the result of the authentication request
     */
    private suspend fun handleAuthenticationResult(apiResult: ApiResult<AuthenticationResponse?>?) {
        // A successful result received while the app is in the background is ignored: no
        // timestamp, cached response or stored credentials are updated, so the next check still
        // asks for authentication.
        if (!apiResult!!.hasError() && apiResult.response != null && app.isInForeground()) {
            // Stamping the time and clearing the expired flag first means a later check sees a
            // fresh login for today, even if the feature check below then throws.
            lastAuthenticationTimeStamp = Date()
            setSessionExpired(false)
            val authResponse = apiResult.response!!
            authenticationResponseProvider.setAuthenticationResponse(authResponse)
            // Only the user name is stored; the password slot is an empty string.
            userCredentialService.storeCredentials(UserCredential(authResponse.userName, ""))
            for (location in authResponse.repairFacilities) {
                // A facility id of 0 is only traced, not rejected, so the response is still cached
                // with it.
                if (location.id == 0) {
                    Tracer.traceError(CCCException("Invalid repair facility Id"), "Repair Facility ID is 0 for $location.name")
                }
            }

            // verify user feature code authorizations
            val unauthorizedAccessResult = verifyRequiredFeatures()
            // The feature check runs after the response and credentials are cached, so an
            // unauthorized user still leaves them stored when the exception is thrown.
            if (unauthorizedAccessResult?.errorMessage != null) {
                val errorMsg = unauthorizedAccessResult.errorMessage!!
                Tracer.traceDebug("onUnauthorizedAccess->$errorMsg")
                throw CCCUnauthorizedException(errorMsg)
            }
        }
    }

    /**
     *  Sets the session expired status
     *
     *  @param isExpired Boolean value to set session expired status
     */
    override fun setSessionExpired(isExpired: Boolean) {
        isSessionExpired = isExpired
    }

    /**
     *  This method is used to check if user has authenticated today
     *
     *  @return true in indicating user has authenticated today.
     */
    override fun didAuthenticateToday(): Boolean {
        // With no successful login in this instance, the user is treated as not having
        // authenticated today.
        val lastAuthenticationTimeStamp = this.lastAuthenticationTimeStamp ?: return false
        // Comparing dates with the time stripped means a login at 23:59 no longer counts after
        // midnight.
        val dateAuthenticated = DateTimeUtil.getDateWithoutTime(lastAuthenticationTimeStamp);
        val dateNow = DateTimeUtil.getDateWithoutTime(Date())

        return dateNow.compareTo(dateAuthenticated) == 0
    }

    /**
     * This method is used to perform logout operation for user asychronously.
     *
     * @return logout response
     */
    override suspend fun logoutAsync(): LogoutResponse {
        val credentials = userCredentialService.getCredentials()
        if( credentials == null) {
            throw LogoutError("Unable to logout user without valid credentials")
        }

        val username = credentials.username
        val appInstallId = applicationInstallService.appInstallationID

        val request = LogoutRequest(username, appInstallId)

        val result = authenticationRestApi.logoutAsync(request)

        // Checks run in order: an API error, then a missing response, then a response with
        // loggedOut false each throw LogoutError, so only a confirmed logout is returned.
        if(result.hasError()) {
            throw LogoutError(result.errorMessage ?: "Failed to logout user")
        }

        if(result.response == null) {
            throw LogoutError("Invalid response when attempting logout")
        }

        if(!result.response!!.loggedOut) {
            throw LogoutError("Attempt to logout user was not successful.  Username=${credentials?.username}" +
                    ", AppInstallID=${applicationInstallService.appInstallationID}")
        }

        return result.response!!
    }

    /**
     * Verifies required feature codes
     *
     * @return result if feature authorizations does not pass
     */
    private fun verifyRequiredFeatures() : ApiResult<AuthenticationResponse>? {
        // A user holding feature code "CMPST" is refused; the error result carries an unknown
        // error source and a message that the caller turns into an unauthorized exception.
        if(authorizationService.hasFeatureCode("CMPST")) {
            // Comp-Est login is not supported
            val apiResult = ApiResult<AuthenticationResponse>()
            apiResult.response = AuthenticationResponse()
            apiResult.response!!.serverErrorSource = AuthenticationErrorSource.AUTHENTICATION_ERROR_SOURCE_UNKNOWN
            apiResult.errorMessage = "Comp-Est login not supported."
            return apiResult
        }

        return null
    }

    /**
     *  This method is used to check if the authentication response has expired
     *
     *  @param authResponse the authentication response to be checked
     *
     *  @return true if the authentication response has expired
     */
    private fun hasAuthenticationResponseExpired(authResponse: AuthenticationResponse) : Boolean {
        // Any positive whole-day difference counts as expired, so the rule is based on calendar
        // days between the two dates as computed by daysBetween.
        if ( DateTimeUtil.daysBetween(Date(), authResponse.createDateTime) > 0) {
            Tracer.traceDebug("re-authentication required, last authentication response is over 24 hrs old.");
            return true;
        }
        return false;
    }
}

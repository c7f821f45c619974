package com.belremex.cccone.app.startup

import android.content.Context

import com.belremex.cccone.app.CCCOneApplication
import com.belremex.cccone.domainobjects.authentication.defaultRepairFacility
import com.belremex.cccone.modules.authentication.AuthenticationResponseProvider
import com.belremex.cccone.services.authentication.AuthenticationService
import com.belremex.cccone.services.passcode.PasscodeService
import com.belremex.cccone.services.userCredentials.UserCredentialService
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.android.configuration.ApplicationSettingsService

import javax.inject.Inject

class AppStartupUtil @Inject constructor(
    @ForApplication private val context: Context,
    private val passcodeService: PasscodeService,
    private val authenticationService: AuthenticationService,
    private val applicationSettingsService: ApplicationSettingsService,
    private val authenticationResponseProvider: AuthenticationResponseProvider,
    private val userCredentialService: UserCredentialService
) {
    /**
     * Full login is needed when either the passcode or the stored credentials are missing.
     */
    fun isLoginRequired(): Boolean {
        return !passcodeService.passcodeExists() ||
                userCredentialService.getCredentials() == null
    }

    /**
     * Whether pin login is required on app launch
     *
     * @return true if pin login required
     */
    fun isPinLoginRequired(): Boolean =
        !passcodeService.hasPinLoggedIn() ||
                !authenticationService.didAuthenticateToday() ||
                authenticationResponseProvider.authenticationResponse == null ||
                shouldLoadAppData()

    /**
     * Do we need to load search results, etc?  This will be the case if we
     * logged in with the passcode but biometric setup has not run yet, or if
     * the cached search results are not valid
     *
     * @return true if we should request the app data load
     */
    private fun shouldLoadAppData(): Boolean =
        (passcodeService.hasPinLoggedIn() && !(applicationSettingsService.getSetting("DidRunBiometricSetup.settingKey", false) as Boolean)) || !isSearchResultsValid()

    /**
     * Is the cached workfile search result set of the default repair facility
     * valid?
     */
    private fun isSearchResultsValid(): Boolean {
        // Without an authentication response there is no default repair facility to check, so the
        // cache counts as invalid.
        val authenticationResponse =
            authenticationResponseProvider.authenticationResponse
        if (authenticationResponse != null) {
            val repairFacility = authenticationResponse.defaultRepairFacility

            val searchService = CCCOneApplication.getCCCOneApplication(context).getWorkfileSearchService()
            // A missing search service or missing cached results for the default facility both
            // count as invalid.
            if (searchService?.getCachedSearchResults(repairFacility.id) != null) {
                return true
            }
        }

        return false
    }

}

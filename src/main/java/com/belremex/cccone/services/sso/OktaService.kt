/*
 * Wraps Okta sign-in behind IOktaService. Construction registers the service on the Otto bus and
 * reads the selected environment's Okta config. It then blocks until initialization points token
 * storage at the injected preferences, swaps the Okta cache, and builds the OIDC client and
 * credential source inside OktaCredentialBootstrap. Every sign-in, sign-out, refresh and expiry
 * check goes through the bootstrap's current client and default credential. Sign-in and refresh
 * post events on the main thread, and an environment change rebuilds the bootstrap.
 */
package com.belremex.cccone.services.sso

import android.content.Context
import android.content.SharedPreferences

import com.belremex.cccone.app.okta.CredentialTokenStorage
import com.belremex.cccone.app.okta.DefaultCredentialSharedPrefs
import com.belremex.cccone.events.SSOTokenRefreshed
import com.belremex.cccone.events.UserSignedInEvent
import com.belremex.cccone.xrfmobile.services.environment.EnvironmentSetting
import com.belremex.cccone.xrfmobile.services.environment.IEnvironmentSettingsService
import com.belremex.cccone.xrfmobile.services.environment.OktaConfig
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.android.net.DeviceOfflineException
import com.belremex.framework.core.android.net.NetworkConnectivityService
import com.belremex.framework.core.common.api.Tracer
import com.okta.authfoundation.AuthFoundationDefaults
import com.okta.authfoundation.client.IdTokenValidator
import com.okta.authfoundation.client.OidcClient
import com.okta.authfoundation.client.OidcClientResult
import com.okta.authfoundation.client.OidcConfiguration
import com.okta.authfoundation.client.SharedPreferencesCache
import com.okta.authfoundation.credential.Credential
import com.okta.authfoundation.credential.CredentialDataSource
import com.okta.authfoundation.credential.CredentialDataSource.Companion.createCredentialDataSource
import com.okta.authfoundation.credential.Token
import com.okta.authfoundation.credential.TokenType
import com.okta.webauthenticationui.WebAuthenticationClient.Companion.createWebAuthenticationClient
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import okhttp3.HttpUrl.Companion.toHttpUrl

@Singleton
class OktaService @Inject constructor(
  @ForApplication private val context: Context,
  private val networkConnectivityService: NetworkConnectivityService,
  private val credentialTokenStorage: CredentialTokenStorage,
  private val environmentSettingsService: IEnvironmentSettingsService,
  private val eventBus: Bus,
  @DefaultCredentialSharedPrefs private val defaultSharedPrefsProvider: Provider<SharedPreferences>

  ) : IOktaService {

  /**
   * Replaced on every environment change; sign-in and sign-out read their redirect URIs from it,
   * so they follow the most recently selected environment.
   */
  private var oktaConfig: OktaConfig
  /**
   * Seeded at initialization from whether a stored token exists, set true on successful login and
   * false after browser logout; only signoutAsync reads it.
   */
  private var isSignedIn = false

  init {

    eventBus.register(this)

    oktaConfig = environmentSettingsService.selectedEnvironment.oktaConfigInfo

    // Blocks the constructing thread until the credential bootstrap is built and the stored
    // credential has been loaded.
    runBlocking {
      initializeAsync()
    }
  }

  /**
   * Always asks the bootstrap rather than caching, so after a reset callers get the credential for
   * the new environment.
   */
  private suspend fun getDefaultCredential() : Credential {
    return OktaCredentialBootstrap.defaultCredential()
  }

  private val oidcClient : OidcClient
    get(){
      return OktaCredentialBootstrap.oidcClient
    }

  override suspend fun getCachedTokenAsync() : Token? {
    return  getDefaultCredential().token
  }

    /**
     * Otto subscriber for environment changes; the bootstrap is reset before being rebuilt from
     * the new config.
     */
    @Subscribe
    fun onSelectedEnvironmentChanged(environmentSetting: EnvironmentSetting) {
        // If the environment is changed after initialization, the credential
        // bootstrap must be re-initialized with the new environment's Okta config
        try {

            oktaConfig = environmentSetting.oktaConfigInfo
            OktaCredentialBootstrap.reset()
            initializeCredentialBootstrap()
        } catch (e: Exception) {
            // Failures are traced and swallowed, so oktaConfig already holds the new environment
            // even if the rebuild failed.
            Tracer.traceError(e, "failed to re-initialize the Okta Credential bootstrap after changing active environment")
        }
    }

  override suspend fun isTokenExpiredAsync() : Boolean {
    val token = getDefaultCredential().token
    // No stored token or no access token counts as expired, with no network call.
    val accessToken = token?.accessToken ?: return true

    // Introspection asks the authorization server whether the token is still active; getOrThrow
    // turns an error result into an exception instead of reporting the token as expired.
    val introspectionResult = oidcClient.introspectToken(
      tokenType = TokenType.ACCESS_TOKEN, token = accessToken)

    return !introspectionResult.getOrThrow().active
  }

  override suspend fun startSigninFlowAsync(context: Context): Token {

    // Checked before opening the browser so an offline device fails fast with
    // DeviceOfflineException.
    if (!networkConnectivityService.isDeviceOnline()) {
      throw DeviceOfflineException()
    }

    val client = oidcClient.createWebAuthenticationClient()
    val result = client.login(context, oktaConfig.signinRedirectUri)

    when(result) {
      is OidcClientResult.Success -> {
        isSignedIn = true

        val token = result.result

        val credential = getDefaultCredential()
        // Persists the new token through the credential data source built over
        // credentialTokenStorage.
        credential.storeToken(token)

        Tracer.traceInfo( "Okta token stored")

        // Otto's default bus enforces the main thread, so the post is switched to
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
          eventBus.post(UserSignedInEvent(token))
        }

        return token
      }
      is OidcClientResult.Error -> {
        // Only an ID-token validation error whose message exactly equals
        // OKTA_INVALID_DATE_TIME_ERROR is reported as a device clock problem; any other error
        // becomes a generic SSOError.
        if (result.exception is IdTokenValidator.Error
          && result.exception.localizedMessage == OKTA_INVALID_DATE_TIME_ERROR
        ) {
          throw SSOInvalidDateTimeError(result.exception, SSO_INVALID_DATE_TIME_ERROR_MSG)
        } else {
          throw SSOError(result.exception, "Okta sign-in failed")
        }
      }
    }
  }

  override suspend fun signoutAsync(context: Context) : Boolean {
    // Without a recorded sign-in the call returns false and touches neither the network nor the
    // browser.
    if (!isSignedIn) {
      Tracer.traceWarning( "Attempting to sign-out of Okta without being first signed in not allowed")
      return false
    }

    if (!networkConnectivityService.isDeviceOnline()) {
      throw DeviceOfflineException()
    }

    val credential = getDefaultCredential()

    // The raw ID token is passed to the browser logout as the hint identifying the session to end.
    val idToken = credential.idToken() ?: throw SSOError(null, "ID Token is missing")
    val client = oidcClient.createWebAuthenticationClient()

    when (val result = client.logoutOfBrowser(
      context,
      oktaConfig.signoutRedirectUri,
      idToken.rawValue)) {
      is OidcClientResult.Success -> {
        isSignedIn = false

        // Remove all tokens from storage
        val signedOutCredential  = getDefaultCredential()
        // Deleting the default credential removes its stored tokens, so the next
        // getCachedTokenAsync returns null.
        signedOutCredential.delete()

        Tracer.traceInfo("Okta credential removed")

        return true
      }
      is OidcClientResult.Error -> {
        throw SSOError(result.exception, "Okta sign-out failed")
      }
    }
    return false
  }

  override suspend fun refreshTokenAsync() : Token {
    val credential = getDefaultCredential()

    // Uses the credential's stored refresh token; on success the credential holds the new token,
    // which is also returned.
    when (val result = credential.refreshToken()) {
      is OidcClientResult.Success -> {
        val refreshedToken = result.getOrThrow()
        withContext(Dispatchers.Main) {
          eventBus.post(SSOTokenRefreshed(refreshedToken))
        }
        return refreshedToken
      }
      is OidcClientResult.Error -> {
        if (result.exception is IdTokenValidator.Error
          && result.exception.localizedMessage == OKTA_INVALID_DATE_TIME_ERROR
        ) {
          throw SSOInvalidDateTimeError(result.exception, SSO_INVALID_DATE_TIME_ERROR_MSG)
        } else {
          throw SSOError(result.exception, "Refresh token failed")
        }
      }
    }
  }

  /**
   * Removes stored tokens locally only: no browser logout and no change to isSignedIn.
   */
  override suspend fun clearAsync() {
    val credential = getDefaultCredential()
    credential.delete()
  }

  override fun isSSOEnabled(): Boolean =
    true

  companion object {

    /**
     * Okta's message when the ID token fails the exp claim check
     */
    const val OKTA_INVALID_DATE_TIME_ERROR = "The current time MUST be before the time represented by the exp Claim."
    const val OKTA_INVALID_GRANT_ERROR = "invalid_grant"
    const val SSO_INVALID_DATE_TIME_ERROR_MSG = "The device date/time is invalid, please ensure your clock is correct"
  }

  override suspend fun initializeAsync() {

    // The constructor already runs initialization, so later explicit calls return immediately.
    if (initialized) return

    // Point the token storage at the injected shared preferences
    val preferences = defaultSharedPrefsProvider.get()
    credentialTokenStorage.setSharedPreferences(preferences)
    // Replace Okta's default cache with a shared preferences cache
    AuthFoundationDefaults.cache = SharedPreferencesCache.create(context)

    initializeCredentialBootstrap()

    // Set initial sign in state
    val credential = getDefaultCredential()
    // Sign-in state depends only on whether a token is stored, not on whether it is still valid.
    isSignedIn = null != credential.token

    initialized = true
  }

  private fun initializeCredentialBootstrap() {
    val configuration = OidcConfiguration(oktaConfig.clientId, oktaConfig.scopes)

    val client = OidcClient.createFromDiscoveryUrl(
      configuration,
      "${oktaConfig.issuer}/.well-known/openid-configuration".toHttpUrl())

    val source: CredentialDataSource = client.createCredentialDataSource(credentialTokenStorage)

    // Replaces the bootstrap's data source, which getDefaultCredential and the oidcClient getter
    // then read from.
    OktaCredentialBootstrap.initialize(source)
  }

  private var initialized = false
}

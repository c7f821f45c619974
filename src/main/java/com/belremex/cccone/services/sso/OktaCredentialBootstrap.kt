/*
 * Lazily resolves one Okta credential from the source set by initialize, then caches it.
 * defaultCredential serializes the lookup behind a Mutex, so callers running at the same time get
 * the same instance. reset clears both the cached credential and the source.
 */
package com.belremex.cccone.services.sso

import com.okta.authfoundation.InternalAuthFoundationApi
import com.okta.authfoundation.client.OidcClient
import com.okta.authfoundation.credential.Credential
import com.okta.authfoundation.credential.CredentialDataSource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the Okta credential source of the selected environment and the app's one (default)
 * credential. initialize must be called before use; reset drops both so another environment can
 * be initialized.
 */
object OktaCredentialBootstrap {

    private var credentialDataSource: CredentialDataSource? = null
    private var defaultCredential: Credential? = null
    /**
     * Held only around the credential lookup. initialize, reset and oidcClient do not take it.
     */
    private val defaultCredentialLock = Mutex()

    fun initialize(credentialDataSource: CredentialDataSource) {
        this.credentialDataSource = credentialDataSource
    }

    @OptIn(InternalAuthFoundationApi::class)
    val oidcClient: OidcClient
        get() = requireNotNull(credentialDataSource) { "OktaCredentialBootstrap is not initialized" }.oidcClient

    /**
     * The first stored credential, or a new empty one when none is stored.
     */
    suspend fun defaultCredential(): Credential {
        return defaultCredentialLock.withLock {
            val source = requireNotNull(credentialDataSource) { "OktaCredentialBootstrap is not initialized" }
            // A cached credential is returned without touching the source. Otherwise the first
            // listed credential is used, or a new one is created if the list is empty, and the
            // result is cached for later calls.
            defaultCredential
                ?: (source.listCredentials().firstOrNull() ?: source.createCredential())
                    .also { defaultCredential = it }
        }
    }

    /**
     * After this, oidcClient and defaultCredential throw until initialize is called again.
     */
    fun reset() {
        credentialDataSource = null
        defaultCredential = null
    }
}

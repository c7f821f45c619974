package com.belremex.cccone.modules.authentication;

import android.content.Context;

import com.belremex.cccone.domainobjects.AuthenticationResponse;
import com.belremex.framework.core.android.base.ForApplication;
import com.belremex.framework.core.android.tools.ContractUtils;
import com.belremex.framework.core.common.caching.SecureFileSystemCache;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides access to the AuthenticationResponse
 */
@Singleton
public class AuthenticationResponseProviderImpl implements AuthenticationResponseProvider {

    /** The secure file system cache. */
    private final SecureFileSystemCache<AuthenticationResponse> secureFileSystemCache;
    /** A cache store used to store the authentication response. */
    private static final String CACHE_NAME = "Private";
    /** A cache key. */
    private static final String CACHE_KEY = "AuthenticationResponse";

    /** The authentication response. */
    private AuthenticationResponse authenticationResponse;

    /**
     * Accepts an existing cache, unlike the injected constructor, which creates its own under
     * CACHE_NAME.
     */
    protected AuthenticationResponseProviderImpl(SecureFileSystemCache secureFileSystemCache) {
        this.secureFileSystemCache = secureFileSystemCache;
    }

    /**
     * Inject the Application context for cache.
     * @param context The application context.
     */
    @Inject
    public AuthenticationResponseProviderImpl(@ForApplication Context context) {
        this.secureFileSystemCache = new SecureFileSystemCache<>(context, CACHE_NAME);
    }

    @Override
    public void setAuthenticationResponse(AuthenticationResponse authenticationResponse) {
        this.authenticationResponse = authenticationResponse;
        // The memory copy is updated first, then the cache entry is replaced.
        this.secureFileSystemCache.put(CACHE_KEY, authenticationResponse);
    }

    @Override
    public AuthenticationResponse getAuthenticationResponse() {
        // A null field here means nothing has been set or loaded yet; the cache is read once and
        // the result kept in memory.
        if (this.authenticationResponse == null) {
            // pull from cache
            authenticationResponse= secureFileSystemCache.get(AuthenticationResponse.class, CACHE_KEY);
        }
        return this.authenticationResponse;
    }

    @Override
    public AuthenticationResponse requireAuthenticationResponse() {
        // Fails instead of returning null when neither memory nor the cache holds a response.
        return ContractUtils.requireNotNull(this.getAuthenticationResponse());
    }

    @Override
    public boolean clear() {
        // Both the in-memory response and the cached entry are removed.
        this.authenticationResponse = null;
        return this.secureFileSystemCache.remove(CACHE_KEY);
    }
}

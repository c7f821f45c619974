package com.belremex.cccone.modules.authentication;

import com.belremex.cccone.domainobjects.AuthenticationResponse;

/**
 * Holds the current authentication response, with a copy kept in memory and another in a secure
 * cache.
 */
public interface AuthenticationResponseProvider {

    /**
     * Stores the authentication response in the secure cache
     */
    void setAuthenticationResponse(AuthenticationResponse authenticationResponse);

    /**
     * Pulls the authentication response from memory, or from the secure cache
     */
    AuthenticationResponse getAuthenticationResponse();

    /**
     * Returns the authentication response, requiring it to be present.
     */
    AuthenticationResponse requireAuthenticationResponse();

    /**
     * Removes the cached entry and returns the cache's result for that removal.
     */
    boolean clear();
}

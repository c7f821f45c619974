/*
 * Immutable event wrapping an AuthenticationResponse; the final field is set once in the
 * constructor and subscribers read it through the getter.
 */
package com.belremex.cccone.events;

import com.belremex.cccone.domainobjects.AuthenticationResponse;

public class UserAuthenticatedEvent {
    private final AuthenticationResponse authenticationResponse;

    public UserAuthenticatedEvent(AuthenticationResponse authenticationResponse) {
        this.authenticationResponse = authenticationResponse;
    }

    public AuthenticationResponse getAuthenticationResponse() {
        return authenticationResponse;
    }
}

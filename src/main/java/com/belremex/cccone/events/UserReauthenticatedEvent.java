/*
 * Immutable event wrapping an AuthenticationResponse, identical in shape to UserAuthenticatedEvent
 * but a separate type, so the two can be handled separately.
 */
package com.belremex.cccone.events;

import com.belremex.cccone.domainobjects.AuthenticationResponse;

public class UserReauthenticatedEvent {
    private final AuthenticationResponse authenticationResponse;

    public UserReauthenticatedEvent(AuthenticationResponse authenticationResponse) {
        this.authenticationResponse = authenticationResponse;
    }

    public AuthenticationResponse getAuthenticationResponse() {
        return authenticationResponse;
    }
}

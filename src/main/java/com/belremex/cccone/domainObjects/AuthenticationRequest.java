/*
 * Carries the client info, notification token and installation ID as one request object; the
 * constructor stores the three given references unchanged, nulls included.
 */
package com.belremex.cccone.domainobjects;

import com.belremex.cccone.domainObjects.rfcloud.ClientInfo;

public class AuthenticationRequest {

    public ClientInfo clientInfo;
    public String notificationToken;
    public String installationId;

    public AuthenticationRequest(ClientInfo clientInfo, String notificationToken, String installationId) {

        this.clientInfo = clientInfo;
        this.notificationToken = notificationToken;
        this.installationId = installationId;
    }
}

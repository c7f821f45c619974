/*
 * Builds login requests from the injected client info, the push-notification token and the app
 * installation ID.
 */
package com.belremex.cccone.services.authentication

import com.belremex.cccone.domainObjects.rfcloud.ClientInfo
import com.belremex.cccone.domainobjects.AuthenticationRequest
import com.belremex.cccone.services.appInstall.ApplicationInstallService
import com.belremex.cccone.services.notification.IBackgroundPushNotificationService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticationRequestFactory @Inject constructor(private val clientInfo: ClientInfo, private val appInstallService: ApplicationInstallService, private val pushNotificationService: IBackgroundPushNotificationService) {
    fun create(): AuthenticationRequest {
        // The token and the ID are read on every create call rather than stored, so a token that
        // changes later appears in the next request.
        val token = pushNotificationService.notificationToken
        return AuthenticationRequest(clientInfo, token, appInstallService.appInstallationID)
    }
}

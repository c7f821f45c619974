/*
 * Serializable payload carrying username, password, client details, an installation identifier and
 * a notification token for one authentication call.
 */
package com.belremex.cccone.domainObjects.rfcloud.authentication

import com.belremex.cccone.domainObjects.rfcloud.ClientInfo
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationRequest(
    val username: String,
    val password: String,
    val clientInfo: ClientInfo,
    val installationID: String,
    val notificationToken: String,
)

/*
 * Serializable holder pairing a numeric user ID with a session key string.
 */
package com.belremex.cccone.domainObjects.rfcloud.authentication

import kotlinx.serialization.Serializable

@Serializable
data class UserCredential(
    val userID: Long,
    val sessionKey: String,
)

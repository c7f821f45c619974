package com.belremex.cccone.domainobjects.authentication

/**
 * API response for LogoutRequest
 */
class LogoutResponse (
        val loggedOut: Boolean
)

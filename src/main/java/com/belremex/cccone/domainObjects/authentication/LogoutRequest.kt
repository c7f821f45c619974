package com.belremex.cccone.domainobjects.authentication

/**
 * Information supplied to the logout api
 */
class LogoutRequest (
        val userName: String,           //!< The user's user name or login ID
        val installationId: String         //!< The workstation's unique ID
)

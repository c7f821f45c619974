package com.belremex.cccone.domainobjects.authentication

/**
 * Response object for OAuth login request
 */
data class OAuthResponse (var token_type: String, var access_token: String, var scope: String, var expires_in: Int)

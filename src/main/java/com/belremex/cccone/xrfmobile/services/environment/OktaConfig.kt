/*
 * Serializable Okta sign-in settings: redirect URIs, client id, issuer and one scopes string.
 */
package com.belremex.cccone.xrfmobile.services.environment

import kotlinx.serialization.Serializable

@Serializable
data class OktaConfig(
    val signinRedirectUri: String,
    val signoutRedirectUri: String,
    val clientId: String,
    val issuer: String,
    val scopes: String
)

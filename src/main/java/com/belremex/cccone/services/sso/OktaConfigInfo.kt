package com.belremex.cccone.services.sso

/**
 * Values for Okta sign-in and sign-out; scopes is one space-separated string, not a list.
 */
class OktaConfigInfo(
    /** The Client ID for your app */
    val clientId: String,
    /** The issuer endpoint of your authorization server */
    val issuer: String,
    /** The redirect scheme to which the OAuth 2.0 or OIDC provider should redirect after the user authenticates successfully */
    val signinRedirectUri: String,
    /** The redirect uri to sign the user out of the identity provider. */
    val signoutRedirectUri: String,
    /** A space-separated list of the scopes you request from the provider */
    val scopes: String
)

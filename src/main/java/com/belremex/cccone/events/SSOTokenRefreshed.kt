/*
 * Event carrying the Okta token produced after an SSO token refresh.
 */
package com.belremex.cccone.events

import com.okta.authfoundation.credential.Token

class SSOTokenRefreshed(val token: Token)

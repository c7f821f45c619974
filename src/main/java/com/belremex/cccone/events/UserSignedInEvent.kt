/*
 * Event carrying the Okta token obtained when a user signs in.
 */
package com.belremex.cccone.events

import com.okta.authfoundation.credential.Token

class UserSignedInEvent(val token: Token)

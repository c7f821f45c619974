/*
 * An SSOError subtype whose cause must be a non-null Exception.
 */
package com.belremex.cccone.services.sso

class SSOInvalidDateTimeError(error: Exception, message:String): SSOError(error, message)

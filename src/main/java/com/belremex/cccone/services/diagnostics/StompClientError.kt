/*
 * Extends Error, not Exception, so catch blocks for Exception do not catch it.
 */
package com.belremex.cccone.services.diagnostics

open class StompClientError(message: String, innerError: Throwable? = null) : Error(message, innerError)

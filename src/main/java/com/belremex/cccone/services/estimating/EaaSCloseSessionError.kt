package com.belremex.cccone.services.estimating

/**
 * Closing the estimating session failed, or there was no session to close.
 */
class EaaSCloseSessionError(message: String, ex: Exception): EaaSError(message, ex)

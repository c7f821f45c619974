package com.belremex.cccone.services.estimating

/**
 * The estimating session is no longer valid on the service (ERR-1109).
 */
class EaaSInvalidSessionError(message: String, ex: Exception): EaaSError(message, ex)

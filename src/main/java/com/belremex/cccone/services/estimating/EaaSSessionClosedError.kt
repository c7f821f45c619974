package com.belremex.cccone.services.estimating

/**
 * The estimating session was asked to save while no session is open.
 */
class EaaSSessionClosedError(message: String, ex: Exception): EaaSError(message, ex)

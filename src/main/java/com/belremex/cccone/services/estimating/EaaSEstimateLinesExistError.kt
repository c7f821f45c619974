package com.belremex.cccone.services.estimating

/**
 * The service refused the request because the estimate already has lines (ERR-1214).
 */
class EaaSEstimateLinesExistError(message: String, ex: Exception): EaaSError(message, ex)

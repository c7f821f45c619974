package com.belremex.cccone.rfmobilex.tlvaluation.service

import com.belremex.cccone.rfmobilex.tlvaluation.domainObjects.TLValuationRequest

/**
 * Returns the valuation request. Currently always returns null.
 */
internal suspend fun fetchValuationRequest(): TLValuationRequest? {
    // Callers must treat null as "no request", since this function never produces one.
    return null
}

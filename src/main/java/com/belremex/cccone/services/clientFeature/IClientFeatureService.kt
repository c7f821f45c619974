/*
 * Contract for asking whether a client feature, given by its code, is enabled.
 */
package com.belremex.cccone.services.clientFeature

interface IClientFeatureService {
    fun isClientFeatureEnabled(featureCode: String): Boolean
}

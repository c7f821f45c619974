package com.belremex.cccone.domainobjects

import java.io.Serializable

/**
 * Data class representing a feature associated with a client.
 *
 * Uniquely identifies a feature using a GUID string.
 *
 * @property clientFeatureGuid [String] Unique identifier for the client feature.
 */
data class ClientFeature(val clientFeatureGuid: String) : Serializable {
    /**
     * Changing serialVersionUID makes previously serialized ClientFeature instances fail to
     * deserialize with an InvalidClassException.
     */
    companion object {
        /**
         * Serial version UID for maintaining compatibility across versions.
         */
        @JvmStatic
        val serialVersionUID: Long = 33215621L
    }
}

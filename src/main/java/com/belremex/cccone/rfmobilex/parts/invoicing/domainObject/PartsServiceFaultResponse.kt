/*
 * Decodes a parts-service fault body into its wrapper, returning null instead of throwing when the
 * text won't parse.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.domainObject

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * A fault wrapper response coming from parts service calls
 */
@Serializable
data class PartsServiceFaultResponse(val fault: PartsServiceFault) {
    companion object {
        fun fromJson(value: String): PartsServiceFaultResponse? {
            // Lenient mode accepts relaxed JSON, such as unquoted strings.
            val json = Json { isLenient = true }

            return try {
                // The nullable serializer turns a literal JSON null into null.
                json.decodeFromString(serializer().nullable, value)
            } catch (exception: Exception) {
                null
            }
        }
    }
}

/*
 * Maps enum constants to and from their string rawValue for kotlinx serialization, using a string
 * primitive descriptor under the given serial name. Serializing writes the constant's rawValue.
 * Deserializing reads a JSON element and scans the values array for a matching rawValue, tracing
 * and throwing when none matches.
 */
package com.belremex.cccone.xrfmobile.core.serialization

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

/**
 * This is the logic used for Kotlin Serialization to know how to serialize and
 * deserialize an enum. Enums should have a rawValue.
 */
internal open class StringEnumSerializer<T: Enum<T>>(serialName: String, private val values: Array<T>) : KSerializer<T> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) {
        @Suppress("UNCHECKED_CAST")
        encoder.encodeString((value as RawRepresentable<String>).rawValue)
    }

    override fun deserialize(decoder: Decoder): T {
        // Any non-JSON decoder fails here with IllegalArgumentException.
        require(decoder is JsonDecoder)

        // jsonPrimitive throws for objects or arrays, and content gives a number's text, so 3 is
        // matched as "3".
        val string = decoder.decodeJsonElement().jsonPrimitive.content

        // The first match in values order wins, so a duplicate rawValue always resolves to the
        // earlier constant.
        for (item in values) {
            @Suppress("UNCHECKED_CAST")
            if ((item as RawRepresentable<String>).rawValue == string) {
                return item
            }
        }

        tracerX.traceError(
            "Unsupported Enum Type encountered.",
            CCCException("Enum value ($string) not found for Type ($this)"))

        // Unknown values are traced and rejected with a SerializationException
        throw SerializationException("Enum value ($string) not found for Type ($this)")
    }

    /**
     * Used in the error messages to name the type, so a serial name of Color reads as
     * EnumSerializer<Color>.
     */
    override fun toString(): String {
        return "kotlinx.serialization.internal.EnumSerializer<${descriptor.serialName}>"
    }
}

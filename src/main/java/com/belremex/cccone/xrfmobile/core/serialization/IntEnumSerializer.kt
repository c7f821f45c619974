/*
 * Maps enum constants to and from JSON integers through their RawRepresentable<Int> rawValue. The
 * casts are unchecked, so every constant in values must implement RawRepresentable<Int>, or a
 * ClassCastException follows. Decoding works only with a JsonDecoder. An unknown integer is traced
 * as an error and then resolves to the constant whose rawValue is -1, if there is one.
 */
package com.belremex.cccone.xrfmobile.core.serialization

import com.belremex.cccone.xrfmobile.core.enum_.RawRepresentable
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

@Suppress("UNCHECKED_CAST")
open class IntEnumSerializer<T : Enum<T>>(
    serialName: String,
    private val values: Array<T>
) : KSerializer<T> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeInt((value as RawRepresentable<Int>).rawValue)
    }

    override fun deserialize(decoder: Decoder): T {
        // A non-JSON decoder fails here with IllegalArgumentException before anything is read.
        require(decoder is JsonDecoder)
            val intValue = decoder.decodeJsonElement().jsonPrimitive.int

        // The fallback is found up front. When several constants share a raw value, the first in
        // array order wins for both lookups.
        val failSafe = values.firstOrNull() { (it as RawRepresentable<Int>).rawValue == -1 }
        val mapped = values.firstOrNull() { (it as RawRepresentable<Int>).rawValue == intValue }
        return if (mapped != null) {
            mapped
        } else {
            tracerX.traceError(
                message = "Unsupported Enum Type encountered.",
                ex = CCCException("Enum value ($intValue) not found for Type ($this)")
            )
            // Without a -1 constant, an unknown value such as 7 throws CCCException after the
            // error has been traced.
            return failSafe ?: throw CCCException("Enum value ($intValue) not found for Type ($this).  Add support for UnsupportedType(-1) to avoid this exception")
        }
    }

    /**
     * The error messages embed $this, so this text is what appears in traces.
     */
    override fun toString(): String = "kotlinx.serialization.internal.EnumSerializer<" + descriptor.serialName + ">"
}

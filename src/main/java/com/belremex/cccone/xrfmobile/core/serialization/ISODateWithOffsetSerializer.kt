/*
 * Reads a LocalDate from a JSON string that is either a plain ISO date or a full ISO date-time
 * with an offset. It always writes a plain ISO date. Any Throwable from the first parse triggers
 * the fallback.
 */
package com.belremex.cccone.xrfmobile.core.serialization

import kotlinx.datetime.LocalDate
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
@Serializer( forClass = LocalDate::class)
open class ISODateWithOffsetSerializer : KSerializer<LocalDate> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDate {
        val raw = decoder.decodeString()
        return try {
            LocalDate.Formats.ISO.parse(raw)
        } catch (_: Throwable) {
            // Only the date fields are kept as written, so the offset never moves the date across
            // midnight.
            DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET.parse(raw).toLocalDate()
        }
    }

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(value.format(LocalDate.Formats.ISO) )
    }
}

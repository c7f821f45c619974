/*
 * Reads a LocalDateTime from JSON strings with or without a UTC offset and always writes plain ISO
 * LocalDateTime text. A value read with an offset is therefore written back without it, and the
 * offset is never applied to the time fields.
 */
package com.belremex.cccone.xrfmobile.core.serialization

import kotlinx.datetime.LocalDateTime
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
@Serializer( forClass = LocalDateTime::class)
open class ISODateTimeWithOffsetSerializer : KSerializer<LocalDateTime> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDateTime {
        val raw = decoder.decodeString()
        return try {
            // The offset form is tried first. Its failure sends control to the plain ISO parse.
            DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET.parse(raw).toLocalDateTime()
        } catch (_: Exception) {
            // Handles strings without an offset. If this parse also fails, its exception reaches
            // the caller.
            LocalDateTime.parse(raw, LocalDateTime.Formats.ISO)
        }
    }

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        encoder.encodeString(value.format(LocalDateTime.Formats.ISO) )
    }
}

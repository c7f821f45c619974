/*
 * Decodes a LocalDateTime from a JSON string that must be an ISO date-time carrying a UTC offset.
 * The descriptor declares the value as a primitive string named LocalDateTime. A string without an
 * offset makes the parse throw, and no fallback format is tried.
 */
package com.belremex.cccone.xrfmobile.core.serialization

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LocalDateTime::class)
open class DateTimeSerializer(private val format: DateTimeFormat<LocalDateTime>) :
    KSerializer<LocalDateTime> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("LocalDateTime",
            PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDateTime {
        val s  = decoder.decodeString()
        // toLocalDateTime takes the date and time fields as written, so the offset is dropped
        // rather than used to shift the time.
        return DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET.parse(s).toLocalDateTime()
    }

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // Serialization is not supported; nothing is written.
    }
}

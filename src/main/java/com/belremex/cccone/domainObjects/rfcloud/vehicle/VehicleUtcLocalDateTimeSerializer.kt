package com.belremex.cccone.domainObjects.rfcloud.vehicle

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)

/*
    Only the date of the value matters; the time is always set to 12:00:00.000 (noon) UTC.
    Serialized as a UTC instant string, e.g. yyyy-mm-ddT12:00:00Z.
    Deserialization accepts an instant string or, failing that, an ISO local date-time string.
    */
object VehicleUtcLocalDateTimeSerializer : KSerializer<LocalDateTime> {
    override val descriptor: SerialDescriptor=
        PrimitiveSerialDescriptor("VehicleUtcLocalDateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LocalDateTime {
        val so = decoder.decodeString()
        return try {

            // An input with an offset keeps its UTC calendar date. For example, 23:30 at -05:00 is
            // 04:30 UTC, which falls on the next day.
            val dt = kotlin.time.Instant.parse(so)
            val ld = dt.toLocalDateTime(TimeZone.UTC)
            LocalDateTime(
                ld.date,
                LocalTime(12, 0,0)
            )
        } catch (e: Exception) {
            // This runs on any first-parse failure. If this parse also fails, its exception
            // propagates.
            val fixed = LocalDateTime.parse(so, LocalDateTime.Formats.ISO)
            LocalDateTime(
                fixed.date,
                LocalTime(12, 0,0)
            )
        }
    }

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // Only the date is kept; the time is fixed at noon UTC
        val dt = LocalDateTime(value.date, LocalTime(12, 0,0))
        // Noon UTC shows the same date at any offset from -12:00 up to, but not including, +12:00.
        val instant = dt.toInstant(TimeZone.UTC)
        encoder.encodeString(instant.toString())
    }
}

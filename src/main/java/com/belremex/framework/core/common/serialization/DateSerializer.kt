package com.belremex.framework.core.common.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Converts between a JSON date-time string and a [Date]. Dates are written in local time as
 * [serializeFormat]; reading accepts the [dateFormats], with or without an offset.
 */
class DateSerializer : JsonDeserializer<Date>, JsonSerializer<Date> {

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date {
        val dateString = jsonElement.asString
        // The first format that reads the whole string wins.
        for (format in dateFormats) {
            val parser = SimpleDateFormat(format, Locale.US)
            parser.isLenient = false
            val position = ParsePosition(0)
            val date = parser.parse(dateString, position)
            // SSS would read a fraction of one or two digits (.5) as a count of milliseconds; such
            // strings go on to the ISO parse below.
            if (date != null && position.index == dateString.length &&
                ("SSS" !in format || dateString.substringAfter('.').takeWhile { it.isDigit() }.length == 3)) {
                return date
            }
        }
        // ISO local date-times with up to nine fraction digits, as the shared code's kotlinx serializers write them
        try {
            return Date.from(java.time.LocalDateTime.parse(dateString).atZone(java.time.ZoneId.systemDefault()).toInstant())
        } catch (_: java.time.format.DateTimeParseException) {
        }
        // ISO date-times with an offset and up to nine fraction digits
        try {
            return Date.from(java.time.OffsetDateTime.parse(dateString).toInstant())
        } catch (_: java.time.format.DateTimeParseException) {
        }
        throw JsonParseException("DateSerializer unparseable date <$dateString>")
    }

    override fun serialize(src: Date, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(SimpleDateFormat(serializeFormat, Locale.US).format(src))

    companion object {
        private const val serializeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        private val dateFormats = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            serializeFormat,
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
        )
    }
}

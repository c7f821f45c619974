package com.belremex.framework.core.common.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.util.ArrayList

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * This class handles serialization/deserialization between a JSON representation of a DateTime and a ZonedDateTime.
 *
 * Several formats are accepted when deserializing (see [dateFormats]); serialization always uses
 * [serializeFormat].
 */
class ZonedDateTimeSerializer : JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {

    /**
     * Six fraction digits and an offset written as "+HH:MM:ss", or "Z" when the offset is zero;
     * this pattern is also among dateFormats, so output from serialize parses back through
     * deserialize.
     */
    private val serializeFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ"

    /**
     * The formatter to use when serializing the date.
     */
    private val serializeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(serializeFormat)

    /**
     * Deserializes into a ZonedDateTime object from a JSON string.
     *
     * @param jsonElement          The Json data being deserialized
     * @param typeOfT              The type of the Object to deserialize to.
     * @param deserializeContext   Context for deserialization that is passed to a custom deserializer during invocation of its [com.google.gson.JsonDeserializer.deserialize] method.
     * @return                     Reference to [[ZonedDateTime]] object being deserialized.
     * @throws JsonParseException  If the date is unable to be parsed.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, typeOfT: Type?, deserializeContext: JsonDeserializationContext?): ZonedDateTime {

        // asString throws for a JSON object or array, and for null elements, before any format is
        // tried.
        val dateString: String = jsonElement.asString

        // Formatters are tried in list order and the first one that parses wins, so moving an
        // entry changes which zone rule applies to input that more than one pattern accepts.
        for (dateFormatter in dateFormatters()) {
            try {
                return ZonedDateTime.parse(dateString, dateFormatter)
            }
            catch (ex: DateTimeParseException) {
                // ignore and try another format
            }
        }

        // Reached only when every formatter rejected the string; wrapping it as JsonParseException
        // lets Gson report the bad value instead of a DateTimeParseException.
        throw JsonParseException("ZonedDateTimeSerializer unparseable date <$dateString>")
    }

    /**
     * Serializes the [[ZonedDateTime]] into a JSON representation.
     *
     * @param src                   The ZonedDateTime object that needs to be converted to Json.
     * @param typeOfSrc             The actual type (fully genericized version) of the source object.
     * @param serializeContext      Context for serialization that is passed to a custom serializer during invocation of its [com.google.gson.JsonSerializer.serialize] method.
     * @return                      A JSON representation of the source.
     */
    override fun serialize(src: ZonedDateTime, typeOfSrc: Type?, serializeContext: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(serializeFormatter.format(src))
    }

    companion object {
        private val dateFormats = listOf(
                "yyyy-MM-dd'T'HH:mm:ssVV",
                "yyyy-MM-dd'T'HH:mm:ssz",
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mm:ssX",
                "yyyy-MM-dd'T'HH:mm:ssx",
                "yyyy-MM-dd'T'HH:mm:ss'Z'", // A Zulu date-time, the same as UTC/GMT
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ" // The format written by serialize
        )

        /**
         * Built once per class load in the companion object, so every serializer instance shares
         * the same immutable formatters.
         */
        private val dateFormattersMutable = ArrayList<DateTimeFormatter>()

        init {
            for (dateFormat in dateFormats) {
                val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(dateFormat)
                dateFormattersMutable.add(dateFormatter)
            }
        }

        fun dateFormatters(): List<DateTimeFormatter> = dateFormattersMutable
    }
}

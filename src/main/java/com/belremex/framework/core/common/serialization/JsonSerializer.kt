/*
 * A thin wrapper whose instances share one lazily built Gson, so making a JsonSerializer per call
 * costs only the object. The Class overload casts to Type so that it resolves to the Type overload
 * rather than calling itself.
 */
package com.belremex.framework.core.common.serialization

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Type
import java.util.Date

/**
 * Converts objects to and from JSON with the framework's enum, date and post-deserialization
 * handling. Gson's exceptions reach the caller.
 *
 * @param T the type the caller serializes.
 */
class JsonSerializer<T> {

    /**
     * Returns the JSON form of [value]; "null" for a null value.
     */
    fun serialize(value: T?): String? = gson.toJson(value)

    /**
     * Reads [json] as a [type]; null for null or empty text.
     */
    fun <TResult> deserialize(json: String?, type: Type): TResult? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return gson.fromJson<TResult>(json, type)
    }

    /**
     * Reads [json] as a [type]; null for null or empty text.
     */
    fun <TResult> deserialize(json: String?, type: Class<TResult>): TResult? = deserialize(json, type as Type)

    companion object {

        // Built once, on first use, under the lazy lock. Complex map key serialization writes maps
        // with object keys as arrays of key-value pairs instead of using each key's toString.
        private val gson: Gson by lazy {
            GsonBuilder()
                .registerTypeAdapterFactory(EnumTypeAdapterFactory())
                .registerTypeAdapterFactory(OnAfterDeserialization())
                .registerTypeAdapter(Date::class.java, DateSerializer())
                .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
                .enableComplexMapKeySerialization()
                .create()
        }
    }
}

/*
 * A Gson factory that claims only enums implementing Identifiable. For other types, or an enum
 * using SerializedName, it returns null so that Gson uses its next adapter. The adapter works
 * through JsonElement, so an id of any JSON kind can be written and then compared as text.
 */
package com.belremex.framework.core.common.serialization

import com.belremex.framework.core.common.objectmodel.Identifiable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Writes an enum that implements [Identifiable] as its id, and reads it back from the id or from
 * the constant's name; a value that matches neither reads as null. Enums whose constants carry
 * [SerializedName] keep Gson's own handling of those names.
 */
class EnumTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        if (!rawType.isEnum || !Identifiable::class.java.isAssignableFrom(rawType)) {
            return null
        }
        val constants = rawType.enumConstants ?: return null
        // Checks public fields, which is where enum constants live.
        if (rawType.fields.any { it.isEnumConstant && it.isAnnotationPresent(SerializedName::class.java) }) {
            return null
        }
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                if (value == null) {
                    out.nullValue()
                } else {
                    // toJsonTree keeps the id's JSON kind: an Int id is written as a number and a
                    // String id as a string.
                    elementAdapter.write(out, gson.toJsonTree((value as Identifiable<*>).id))
                }
            }

            override fun read(reader: JsonReader): T? {
                val element = elementAdapter.read(reader)
                if (element == null || element.isJsonNull) {
                    return null
                }
                // An id of 2 written as 2 reads back as "2", which equals 2.toString(). "RED"
                // matches no id and is found by name.
                val text = element.asString
                // Ids are tried first, so an id equal to another constant's name selects the id's
                // constant.
                val constant = constants.firstOrNull { (it as Identifiable<*>).id.toString() == text }
                    ?: constants.firstOrNull { (it as Enum<*>).name == text }
                @Suppress("UNCHECKED_CAST")
                return constant as T?
            }
        }
    }
}

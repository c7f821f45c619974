/*
 * Wraps Gson's usual adapter for IDeserializable types so the object gets its callback after
 * reading, and leaves writing and every other type unchanged.
 */
package com.belremex.framework.core.common.serialization

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Calls [IDeserializable.onDeserialized] on each object Gson creates whose type implements it,
 * once its fields are read.
 */
class OnAfterDeserialization : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null tells Gson that this factory has nothing for the type, so Gson asks the
        // next factory instead.
        if (!IDeserializable::class.java.isAssignableFrom(type.rawType)) {
            return null
        }
        // Passing this as the skip point returns the adapter Gson would use without this factory,
        // so the wrapper never gets itself back and cannot recurse.
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T? {
                // A JSON null reads as null and the safe cast skips it, so the hook runs only on
                // real objects and only after the delegate has set all their fields.
                val value = delegate.read(reader)
                (value as? IDeserializable)?.onDeserialized()
                return value
            }
        }
    }
}

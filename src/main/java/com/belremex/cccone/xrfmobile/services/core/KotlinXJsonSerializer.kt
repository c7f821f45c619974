/*
 * Wraps the default kotlinx Json instance for encoding and decoding with explicit or reified
 * serializers.
 */
package com.belremex.cccone.xrfmobile.services.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class KotlinXJsonSerializer {
    fun <T> serialize(instance: T, serializer: KSerializer<T>): String {
        return Json.encodeToString(serializer, instance)
    }

    /**
     * Reified, so the serializer is resolved from T at compile time; not callable from Java.
     */
    inline fun <reified T> deserialize(data: String): T {
        return Json.decodeFromString<T>(data)
    }

    fun <T> deserialize(data: String, serializer: KSerializer<T>): T {
        return Json.decodeFromString(serializer, data)
    }
}

/*
 * Picks the encoding from the value's type when writing and from the requested type when reading.
 * Both checks run in the same order (String, then Collection or Serializable, then JSON), so a
 * file is read the way it was written. String is itself Serializable, so moving its branch in only
 * one method would make the formats disagree. Failures are traced and become false or null, except
 * a JSON syntax error, which is thrown.
 */
package com.belremex.framework.core.common.io

import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCIOException
import com.belremex.framework.core.common.exceptions.CCCJsonDeserializationException
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Writes objects to files and reads them back. Collections and [Serializable] objects use Java
 * object serialization, a String is written with writeUTF, anything else as JSON text.
 */
object Serializer {

    private const val LOG_CATEGORY = "Serialization"

    /**
     * Writes [value] to [fileName]; false when writing fails.
     */
    @JvmStatic
    fun serializeObject(value: Any, fileName: String): Boolean {
        // The IOException catch covers an unopenable path, and a NotSerializableException from a
        // collection or object graph with non-serializable parts.
        try {
            // The JSON branch writes UTF-8 bytes, which deserializeObject reads back with UTF-8
            // readText.
            FileOutputStream(fileName).use { fos ->
                when (value) {
                    is String -> ObjectOutputStream(fos).use { it.writeUTF(value) }
                    is Collection<*>, is Serializable -> ObjectOutputStream(fos).use { it.writeObject(value) }
                    else -> fos.write(JsonSerializer<Any>().serialize(value)!!.toByteArray())
                }
            }
            // Traced only after the file has closed without error.
            Tracer.traceDebugC(LOG_CATEGORY, "serialized object of type: %s to %s", value.javaClass.name, fileName)
            return true
        } catch (ex: IOException) {
            Tracer.traceError(CCCIOException(fileName, "serialize failed (IOException)", ex), "Serialization")
            return false
        }
    }

    /**
     * Reads an object of [type] from [fileName]; null when the file does not exist or cannot be
     * read. Throws [CCCJsonDeserializationException] when JSON text does not match [type].
     */
    @JvmStatic
    fun <T> deserializeObject(fileName: String, type: Class<T>): T? {
        // A missing file returns null without a trace.
        val file = File(fileName)
        if (!file.exists()) {
            return null
        }
        try {
            // This is non-null only for array types, so an array of a Serializable type takes the
            // object-stream branch.
            val componentType = type.componentType
            @Suppress("UNCHECKED_CAST")
            return when {
                String::class.java.isAssignableFrom(type) ->
                    ObjectInputStream(FileInputStream(file)).use { it.readUTF() as T }
                Collection::class.java.isAssignableFrom(type) || Serializable::class.java.isAssignableFrom(type) ||
                    componentType != null && Serializable::class.java.isAssignableFrom(componentType) ->
                    ObjectInputStream(FileInputStream(file)).use { it.readObject() as T }
                else -> {
                    val json = file.readText()
                    try {
                        JsonSerializer<T>().deserialize(json, type)
                    } catch (ex: JsonSyntaxException) {
                        // Carries the text and the type. Neither catch below handles it, so it
                        // reaches the caller.
                        throw CCCJsonDeserializationException(json, type, ex)
                    }
                }
            }
        } catch (ex: IOException) {
            // Also catches StreamCorruptedException, e.g. when JSON text is requested as a
            // Serializable type and the object-stream header check fails.
            Tracer.traceError(CCCIOException(fileName, "deserialize failed (IOException) for type: $type", ex), "Deserialization")
        } catch (ex: ClassNotFoundException) {
            // readObject met a class that is not on the classpath.
            Tracer.traceError(ex, "deserialize failed (ClassNotFoundException) for type: $type")
        }
        // Reached only after one of the caught failures.
        return null
    }

    /**
     * Writes [bytes] as the whole content of [fileName]; false when writing fails.
     */
    @JvmStatic
    fun serializeByteArray(bytes: ByteArray, fileName: String): Boolean {
        try {
            // Creates the file or replaces its content.
            File(fileName).writeBytes(bytes)
            return true
        } catch (ex: IOException) {
            Tracer.traceError(CCCIOException(fileName, "serialize failed (IOException)", ex), "Serialization")
            return false
        }
    }

    /**
     * The content of [fileName], or null when it does not exist or cannot be read.
     */
    @JvmStatic
    fun deserializeByteArray(fileName: String): ByteArray? {
        val file = File(fileName)
        if (!file.exists()) {
            return null
        }
        try {
            // Reads the whole file into one array.
            return file.readBytes()
        } catch (ex: IOException) {
            Tracer.traceError(CCCIOException(fileName, "deserialize failed (IOException)", ex), "Deserialization")
            return null
        }
    }
}

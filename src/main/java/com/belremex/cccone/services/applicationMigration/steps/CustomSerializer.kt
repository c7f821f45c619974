/*
 * Reads a cached file back into an object, choosing Java deserialization or JSON by the requested
 * type. Serializable types and collections go through CustomObjectInputStream, so older class
 * names map to migration classes, while other types are parsed from JSON text. A missing file or
 * empty JSON yields null, JSON syntax errors are wrapped in CCCJsonDeserializationException, and
 * stream or class failures are traced and give back whatever was read so far.
 */
package com.belremex.cccone.services.applicationMigration.steps

import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCIOException
import com.belremex.framework.core.common.exceptions.CCCJsonDeserializationException
import com.belremex.framework.core.common.io.IOUtil
import com.belremex.framework.core.common.serialization.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.Serializable

///
/// Provides utility methods for serializing data.
///
class CustomSerializer {

    companion object
    {
        /// Deserializes an object at a given path.
        fun <T> deserializeObject(fileName: String, type: Class<T>): T?
        {
            // Stays null until a branch assigns it; each catch block returns its current value.
            var retrievedObject: T? = null

            try
            {
                Tracer.traceDebugC("Serialization", "deserializing object from " + fileName)

                val file = File(fileName)
                // A missing file yields null without tracing an error.
                if (!file.exists())
                {
                    return null
                }

                // Handle arrays through class reflection
                val componentType = if (type.isArray) type.componentType else null

                if (MutableCollection::class.java.isAssignableFrom(type) || Serializable::class
                                .java.isAssignableFrom(type) || componentType != null && Serializable::class
                                .java.isAssignableFrom(componentType))
                {
                    // use closes both streams even when readObject throws; the cast to T is
                    // unchecked because T is erased, so an object of another type is not detected
                    // here.
                    FileInputStream(fileName).use { fis ->
                        CustomObjectInputStream(fis).use { ois ->
                            return ois.readObject() as T
                        }
                    }
                }
                else if (String::class.java.isAssignableFrom(type) || componentType != null && String::class
                                .java.isAssignableFrom(componentType))
                {
                    FileInputStream(fileName).use { fis ->
                        CustomObjectInputStream(fis).use { ois ->
                            retrievedObject = ois.readUTF() as T
                        }
                    }
                }
                else
                {
                    // Any type that is not a collection or Serializable is expected to be stored
                    // as JSON text.
                    val json = IOUtil.readFileAsString(file)
                    // Null or empty content is treated as nothing cached.
                    if (json == null || json.isEmpty())
                    {
                        return null
                    }

                    try
                    {
                        retrievedObject = JsonSerializer<T>().deserialize<T>(json, type)
                    }
                    catch (ex: JsonSyntaxException)
                    {
                        // Keeps the raw JSON and target type together with the Gson error.
                        throw CCCJsonDeserializationException(json, type, ex)
                    }

                }

                if (retrievedObject == null) return null

                Tracer.traceDebugC("Serialization", "successfully deserialize object of type: " + retrievedObject!!.javaClass.name + " from" + fileName)
            }
            catch (ex: InvalidClassException)
            {
                // Must precede the IOException catch because InvalidClassException is a subclass
                // of it; raised when a stream class's serialVersionUID or form does not match the
                // local class.
                Tracer.traceError(ex, "deserialize failed (InvalidClassException): " + ex.message)

                //Return the object as is.
                return retrievedObject
            }
            catch (ex: IOException)
            {
                // Wraps the failure with the file name for tracing; the caller only sees the
                // returned value.
                Tracer.traceError(CCCIOException(fileName, "deserialize failed (IOException) for type: $type", ex), "Deserialization")

                //Return the object as is.
                return retrievedObject
            }
            catch (ex: ClassNotFoundException)
            {
                // Reached when no class can be loaded for a descriptor, including names that
                // CustomObjectInputStream does not redirect.
                Tracer.traceError(ex, "deserialize failed (ClassNotFoundException) for type: $type")

                //Return the object as is.
                return retrievedObject
            }

            //Return the retrieved object.
            return retrievedObject
        }
    }
}

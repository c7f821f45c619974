package com.belremex.cccone.services.applicationMigration.steps

import android.content.Context
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.caching.SecureFileSystemCache
import com.belremex.framework.core.common.io.Serializer
import java.io.File

///
/// Provides a way to store objects in a secure location on the file system.
///
/// WARNING: This class takes advantage of the ReadObject method to deserialize objects.
///
class CustomSecureFileSystemCache<T : Any>(context: Context) : SecureFileSystemCache<T>(context)
{

    ///
    /// Gets the item that is cached to the file system.
    ///
    override fun get(type: Class<*>, key: String): T?
    {
        // The file is named from the key with a .bin suffix; the unchecked cast trusts the
        // caller's type.
        return getInternal(type as Class<T>, key, File(cacheDirectory, String.format("%s.bin", key)))
    }

    /// Gets the item that is cached to the file system.
    private fun <T> getInternal(type: Class<T>, key: String, file: File): T?
    {
        Tracer.traceInfo(String.format("getItem for key: %s", key))

        // Missing files yield null instead of an exception.
        if (!file.exists()) {
            Tracer.traceWarning("file doesn't exist '%s'", file.absolutePath)
            return null
        }

        val retrievedItem: Any?

        if (type == ByteArray::class.java)
        {
            // Raw byte arrays bypass object streams, so the custom class mapping never applies to
            // them.
            retrievedItem = Serializer.deserializeByteArray(file.absolutePath)
        }
        else
        {
            // Routes through CustomSerializer so CustomObjectInputStream can remap legacy classes.
            retrievedItem = CustomSerializer.deserializeObject(file.absolutePath, type)
        }

        if (retrievedItem != null)
        {
            Tracer.traceInfo(String.format("cache file retrieved for key: %s at %s", key, file.absolutePath))
        }

        //Return the item.
        return retrievedItem as T
    }
}

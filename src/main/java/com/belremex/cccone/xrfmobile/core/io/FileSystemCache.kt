/*
 * Stores each key as a file named key.bin under one root directory, holding either raw bytes or
 * JSON text in UTF-8. configure must run first: it sets rootPath and isConfigured, and every read,
 * write and removal calls throwIfNotConfigured before touching the disk. Each write opens a new
 * sink, which replaces any existing file. Reads return null when the file is absent, and the typed
 * reads decode the stored text with the default Json instance. setBytes and getBytes skip JSON, so
 * a key written as bytes should be read back as bytes.
 */
package com.belremex.cccone.xrfmobile.core.io

import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import kotlinx.io.buffered
import kotlinx.io.readByteArray
import kotlinx.io.readByteString
import kotlinx.io.write
import kotlinx.io.bytestring.decodeToString
import kotlinx.io.bytestring.encodeToByteString
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

open class FileSystemCache : IFileSystemCache {

    /**
     * lateinit, so reading it before configure throws UninitializedPropertyAccessException; the
     * public methods guard against this through throwIfNotConfigured.
     */
    lateinit var rootPath: Path
        private set
    /**
     * Set to true once and never reset; later configure calls still move rootPath.
     */
    var isConfigured = false
        private set

    /**
     * rootPath is reassigned on every call, even after configuration, and its directory is created
     * whenever it does not exist yet.
     */
    override fun configure(path: String, name: String?) {
        // Example: path "/data" with name "img" gives "/data/imgCache"; a null name uses "/data"
        // as it is.
        rootPath = if (name != null) {
            Path(path, "${name}Cache")
        } else {
            Path(path)
        }

        // createDirectories also creates any missing parent directories.
        if(!SystemFileSystem.exists(rootPath)) {
            SystemFileSystem.createDirectories(rootPath)
            tracerX.traceDebug("Cached directory doesn't exist.  Created cache directory at path: $rootPath")
        }

        if (isConfigured) {
            tracerX.traceDebug("FileSystemCache already configured at path: $rootPath")
            return
        }

        tracerX.traceDebug("Configured Multi-Platform FileSystemCache.  Root directory set to path: $rootPath")
        isConfigured = true
    }

    /**
     * Inline and reified so Json.encodeToString can find T's serializer at the call site; T must
     * be serializable unless it is a ByteArray.
     */
    inline fun <reified T : Any> set(key: String, value: T) {
        throwIfNotConfigured()
        val path = Path(rootPath, "$key.bin")
        tracerX.traceDebug("FileSystemCache writing file at path: $path")
        // A ByteArray is written raw, as setBytes does, so only getBytes can read it back; the
        // JSON-based get would fail to parse it.
        if (value is ByteArray) {
            SystemFileSystem.sink(path).buffered().use { it.write(value) }
        } else {
            val content = Json.encodeToString(value).encodeToByteString()
            SystemFileSystem.sink(path).buffered().use { it.write(content) }
        }
        tracerX.traceDebug("FileSystemCache successfully wrote file at path: $path")
    }

    /**
     * Serializer-based form required by the interface, using the same key.bin layout as the
     * reified set.
     */
    override fun <T> set(key: String, value: T, serializer: KSerializer<T>) {
        throwIfNotConfigured()
        val path = Path(rootPath, "$key.bin")
        tracerX.traceDebug("FileSystemCache writing file at path: $path")
        val content = Json.encodeToString(serializer, value).encodeToByteString()
        SystemFileSystem.sink(path).buffered().use { it.write(content) }
        tracerX.traceDebug("FileSystemCache successfully wrote file at path: $path")
    }

    override fun setBytes(key: String, bytes: ByteArray) {
        throwIfNotConfigured()
        val path = Path(rootPath, "$key.bin")
        tracerX.traceDebug("FileSystemCache writing file at path: $path")
        SystemFileSystem.sink(path).buffered().use { it.write(bytes) }
        tracerX.traceDebug("FileSystemCache successfully wrote file at path: $path")
    }

    override fun remove(key: String): Boolean {
        throwIfNotConfigured()
        val path = Path(rootPath, "$key.bin")
        tracerX.traceDebug("FileSystemCache removing file at path: $path")
        return try {
            // mustExist is true, so a missing file throws and the catch returns false, as it does
            // for any other delete failure.
            SystemFileSystem.delete(path, true)
            tracerX.traceDebug("FileSystemCache successfully deleted file at path: $path")
            true
        } catch (e: Exception) {
            tracerX.traceDebug("FileSystemCache failed to delete file at path: $path")
            false
        }
    }

    override fun <T> get(key: String, serializer: KSerializer<T>): T? {
        throwIfNotConfigured()
        val path = Path(rootPath, "$key.bin")
        // Only a missing file gives null; a file holding malformed JSON makes decodeFromString
        // throw instead.
        return if (!SystemFileSystem.exists(path)) {
            tracerX.traceDebug("FileSystemCache file not found at path: $path")
            null
        } else {
            tracerX.traceDebug("FileSystemCache getting file at path: $path")
            val content = SystemFileSystem.source(path).buffered().use { it.readByteString() }
            Json.decodeFromString(serializer, content.decodeToString())
        }
    }

    override fun getBytes(key: String): ByteArray? {
        throwIfNotConfigured()
        val path = Path(rootPath, "$key.bin")
        return if (!SystemFileSystem.exists(path)) {
            tracerX.traceDebug("FileSystemCache file not found at path: $path")
            null
        } else {
            tracerX.traceDebug("FileSystemCache getting file at path: $path")
            // Reads the whole file into memory in a single array.
            SystemFileSystem.source(path).buffered().use { it.readByteArray() }
        }
    }

    inline fun <reified T> get(key: String): T? {
        throwIfNotConfigured()
        val path = Path(rootPath, "$key.bin")
        return if (!SystemFileSystem.exists(path)) {
            tracerX.traceDebug("FileSystemCache file not found at path: $path")
            null
        } else {
            tracerX.traceDebug("FileSystemCache getting file at path: $path")
            val content = SystemFileSystem.source(path).buffered().use { it.readByteString() }
            // Decoding as T? lets a stored JSON null come back as null.
            Json.decodeFromString<T?>(content.decodeToString())
        }
    }

    /**
     * Public because the public inline set and get expand into callers' code and can only call
     * public members.
     */
    fun throwIfNotConfigured() {
        if (!isConfigured) {
            throw CCCException(message = "FileSystemCache has not been configured.  Please invoke configure(path, name) before using this API")
        }
    }
}

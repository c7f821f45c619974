/*
 * Whole-content readers that load everything into memory at once.
 */
package com.belremex.framework.core.common.io

import java.io.File
import java.io.InputStream

/**
 * readFileAsString still throws when the file exists but cannot be read.
 */
object IOUtil {

    /**
     * Reads the rest of [stream]; the stream is left open.
     */
    @JvmStatic
    fun getBytesFromStream(stream: InputStream): ByteArray = stream.readBytes()

    /**
     * The text of [file] in UTF-8, or null when the file does not exist.
     */
    @JvmStatic
    fun readFileAsString(file: File): String? = if (file.exists()) file.readText() else null
}

/*
 * Downloads the whole content of a URL as a UTF-8 string through a Firebase Performance
 * instrumented stream, and traces then rethrows any I/O failure.
 */
package com.belremex.cccone.app.file

import com.belremex.framework.core.common.api.Tracer
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.URL

/**
 * Responsible for downloading arbitrary files from arbitrary urls.
 */
class FileDownloader {
    companion object {
        @Throws(IOException::class)
        fun downloadFileContentsFromUrl(url: URL): String {
            return try {
                // The full body is buffered in memory before decoding, and use closes the stream
                // whether reading succeeds or throws.
                FirebasePerfUrlConnection.openStream(url).use { `in` ->
                    `in`.readBytes().toString(Charsets.UTF_8)
                }
            } catch (e: IOException) {
                Tracer.traceError(e, "Failed to download file from url: ${url.path}")
                throw e
            }

        }
    }
}

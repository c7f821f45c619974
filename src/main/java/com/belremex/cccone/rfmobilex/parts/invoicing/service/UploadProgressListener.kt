/*
 * Reports Ktor upload progress by printing the bytes sent so far and the total length, which may
 * be null.
 */
package com.belremex.cccone.rfmobilex.parts.invoicing.service

import io.ktor.client.content.ProgressListener

internal object UploadProgressListener : ProgressListener {
    override suspend fun onProgress(bytesSentTotal: Long, contentLength: Long?) {
        println("Invoice upload sent $bytesSentTotal bytes from $contentLength")
    }
}

/*
 * Loads an attachment bitmap, full-size or thumbnail, through the attachment service on the IO
 * dispatcher, and keeps the pending download so that it can be cancelled. getAsync must run before
 * cancelDownload has anything to cancel.
 */
package com.belremex.cccone.app.imaging

import android.graphics.Bitmap

import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.async.AsyncProvider

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentBitmapProvider (
    private val attachmentService: AttachmentService,
    private val attachmentId: String,
    private val isThumbnail: Boolean
) : AsyncProvider<Bitmap> {

    /**
     * Set by getAsync and null until then, so a cancelDownload call made earlier does nothing.
     */
    private var deferred: Deferred<Bitmap?>? = null

    override suspend fun getAsync(): Bitmap {
        return withContext(Dispatchers.IO) {

            Tracer.traceInfo("AttachmentBitmapProvider::getAsync for attachmentId '$attachmentId', isThumbnail: $isThumbnail")

            deferred = if (!isThumbnail) {
                attachmentService.downloadBitmapAsync(attachmentId)
            } else {
                attachmentService.downloadThumbnailBitmapAsync(attachmentId)
            }

            // A null bitmap from the service ends in a NullPointerException here.
            return@withContext deferred!!.await()!!
        }
    }

    override fun cancelDownload() {
        deferred?.cancel()
    }
}

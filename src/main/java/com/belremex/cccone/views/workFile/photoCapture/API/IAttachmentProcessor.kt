package com.belremex.cccone.views.workFile.photoCapture.API

import android.graphics.Bitmap

/**
 * Implementations may delete the source file named by request.uris once processing completes.
 */
interface IAttachmentProcessor {
    /**
     * Processes a captured photo into compressed full-size and thumbnail images
     * @return A ProcessPhotoResult object which contains the full-size item and the thumbnail item
     */
    suspend fun processNewPhotoAsync(request: ProcessPhotoRequest,
                                     onBitmapsGenerated: ((full: Bitmap, thumbnail: Bitmap)-> Unit)? = null): ProcessPhotoResult
}

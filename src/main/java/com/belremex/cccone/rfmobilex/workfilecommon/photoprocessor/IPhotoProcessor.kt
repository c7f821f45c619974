package com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor

/**
 * Callers must call this from a coroutine; the result always has full-size bytes, while the
 * thumbnail and exif data may be null.
 */
interface IPhotoProcessor {

    /**
     * Asynchronously processes photo: adds a watermark and timestamp (if enabled), generates thumbnail (if enabled), saves to gallery (if enabled).
     *
     * @param request A data class holding all info needed for image processing
     * @return A data class holding processed image
     */
    suspend fun processPhotoAsync(request: PhotoProcessorRequest): PhotoProcessorResult
}

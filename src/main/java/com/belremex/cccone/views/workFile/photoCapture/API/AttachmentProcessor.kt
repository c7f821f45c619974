/*
 * Turns a captured or loaded photo into a JPEG-compressed full-size image and a thumbnail, caches
 * them through the attachment service and can copy the image to the device gallery.
 * processNewPhotoAsync runs on Dispatchers.Default and works in a fixed order: it picks the source
 * bitmap, optionally optimizes and timestamps it, and derives the thumbnail. It then passes both
 * bitmaps to an optional callback, compresses them, reads EXIF from the source uri, caches, saves
 * to the gallery, deletes the source file and returns buffers with pixel sizes. Per-request
 * timestamp and gallery flags override user settings only when they are non-null.
 */
package com.belremex.cccone.views.workFile.photoCapture.API

import android.content.Context
import android.graphics.Bitmap

import com.belremex.cccone.app.UserSessionScope
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.framework.camera.CameraStorageUtil
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.android.configuration.UserSettingsService
import com.belremex.framework.core.android.imaging.ExifData
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.android.tools.FileUtil
import com.belremex.framework.core.android.tools.UriUtil
import com.belremex.framework.core.common.api.Tracer
import com.belremex.framework.core.common.exceptions.CCCException
import com.belremex.framework.core.common.objectmodel.Size
import com.belremex.framework.core.common.tools.DateTimeUtil

import java.util.Date

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

const val MAX_PHOTO_UPLOAD_SIZE_BYTES = 1024000
const val PhotoUploadSizeExceededExceptionReason = "Photo upload contains an image which is over 1MB"
/**
 * Bounds passed to loadSampledDownImage only when the photo is read from its uri; a supplied
 * fullSizeImage is compressed at whatever size it already has.
 */
const val MAX_2K_PHOTO_WIDTH = 2048
const val MAX_2K_PHOTO_HEIGHT = 1536
/**
 * The 70/40 quality pair is used for the full-size JPEG, and the 100/60 pair below is used for the
 * thumbnail.
 */
const val MAX_2K_JPEG_QUALITY = 70
const val MIN_2K_JPEG_QUALITY = 40
const val MAX_JPEG_QUALITY = 100
const val MIN_JPEG_QUALITY = 60

/**
 * Processes attachment photos and creates reusable output from a photo capture or loaded attachment
 */
@UserSessionScope
class AttachmentProcessor @Inject constructor(
        @ForApplication private val context: Context,
        private val userSettingsService: UserSettingsService,
        private val attachmentService: AttachmentService
) : IAttachmentProcessor, CoroutineScope {

    /**
     * Parent job for coroutines launched in this scope, which dispatches on Dispatchers.Default.
     */
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    /**
     * Read from user settings on every access and defaults to false; it is consulted only when a
     * request leaves shouldSaveToGallery null.
     */
    private val saveToGallerySettingEnabled: Boolean
        get() = userSettingsService.getSetting("IsSavePhotoCopyToGalleryEnabled.userSettingKey", false)

    /**
     * Read on every access and defaults to false; it is consulted only when a request leaves
     * shouldTimeStampPhoto null.
     */
    private val isTimeStampSettingEnabled: Boolean
        get() = userSettingsService.getSetting("IsPhotoTimeStampingEnabled.userSettingKey", false)

    @Throws(Exception::class)
    override suspend fun processNewPhotoAsync(request: ProcessPhotoRequest,
                                              onBitmapsGenerated: ((full: Bitmap, thumbnail: Bitmap) -> Unit)?)
        : ProcessPhotoResult = withContext(Dispatchers.Default) {
        // fullSizeImage wins when both sources are set; a request with neither fails with
        // CCCException before any work is done.
        var bitmap: Bitmap

        if (request.fullSizeImage != null) {
            bitmap = request.fullSizeImage
        } else if (request.uris != null) {
            bitmap = ImageUtil.loadSampledDownImage(context, request.uris.externalUri, MAX_2K_PHOTO_WIDTH, MAX_2K_PHOTO_HEIGHT)
        } else {
            throw CCCException("Cannot process image without fullSizeImage or Uris")
        }

        // Optimization replaces the bitmap first, so the timestamp is drawn on the optimized image
        // and the derived thumbnail reflects both steps.
        if (request.shouldPostProcess) {
            bitmap = ImageUtil.optimizeImageQuality(bitmap)
        }

        if (isTimeStampEnabled(request)) {
            val timeStamp = DateTimeUtil.convertToString(Date(), TIME_STAMP_DATE_FORMAT)
            ImageUtil.timeStampImage(bitmap, timeStamp)
        }
        // A caller-supplied thumbnail is used in preference to the processed bitmap, so in that
        // case the thumbnail carries no timestamp.
        val thumbnailBitmap = ImageUtil.resizeImage(request.thumbnail ?: bitmap, Size(150, 150))

        // The callback gets the same bitmap instances that are compressed next, and it runs before
        // any caching or file deletion.
        onBitmapsGenerated?.invoke(bitmap, thumbnailBitmap)

        Tracer.traceDebug("processing new photo for guid='${request.guid}', uri=${UriUtil.uriPairLogString(request.uris)}")

        val imageBuffer: ByteArray = ImageUtil.compressToByteArray(
                bitmap,
                Bitmap.CompressFormat.JPEG,
                MAX_2K_JPEG_QUALITY,
                MIN_2K_JPEG_QUALITY,
                61440
        )

        val thumbnailBuffer: ByteArray = ImageUtil.compressToByteArray(
                thumbnailBitmap,
                Bitmap.CompressFormat.JPEG,
                MAX_JPEG_QUALITY,
                MIN_JPEG_QUALITY,
                15360
        )

        // find out whether or not the image contained EXIF information.
        val exifData: ExifData? = request.uris?.let { ExifData.createInstance(context, it.externalUri, bitmap) }

        // This flag gates only the JPEG buffers; the thumbnail bitmap below is cached either way.
        if (request.cacheBitmaps) {
            // cache the attachment
            attachmentService.cacheJpegImageBufferAsync(imageBuffer, request.guid, false, true, exifData)
            // cache the attachment thumbnail
            attachmentService.cacheJpegImageBufferAsync(thumbnailBuffer, request.guid, true, true)
        }

        // cache the bitmap for local use
        attachmentService.cacheBitmapAsync(thumbnailBitmap, request.guid, true, false, true)

        // attempt to save a copy to the device gallery.
        if (isSavePhotoToGallery(request)) {
            // A gallery failure is logged and swallowed, so the result is still returned and the
            // source file is still deleted.
            try {
                CameraStorageUtil.saveBitmapToMediaStore(context, bitmap, exifData)
            } catch (e: Exception) {
                Tracer.traceError(e, "failed to copy the image file to gallery ${UriUtil.uriPairLogString(request.uris)}")
            }
        }
        // delete the original file from disk
        request.uris?.let { FileUtil.deleteFile(it) }

        // The reported sizes are the final bitmaps' dimensions, so for a uri source they are the
        // sampled-down size rather than the original file's.
        return@withContext ProcessPhotoResult(
                ProcessPhotoResultItem(
                        imageBuffer,
                        Size(bitmap.width, bitmap.height),
                        exifData
                ),
                ProcessPhotoResultItem(
                        thumbnailBuffer,
                        Size(thumbnailBitmap.width, thumbnailBitmap.height)
                )
        )
    }

    /**
     * Works as a tri-state: true forces a timestamp, false disables it, and null defers to the
     * user setting, e.g. null with the setting on gives a timestamp.
     */
    private fun isTimeStampEnabled(request: ProcessPhotoRequest): Boolean {
        return (request.shouldTimeStampPhoto == true ||
                request.shouldTimeStampPhoto == null && isTimeStampSettingEnabled)
    }

    /**
     * Uses the same tri-state rule as isTimeStampEnabled, applied to the gallery flag and its user
     * setting.
     */
    private fun isSavePhotoToGallery(request: ProcessPhotoRequest): Boolean {
        return (request.shouldSaveToGallery == true ||
                request.shouldSaveToGallery == null && saveToGallerySettingEnabled)
    }

    companion object {
        /**
         * Uses a 12-hour clock with an AM/PM marker.
         */
        private const val TIME_STAMP_DATE_FORMAT = "MM/dd/yyyy hh:mm a"
    }
}

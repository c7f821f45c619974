/*
 * Decodes the request's image bytes, scales them to the 2K bounds and passes them to the injected
 * attachment processor. The processor's full-size buffer, and its thumbnail buffer when asked for,
 * are then returned under the request's guid.
 */
package com.belremex.cccone.views.workFile.photoprocessor

import android.content.Context
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.IPhotoProcessor
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.PhotoProcessorRequest
import com.belremex.cccone.rfmobilex.workfilecommon.photoprocessor.PhotoProcessorResult
import com.belremex.cccone.views.common.ViewScope
import com.belremex.cccone.views.workFile.photoCapture.API.AttachmentProcessor
import com.belremex.cccone.views.workFile.photoCapture.API.MAX_2K_PHOTO_HEIGHT
import com.belremex.cccone.views.workFile.photoCapture.API.MAX_2K_PHOTO_WIDTH
import com.belremex.cccone.views.workFile.photoCapture.API.ProcessPhotoRequest
import com.belremex.framework.core.android.base.ForApplication
import com.belremex.framework.core.android.imaging.ImageUtil
import com.belremex.framework.core.common.objectmodel.Size
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@ViewScope
class PhotoProcessorImpl @Inject constructor(
        @ForApplication private val context: Context,
            private val attachmentProcessor: AttachmentProcessor)
    : IPhotoProcessor {


    override suspend fun processPhotoAsync(request: PhotoProcessorRequest): PhotoProcessorResult {
        // All the work runs on Dispatchers.IO, and the block's last expression becomes the
        // returned result.
        return withContext(Dispatchers.IO) {
            val image = ImageUtil.decodeByteArray(request.imageBuffer)
            // The decoded bitmap is scaled against MAX_2K_PHOTO_WIDTH by MAX_2K_PHOTO_HEIGHT.
            val regularImage = ImageUtil.resizeImage(image, Size(MAX_2K_PHOTO_WIDTH, MAX_2K_PHOTO_HEIGHT))

            // The timestamp is epoch seconds, so 1700000123456 ms becomes 1700000123. It is null
            // when shouldTimeStamp is false or null, because the == true check treats null as
            // false.
            val photoRequest = ProcessPhotoRequest(
                request.guid,
                null,
                null,
                regularImage,
                if (request.shouldTimeStamp == true) System.currentTimeMillis() / 1000 else null,
                false,
                request.shouldTimeStamp,
                true,
                request.shouldSaveToGallery)

            val processResponse = attachmentProcessor.processNewPhotoAsync(photoRequest)
            // The thumbnail buffer is read only when shouldGenerateThumbnail is set, and is
            // otherwise null. The last field is always null.
            PhotoProcessorResult(request.guid,
                processResponse.fullSizeItem.imageBuffer,
                if (request.shouldGenerateThumbnail) processResponse.thumbnailItem.imageBuffer else null,
                null)
        }
    }
}

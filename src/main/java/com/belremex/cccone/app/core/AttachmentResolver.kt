/*
 * Turns an attachment GUID into something displayable. It returns a cached bitmap from the
 * attachment service when one exists, and otherwise a URL on the configured host. When display
 * optimization is requested, a target size is computed first and passed to the cache lookup.
 * Thumbnails use a fixed 150 by 150 size, and full images use the screen width and height passed
 * through convertPxToDip.
 */
package com.belremex.cccone.app.core

import android.content.Context
import com.belremex.cccone.services.attachment.AttachmentService
import com.belremex.framework.core.android.objectModel.Resource
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.core.android.tools.ScreenUtil
import com.belremex.framework.core.common.objectmodel.Size

/**
 * Resolves an image GUID to a bitmap or URL
 */
class AttachmentResolver(
        private val host: String,
        private val service: AttachmentService,
        private val context: Context
) : AttachmentResourceResolver {

    /**
     * A null guid returns null at once, without querying the service or computing any size.
     */
    override fun getResourceForGuid(guid: String?, thumbnail: Boolean, optimizeSizeForDisplay: Boolean): Resource? {
        return if (guid != null) {
            // Size stays null when optimizeSizeForDisplay is false, so the cache lookup receives
            // no target size.
            var size: Size? = null
            if (optimizeSizeForDisplay) {
                val screenSize = ScreenUtil.getScreenSize(context)
                size = if (thumbnail) Size(150, 150) else Size(
                        ScreenUtil.convertPxToDip(
                                context,
                                screenSize.width
                        ).toInt(),
                        ScreenUtil.convertPxToDip(context, screenSize.height).toInt())
            }

            val bitmap = service.getCachedBitmap(guid, thumbnail, size)
            if (bitmap != null) {
                Resource.Platform.Bitmap(bitmap, guid)
            } else {
                // On a cache miss the caller gets a URL to download instead of a bitmap, with the
                // same guid attached.
                imageUrl(guid, thumbnail)
            }
        } else {
            null
        }
    }

    /**
     * Creates the image URL
     * @param guid The image guid
     * @param isThumbnail True if pulling down a thumbnail, false for the full size image
     */
    private fun imageUrl(guid: String, isThumbnail: Boolean): Resource.Url {
        // With host "h", guid "g" and isThumbnail true, the result is
        // "h/api/rfmobile/attachment/thumbnail/g". Otherwise the segment is "image".
        return when {
            isThumbnail -> Resource.Url(
                    "$host/api/rfmobile/attachment/thumbnail/$guid",
                    guid
            )
            else -> Resource.Url(
                    "$host/api/rfmobile/attachment/image/$guid",
                    guid
            )
        }
    }
}

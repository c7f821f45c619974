package com.belremex.framework.core.android.tools

import com.belremex.framework.core.android.objectModel.Resource

/**
 * Resolves an attachment's guid to the image resource to display for it.
 */
interface AttachmentResourceResolver {

    /**
     * Returns the image for [guid], or null when there is none.
     *
     * @param thumbnail true for the thumbnail rather than the full image.
     * @param optimizeSizeForDisplay true to request the image at the size it is displayed at.
     */
    fun getResourceForGuid(guid: String?, thumbnail: Boolean, optimizeSizeForDisplay: Boolean = true): Resource?
}

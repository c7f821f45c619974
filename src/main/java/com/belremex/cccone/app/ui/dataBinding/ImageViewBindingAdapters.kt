/*
 * Data binding adapters that load images into an ImageView through ImageLoader, either from an
 * attachment GUID resolved into a Resource or from a Resource passed in directly. The second
 * adapter stores the GUID it last loaded in a view tag, so rebinding the same image skips the
 * reload.
 */
package com.belremex.cccone.app.ui.dataBinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import com.belremex.cccone.R
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.core.android.objectModel.Resource
import com.belremex.framework.core.android.tools.AttachmentResourceResolver

@BindingAdapter(
    "imageGuid",
    "imageLoader",
    "resolver",
    "isThumbnail",
    "options",
    "errorDrawable",
    "progressBar",
    requireAll = false
)
fun ImageView.loadImage(
    imageGuid: String?,
    imageLoader: ImageLoader?,
    attachmentResourceResolver: AttachmentResourceResolver?,
    isThumbnail: Boolean = false,
    options: Options?,
    errorDrawable: Drawable? = null,
    progressBar: ProgressBar? = null
) {
    // With requireAll false, unset attributes arrive as null or false. A missing GUID, loader or
    // resolver, or a null resolved resource, loads nothing and leaves the current image in place.
    if (imageGuid != null && imageLoader != null && attachmentResourceResolver != null) {
        val resource = attachmentResourceResolver.getResourceForGuid(imageGuid, isThumbnail, true)
        if (resource != null) {
            imageLoader.load(resource, this, options, errorDrawable, progressBar)
        }
    }
}

@BindingAdapter("loader", "resource", "options")
fun ImageView.loadImage(loader: ImageLoader, resource: Resource?, options: Options?) {

    if (resource != null) {
        val currentTaggedGuid = getTag(R.id.imageViewGuidKey) as? String
        val resourceGuid = when(resource) {
            is Resource.Url -> resource.guid
            is Resource.Platform.Bitmap -> resource.guid
            else -> null
        }
        if(resourceGuid != null) setTag(R.id.imageViewGuidKey, resourceGuid)

        // Example: the tag holds "a"; a Url with guid "a" is skipped, while one with "b" updates
        // the tag and loads. Resources of other types carry no GUID and always load.
        if(resourceGuid == null || currentTaggedGuid == null || resourceGuid != currentTaggedGuid) {
            loader.load(resource, this, options)
        }
    }
}

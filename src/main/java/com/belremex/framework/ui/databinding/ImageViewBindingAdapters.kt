package com.belremex.framework.ui.databinding

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.core.android.objectModel.Resource
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.ui.R

//GUID-based loader
@BindingAdapter(requireAll = false, value = ["imageGuid", "imageLoader", "resolver", "isThumbnail", "options", "errorDrawable"])
fun ImageView.loadImage(imageGuid: String?, imageLoader: ImageLoader?, attachmentResourceResolver: AttachmentResourceResolver?, isThumbnail: Boolean = false, options: Options?, errorDrawable: Drawable? = null) {
    if (imageGuid != null && imageLoader != null && attachmentResourceResolver != null) {
        // No load happens when the resolver returns no resource for the GUID.
        attachmentResourceResolver.getResourceForGuid(imageGuid, isThumbnail, true)?.let {
            imageLoader.load(it, this, options, errorDrawable)
        }
    }
}

//Resource-based loader.
@BindingAdapter("loader",  "resource", "options")
fun ImageView.loadImage(loader: ImageLoader, resource: Resource?, options: Options?) {

    resource?.let {
        //determine previous image guid. Do not reload if it hasn't changed.
        val oldTag = getTag(R.id.imageViewGuidKey)
        val oldGuid = oldTag as? String
        val newGuid = when (resource) {
            is Resource.Platform.Bitmap -> resource.guid
            is Resource.Url -> resource.guid
            else -> null
        }
        // A resource without a GUID leaves the old tag in place.
        newGuid?.let {
            setTag(R.id.imageViewGuidKey, it)
        }
        // It reloads unless both GUIDs exist and are equal, so resources without a GUID always
        // reload.
        if (newGuid == null || oldGuid == null || newGuid != oldGuid) {
            loader.load(resource, this, options)
        }
    }
}

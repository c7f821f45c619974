/*
 * Supplies data-binding adapters for the photo detail pages. One adapter sets a text field's
 * keyboard type from an attachment classification. The other resolves an image guid to a resource
 * and passes it to the image loader. With it go shared scale options, a lazily cached error
 * drawable and a progress bar.
 */
package com.belremex.cccone.views.workFile.photoViewer.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.framework.core.android.imaging.ImageLoader
import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.core.android.imaging.ScaleType
import com.belremex.framework.core.android.tools.AttachmentResourceResolver
import com.belremex.framework.ui.R
import com.belremex.framework.ui.widget.TouchImageView
import com.google.android.material.textfield.TextInputEditText

/**
 * Holds the first drawable that getErrorDrawable obtains, which is then reused whatever context
 * later callers pass; a null result leaves it empty, so the next call tries again.
 */
var errorDrawable: Drawable? = null
val photoImageOptions = Options(ScaleType.CenterOverflowed)

@BindingAdapter(value = ["attachmentTypeToInputType"])
fun TextInputEditText.setInputTypeFromAttachmentType(classification: AttachmentClassificationType? = null) {
    inputType = classification.toInputType()
}

/**
 * Odometer readings get a numeric keyboard, and any other classification, including null, gets
 * text input that capitalises each word.
 */
fun AttachmentClassificationType?.toInputType(): Int {
    return if (this == AttachmentClassificationType.Odometer) {
        InputType.TYPE_CLASS_NUMBER
    } else {
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
    }
}

fun getErrorDrawable(context: Context): Drawable? {
    if (errorDrawable == null) {
        errorDrawable =
            ContextCompat.getDrawable(
                context,
                R.drawable.camera_error_large,
            )
    }
    return errorDrawable
}

@BindingAdapter("imageGuid", "imageLoader", "resolver", "progressBar")
fun TouchImageView.loadImage(
    imageGuid : String?,
    imageLoader: ImageLoader?,
    attachmentResourceResolver: AttachmentResourceResolver?,
    progressBar: ProgressBar
) {
    // Nothing is loaded if any of the three is missing or the resolver returns no resource, so the
    // view keeps whatever image it already had.
    if (imageGuid != null && imageLoader != null && attachmentResourceResolver != null) {
        attachmentResourceResolver.getResourceForGuid(imageGuid, false, true)?.let {
            imageLoader.load(
                it,
                this,
                photoImageOptions,
                getErrorDrawable(this.context),
                progressBar
            )
        }
    }
}

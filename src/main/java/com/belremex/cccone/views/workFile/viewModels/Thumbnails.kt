package com.belremex.cccone.views.workFile.viewModels

import com.belremex.cccone.R
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoSharingType
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoSharingViewType
import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.core.android.imaging.ScaleType
import com.belremex.framework.core.android.objectModel.Resource
import com.belremex.framework.core.android.tools.AttachmentResourceResolver

/**
 * Some default and shareable configuration for thumbnails.
 */
internal object Thumbnails {

    /**
     * Default options that apply to any thumbnail image.
     */
    val defaultImageOptions = Options(scaleType = ScaleType.CenterCrop)

    /**
     * Drawable that is shown if there is no photo.
     */
    val thumbnailPlaceholder = R.drawable.ic_camera_no_photo

    /**
     * Determines the label to display for the photo.
     *
     * @param attachment Shared photo attachment
     * @param classificationType Classification of the photo if it's previewing the photo as this type
     *
     * @return Label to give the photo.
     */
    fun thumbnailDisplayLabel(
        attachment: WorkFileAttachment?,
        classificationType: AttachmentClassificationType?
    ): String? {
        // Without a defined classification the attachment's own label is used,
        // otherwise the classification's display label.
        return if (AttachmentClassificationType.isNullOrUndefinedType(classificationType)) {
            // Null when there is no attachment, so the label can be absent.
            attachment?.label
        } else {
            // The classification label wins over the attachment's own label whenever a defined
            // classification is given.
            classificationType?.displayLabel
        }
    }

    /**
     * Determine whether a new photo can be taken.
     *
     * @param isEditable True if entire grid is enabled otherwise false.
     * @param hasImage True if photo exists otherwise false.
     * @param sharingType Photo sharing view type.
     *
     * @return True if new photo can be captured otherwise false.
     */
    fun canCaptureNewPhoto(isEditable: Boolean, hasImage: Boolean, sharingType: PhotoSharingViewType): Boolean =
        !hasImage && sharingType == PhotoSharingType.All && isEditable

    /**
     * Determine whether a new photo can be taken.
     *
     * @param isEditable True if entire grid is enabled otherwise false.
     * @param hasImage True if photo exists otherwise false.
     *
     * @return True if new photo can be captured otherwise false.
     */
    fun canCaptureNewPhoto(isEditable: Boolean, hasImage: Boolean): Boolean =
        !hasImage && isEditable

    /**
     * Null when there is no attachment.
     */
    fun guid(attachment: WorkFileAttachment?) = attachment?.guid

    /**
     * Presence of an attachment is the only test for having an image.
     */
    fun hasImage(attachment: WorkFileAttachment?) = attachment != null

    /**
     * Read-only tiles without an image are not clickable; everything else is.
     */
    fun isClickable(isEditable: Boolean, hasImage: Boolean) =
        isEditable || hasImage

    /**
     * Key area enabled state is determined by the sharingEditMode and enabled state.
     *
     * @param sharingType Current sharing view type.
     * @param isEditable Grid or single item enabled status
     *
     * @return Key area enabled state.
     */
    fun sharingEditMode(sharingType: PhotoSharingViewType, isEditable: Boolean) =
        sharingType != PhotoSharingType.All && isEditable

    /**
     * Key area enabled state is determined by the selected sharing type.
     *
     * @param attachment Current attachment that is being shared.
     * @param sharingType Sharing type to be tested.
     *
     * @return Key area enabled state.
     */
    fun sharingTypeEnabled(attachment: WorkFileAttachment?, sharingType: PhotoSharingViewType) =
        attachment?.let {
            // Only insurance and customer sharing types map to a visibility flag; All and any
            // other type report disabled.
            when (sharingType) {
                // Reflects the attachment's insurance visibility flag.
                PhotoSharingType.Insurance -> it.isVisibleInsurance
                // Reflects the attachment's customer visibility flag.
                PhotoSharingType.Customer -> it.isVisibleCustomer
                else -> false
            }
        } ?: false

    /**
     * Determine whether to display no photo available.
     *
     * @param isEditable Current grid or single item enabled status
     * @param hasImage Whether image for the grid item or single item exists
     * @param sharingEditMode Whether a sharing edit mode is active (customer or insurance)
     *
     * @return Whether no photo available
     */
    fun noPhotoAvailable(isEditable: Boolean, hasImage: Boolean, sharingEditMode: Boolean) =
        // If the item has an image we don't need to show no photo available.
        // Without an image it is shown in a sharing edit mode, or when no photo can be added.
        !hasImage && (sharingEditMode || !isEditable)

    /**
     * Determine whether to display no photo available.
     *
     * @param isEditable Current grid or single item enabled status
     * @param hasImage Whether image for the grid item or single item exists
     *
     * @return Whether no photo available
     */
    fun noPhotoAvailable(isEditable: Boolean, hasImage: Boolean) =
        // If the item has an image we don't need to show no photo available
        // If the item doesn't have an image we don't want to show the no photo available
        // if the enabled = true which means we can Add a photo and the add button is already displaying
        // "No photo available"
        if (hasImage) false
        else !isEditable

    /**
     * Generates the image resource based on the image guid,
     * or uses the placeholder image when appropriate.
     *
     * @return Resource or null
     */
    fun generateImageResource(
        isEditable: Boolean,
        isImageResourceDisplayed: Boolean,
        guid: String?,
        attachmentResolver: AttachmentResourceResolver
    ): Resource? {

        // A guid is looked up only when the image is meant to be displayed; otherwise resolution
        // is skipped entirely.
        val image = if (isImageResourceDisplayed) {
            // A null guid yields no image even when display is requested.
            guid?.let {
                // The second argument is passed as true for every thumbnail lookup.
                attachmentResolver.getResourceForGuid(it, true)
            }
        } else null

        // Falls back to the camera placeholder only for editable tiles; read-only tiles with no
        // resolved image get null and show nothing.
        return image
            // If we don't have an image for whatever reason (or don't want to display one)
            // and this thumbnail view is enabled, we will display our placeholder.
            ?: if (isEditable) Resource.Platform.Id(thumbnailPlaceholder)
            else null // If we don't have an image, we won't display one.
    }
}

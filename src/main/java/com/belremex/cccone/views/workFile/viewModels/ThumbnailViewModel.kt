package com.belremex.cccone.views.workFile.viewModels

import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailType
import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.ui.android.base.BindableViewModel
import java.util.Date

/**
 * Model representation of a thumbnail image
 *
 * @param guid Image attachment guid
 * @param attachment Workfile attachment associated with this view
 * @param label Label displayed over thumbnail
 * @param isEditable Flag indicating whether the attachment is editable
 * @param isClickable Flag indicating whether the attachment is clickable
 * @param type Thumbnail type for classification information
 * @param createDateTime date/time the attachment was created
 * @param canCaptureNewPhoto flag indicating whether a new photo can be captured for the attachment
 * @param noPhotoAvailable flag indicating whether "no photo available" should be shown
 * @param isImageResourceDisplayed Flag indicating whether we should display an image
 * @param imageOptions Reference to image display options
 */
data class ThumbnailViewModel(
    override var guid: String?,
    override var attachment: WorkFileAttachment?,
    override var label: String?,
    override val isEditable: Boolean,
    override val isClickable: Boolean,
    override val type: PhotoThumbnailType,
    override val createDateTime: Date?,
    override val canCaptureNewPhoto: Boolean,
    override val noPhotoAvailable: Boolean,
    override val isImageResourceDisplayed: Boolean,
    override val imageOptions: Options?,
) : BindableViewModel(), IThumbnailModel {

    /**
     * The factory resolves every derived flag through Thumbnails so this model and other thumbnail
     * views apply the same rules; callers should use create rather than the constructor to keep
     * the flags consistent with the attachment.
     */
    companion object Factory {

        /**
         * Creates an instance.
         *
         * @param thumbnailType Type of thumbnail to display
         * @param isEditable Determines whether the thumbnail is editable (i.e. can be taken/replaced or deleted). If
         * not, the thumbnail is read only, e.g. Vehicle detail or search results
         * @param attachments collection of attachments this is linked to
         */
        fun create(thumbnailType: PhotoThumbnailType,
                   isEditable: Boolean,
                   attachments: Collection<WorkFileAttachment>?): ThumbnailViewModel {
            // First attempt to match attachment from the collection to this view
            val attachment = attachments?.firstOrNull {
                // Only the first attachment whose classification matches is used; later matches
                // are ignored, and a null or empty collection yields a thumbnail with no
                // attachment.
                it.classification == thumbnailType.classificationType
            }
            // Delegates with a single attachment (possibly null), so both factories derive flags
            // identically.
            return create(thumbnailType,isEditable,attachment)
        }

        /**
         * Creates an instance.
         *
         * @param thumbnailType Type of thumbnail to display
         * @param isEditable Determines whether the thumbnail is editable (i.e. can be taken/replaced or deleted). If
         * not, the thumbnail is read only, e.g. Vehicle detail or search results
         */
        fun create(thumbnailType: PhotoThumbnailType,
                   isEditable: Boolean = true,
                   attachment: WorkFileAttachment?): ThumbnailViewModel {

            // Having an image means only that an attachment is present; the attachment's content
            // is not checked.
            val hasImage = Thumbnails.hasImage(attachment)
            // A thumbnail stays clickable when read only if it has an image, and when editable
            // even without one, so an empty editable tile can start a capture.
            val isClickable = Thumbnails.isClickable(isEditable, hasImage)
            // Capture is offered only for an editable tile with no attachment, e.g. editable and
            // empty gives true, editable with an attachment gives false.
            val canCaptureNewPhoto = Thumbnails.canCaptureNewPhoto(isEditable, hasImage)
            // Shown only for an empty read-only tile; an empty editable tile shows the capture
            // affordance instead.
            val noPhotoAvailable = Thumbnails.noPhotoAvailable(isEditable, hasImage)
            // With an undefined classification the attachment's own label is used, so it may be
            // null when there is no attachment.
            val label = Thumbnails.thumbnailDisplayLabel(
                attachment,
                thumbnailType.classificationType
            )
            val guid = Thumbnails.guid(attachment)

            // isImageResourceDisplayed mirrors hasImage, and createDateTime is null whenever no
            // attachment matched.
            return ThumbnailViewModel(
                guid = guid,
                attachment = attachment,
                label = label,
                isEditable = isEditable,
                isClickable = isClickable,
                type = thumbnailType,
                createDateTime = attachment?.createDateTime,
                canCaptureNewPhoto = canCaptureNewPhoto,
                noPhotoAvailable = noPhotoAvailable,
                isImageResourceDisplayed = hasImage,
                imageOptions = Thumbnails.defaultImageOptions
            )
        }
    }

}

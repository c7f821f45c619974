package com.belremex.cccone.views.workFile.areas.photos.viewModels

import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.views.workFile.viewModels.IThumbnailModel
import com.belremex.cccone.views.workFile.viewModels.Thumbnails
import com.belremex.framework.core.android.imaging.Options
import com.belremex.framework.ui.android.base.BindableViewModel
import java.util.Date

/**
 * ViewModel for a photo thumbnail in the Photos card.
 *
 * Combines data properties (guid, attachment, label, etc.) with BindableViewModel
 * for data binding support and implements IThumbnailModel.
 */
data class PhotoThumbnailViewModel(
    // Data properties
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

    // Additional properties needed by Photos
    val sharingTypeEnabled: Boolean,
    val sharingEditMode: Boolean,
    val labelEnabled: Boolean,
    val labelVisible: Boolean,
    val shouldShowCamera: Boolean,
    val shouldShowNoPhoto: Boolean,

    // Photo count badge: number of photos in this thumbnail's group
    val photoCount: Int,
    val isPhotoCountBadgeEnabled: Boolean
) : BindableViewModel(), IThumbnailModel {

    // IThumbnailModel implementation - uses the interface's default
    override val isLabelVisible: Boolean get() = super<IThumbnailModel>.isLabelVisible

    /**
     * Show the photo count badge only when the feature is enabled and the thumbnail
     * represents a group with more than one photo. Single-photo groups show no badge.
     */
    val shouldShowPhotoCountBadge: Boolean
        get() = isPhotoCountBadgeEnabled && photoCount > 1

    /** The text rendered inside the photo count badge. */
    val photoCountBadgeText: String
        get() = photoCount.toString()

    /**
     * Factory methods to create PhotoThumbnailViewModel from various inputs.
     */
    companion object Factory {

        /**
         * Creates a PhotoThumbnailViewModel from a collection of attachments.
         *
         * Finds the attachment matching the thumbnail type and creates the view model.
         *
         * @param thumbnailType The type of thumbnail
         * @param isEditable Whether the thumbnail can be edited
         * @param sharingType The current photo sharing type
         * @param attachments Collection of attachments to search through
         * @return A new PhotoThumbnailViewModel
         */
        fun create(
            thumbnailType: PhotoThumbnailType,
            isEditable: Boolean,
            sharingType: PhotoSharingViewType,
            attachments: Collection<WorkFileAttachment>
        ): PhotoThumbnailViewModel {
            // Only the first attachment with the matching classification is shown; later ones with
            // the same classification are ignored, and no match gives the empty-state thumbnail.
            // The photo count is not derived here, so it keeps its default of 0 and the badge
            // never shows from this overload.
            val matchingAttachment = attachments.firstOrNull { attachment ->
                attachment.classification == thumbnailType.classificationType
            }
            // Named arguments are not needed here because the four leading positional parameters
            // match in order; photoCount and isPhotoCountBadgeEnabled take their defaults.
            return create(thumbnailType, isEditable, sharingType, matchingAttachment)
        }

        /**
         * Creates a PhotoThumbnailViewModel from an optional attachment.
         *
         * This is the primary factory method that handles all the logic:
         * - editable: whether the card allows modifications
         * - clickable: editable OR has attachment (always tappable if user can edit)
         * - sharingEditMode: !All && editable
         * - canCaptureNewPhoto: !hasAttachment && All && editable
         * - noPhotoAvailable: !hasAttachment
         * - labelEnabled: (All && hasOrCanEdit) || (!All && hasAttachment)
         * - sharingTypeEnabled: determined by Thumbnails for the attachment and sharing type
         * - labelVisible: !FastPhoto
         * - shouldShowCamera: !FastPhoto && !hasAttachment
         * - shouldShowNoPhoto: FastPhoto && !hasAttachment
         *
         * @param thumbnailType The type of thumbnail
         * @param isEditable Whether the thumbnail can be edited (default true)
         * @param sharingType The current photo sharing type
         * @param attachment The attachment to display (null for empty state)
         * @param photoCount Number of photos in this thumbnail's group (default 0)
         * @param isPhotoCountBadgeEnabled Whether the photo count badge feature is enabled (default false)
         * @return A new PhotoThumbnailViewModel
         */
        fun create(
            thumbnailType: PhotoThumbnailType,
            isEditable: Boolean = true,
            sharingType: PhotoSharingViewType,
            attachment: WorkFileAttachment?,
            photoCount: Int = 0,
            isPhotoCountBadgeEnabled: Boolean = false
        ): PhotoThumbnailViewModel {
            // Absence of an attachment is the empty state: noPhotoAvailable is then true and
            // isImageResourceDisplayed false, so those two flags are always opposite.
            val hasAttachment = attachment != null
            // A slot stays tappable when it has a photo even if the card is read-only, so existing
            // photos can still be opened; only an empty read-only slot ignores taps.
            val isClickable = isEditable || hasAttachment
            // Only All is checked here, yet sharingType is typed as PhotoSharingViewType; the
            // equality holds only when the PhotoSharingType.All constant itself was passed, so any
            // other value takes the non-All paths for canCaptureNewPhoto, sharingEditMode and
            // labelEnabled.
            val isAll = sharingType == PhotoSharingType.All

            // In FastPhoto mode an empty slot shows the no-photo state instead of the camera, and
            // shouldShowCamera and shouldShowNoPhoto are never both true; with an attachment both
            // are false.
            return PhotoThumbnailViewModel(
                guid = attachment?.guid,
                attachment = attachment,
                label = Thumbnails.thumbnailDisplayLabel(attachment, thumbnailType.classificationType),
                isEditable = isEditable,
                isClickable = isClickable,
                type = thumbnailType,
                createDateTime = attachment?.createDateTime,
                canCaptureNewPhoto = !hasAttachment && isAll && isEditable,
                noPhotoAvailable = !hasAttachment,
                isImageResourceDisplayed = hasAttachment,
                imageOptions = Thumbnails.defaultImageOptions,
                sharingTypeEnabled = Thumbnails.sharingTypeEnabled(attachment, sharingType),
                sharingEditMode = !isAll && isEditable,
                labelEnabled = (isAll && (hasAttachment || isEditable)) || (!isAll && hasAttachment),
                labelVisible = sharingType != PhotoSharingType.FastPhoto,
                shouldShowCamera = sharingType != PhotoSharingType.FastPhoto && !hasAttachment,
                shouldShowNoPhoto = sharingType == PhotoSharingType.FastPhoto && !hasAttachment,
                photoCount = photoCount,
                isPhotoCountBadgeEnabled = isPhotoCountBadgeEnabled
            )
        }

    }
}

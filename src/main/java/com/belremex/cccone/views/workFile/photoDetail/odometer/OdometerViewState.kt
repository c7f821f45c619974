package com.belremex.cccone.views.workFile.photoDetail.odometer

import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfilePhotoDetailSharingViewState
import com.belremex.framework.core.common.strings.NumberFormatter

/**
 * The view state of the workfile odometer detail.
 *
 * @property mileageIn A Workfile's vehicle ingoing mileage value
 * @property mileageInText The ingoing mileage value formatted by the mask and converted to a string
 * @property photoSharingState The photo sharing state
 * @property isEnabled Indicates whether a user can edit mileage
 * @property attachmentGuid Attachment's guid
 * @property isPrimaryPhoto Indicates whether the attachment is primary
 */
data class OdometerViewState(
    val mileageIn: Long?,
    override val photoSharingState: WorkfilePhotoDetailSharingViewState,
    val isEnabled: Boolean,
    override val attachmentGuid: String,
    override val isPrimaryPhoto: Boolean?
) : WorkfilePhotoDetailViewState {
    /**
     * Derived once at construction from mileageIn, so a copy with a new mileageIn gets freshly
     * formatted text. The "#,###" mask groups thousands, e.g. 123456 becomes "123,456"; what the 7
     * limits is set by NumberFormatter.
     */
    val mileageInText: String? = NumberFormatter("#,###", 7).formatNumberValue(mileageIn)
}

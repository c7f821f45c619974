/*
 * Holds the immutable state for the license-plate photo detail: the plate's state code, number and
 * optional expiry, the selectable state codes, sharing state and an enabled flag. It implements
 * WorkfilePhotoDetailViewState, so shared photo detail code can read the attachment guid, the
 * primary-photo flag and the sharing state without knowing the plate fields.
 */
package com.belremex.cccone.views.workFile.photoDetail.license

import com.belremex.cccone.domainobjects.LicensePlateHelper
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState
import org.threeten.bp.LocalDate

data class WorkfileLicensePlatePhotoDetailViewState(val stateCode: String,
                                                    val plateNumber: String?,
                                                    val expirationDate: LocalDate?,
                                                    val stateCodes: List<String>,
                                                    override val photoSharingState: WorkfilePhotoDetailSharingViewState,
                                                    val isEnabled: Boolean,
                                                    override val attachmentGuid: String,
                                                    override val isPrimaryPhoto: Boolean?) : WorkfilePhotoDetailViewState
{
    val hintText = "Expires"
    // The expiry bounds are read from LicensePlateHelper each time an instance is constructed.
    val minDate = LicensePlateHelper.MinLicenseExpirationDate
    val maxDate = LicensePlateHelper.MaxLicenseExpirationDate
    /// a copy of the state codes shown in the state drop-down
    val stateDropDownItems = stateCodes.toList()
}

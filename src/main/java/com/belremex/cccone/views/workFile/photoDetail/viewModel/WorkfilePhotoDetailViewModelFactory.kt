/*
 * Builds the photo detail view model that fits an attachment's classification. The odometer, fuel
 * and license plate screens are seeded with the current values from the work file's vehicle info.
 * The assignment, tech and Carwise flags are fixed per factory, while the checklist flag is read
 * from each attachment. Undefined or missing classifications get an editable label screen, and
 * every other classification falls to the non-editable label screen.
 */
package com.belremex.cccone.views.workFile.photoDetail.viewModel

import android.content.Context

import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfileFuelDetailViewModel
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.label.WorkfileLabelPhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoDetail.license.WorkfileLicensePlatePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoDetail.odometer.WorkfileOdometerDetailViewModel
import com.belremex.cccone.views.workFile.photoViewer.viewModel.WorkfileAttachmentViewModel
import com.belremex.framework.core.common.tools.LookupUtility

class WorkfilePhotoDetailViewModelFactory (private val isAssignment: Boolean = false,
                                           private val isTech: Boolean = false,
                                           private val isCarwiseEnabled: Boolean = false,
                                           private val workfile: WorkFile,
                                           private val context: Context,
                                           private val defaultLicenseStateCode: String) {

    /**
     * Every branch returns, so the when needs no value of its own. Its else branch makes the match
     * total for any classification not listed.
     */
    fun createInstance(attachment: WorkfileAttachmentViewModel, title: String): WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState> {
        val classificationType = attachment.classification
        when(classificationType) {
            AttachmentClassificationType.Odometer -> {
                // The stored mileage becomes the odometer screen's starting value.
                return WorkfileOdometerDetailViewModel(_mileageIn = workfile.vehicleInfo.mileageIn,
                    attachment = attachment,
                    title = title,
                    isAssignment = isAssignment,
                    isTech = isTech,
                    isCheckListItem = attachment.isCheckListItem,
                    isCarwiseEnabled = isCarwiseEnabled)
            }
            AttachmentClassificationType.Fuel -> {
                // The stored fuel level becomes the fuel screen's starting value.
                return WorkfileFuelDetailViewModel(_fuelLevel = workfile.vehicleInfo.fuelLevel,
                    attachment = attachment,
                    title = title,
                    isAssignment = isAssignment,
                    isTech = isTech,
                    isCheckListItem = attachment.isCheckListItem,
                    isCarwiseEnabled = isCarwiseEnabled)
            }
            AttachmentClassificationType.LicensePlate -> {
                // A null or empty stored state code falls back to the default. For example, ""
                // becomes defaultLicenseStateCode, while a non-empty stored code is kept.
                val stateCode = workfile.vehicleInfo.licensePlateStateCode?.takeIf { it.isNotEmpty() }
                    ?: defaultLicenseStateCode
                // The default is passed separately from the chosen initial code, so the view model
                // receives both.
                val defaultCode = defaultLicenseStateCode

                val licensePlateNumber = workfile.vehicleInfo.licensePlateNumber
                val licensePlateExpiration = workfile.vehicleInfo.licensePlateExpirationDate
                // Only the abbreviations of the US state list are kept and passed as the allowed
                // state codes.
                val statesList = LookupUtility.getUSStateList(context).map { s -> s.abbrev }
                return WorkfileLicensePlatePhotoDetailViewModel(initialStateCode = stateCode,
                    defaultStateCode = defaultCode,
                    initialPlateNumber = licensePlateNumber,
                    initialExpirationDate = licensePlateExpiration,
                    stateCodes = statesList,
                    attachment = attachment,
                    title = title,
                    isAssignment = isAssignment,
                    isTech = isTech,
                    isCheckListItem = attachment.isCheckListItem,
                    isCarwiseEnabled = isCarwiseEnabled)
            }
            // An undefined or missing classification gets an editable label screen, while every
            // other known classification gets a non-editable label screen.
            AttachmentClassificationType.Undefined, null -> {
                return WorkfileLabelPhotoDetailViewModel(
                    _isEditable = true,
                    attachment = attachment,
                    title = title,
                    isAssignment = isAssignment,
                    isTech = isTech,
                    isCheckListItem = attachment.isCheckListItem,
                    isCarwiseEnabled = isCarwiseEnabled)
            }
            else -> {
                // The positional false is the first constructor argument, which is _isEditable in
                // the call above, so these label screens are not editable.
                return WorkfileLabelPhotoDetailViewModel(false,
                        attachment = attachment,
                        title = title,
                        isAssignment = isAssignment,
                        isTech = isTech,
                        isCheckListItem = attachment.isCheckListItem,
                        isCarwiseEnabled = isCarwiseEnabled)
            }
        }
    }
}

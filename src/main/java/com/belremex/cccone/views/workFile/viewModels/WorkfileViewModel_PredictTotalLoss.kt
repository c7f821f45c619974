/*
 * Decides whether a total-loss prediction may be requested for the current workfile, and if so
 * gathers the carrier code, claim number, zip code, vehicle details and photo attachments and
 * sends them to totalLossService. canPredictTotalLoss gates attemptPredictTotalLoss, and
 * getZipCode, toPredictionVehicleInfo and fromThumbnailViewModelToAttachment build the request's
 * inputs. Every failed check ends the attempt silently, with no analytics event and no service
 * call.
 */
package com.belremex.cccone.views.workFile.viewModels

import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.workfile.predictTotalLoss.RFAppPredictionVehicleInfo
import com.belremex.cccone.views.workFile.areas.overview.viewModels.WorkfileOverviewViewModel
import com.belremex.cccone.views.workFile.areas.overview.viewModels.toInsuranceDetails
import com.belremex.cccone.views.workFile.areas.photos.viewModels.PhotoThumbnailViewModel

/**
 * Returns true only when total loss is available, the repairer setting enables prediction (a null
 * setting counts as disabled), and the workfile has no prediction code yet, so an existing
 * non-empty code blocks a repeat request.
 */
fun WorkfileViewModel.canPredictTotalLoss(): Boolean {
    if (!isTotalLossAvailable) {
        return false
    }

    val repairerSetting = exposeAppViewModel().repairerSetting
    if (repairerSetting?.isTotalLossPredictionEnabled != true) {
        return false
    }

    val result = workfile.totalLossPredictionResult?.totalLossPredictionCode
    return result.isNullOrEmpty()
}

suspend fun WorkfileViewModel.attemptPredictTotalLoss() {
    if (!canPredictTotalLoss()) {
        return
    }

    // Retrieve carrier properties
    val carrierCode = workfile.claimInfo.insuranceCompany?.carrierCode
    val claimNumber = workfile.claimInfo.claimNumber
    val zipCode = getZipCode(exposeAppViewModel(), overviewViewModel)
    // Any missing identifier or zip ends the attempt before photos are collected.
    if (carrierCode.isNullOrEmpty() || claimNumber.isNullOrEmpty() || zipCode.isNullOrEmpty()) {
        return
    }

    // Retrieve the vehicle info
    val vehicleInfo = workfile.vehicleInfo

    // Retrieve the location info
    val selectedRepairFacility = exposeAppViewModel().selectedRepairFacility
    val predictionVehicleInfo = vehicleInfo.toPredictionVehicleInfo(zipCode, selectedRepairFacility?.stateCode)

    // Retrieve the photo viewModels
    val photosTabStateValue = photosTabViewModel?.state?.value
    val photoAttachments:MutableList<WorkFileAttachment> = mutableListOf()
    if (photosTabStateValue != null) {
        photoAttachments.addAll(photosTabStateValue.damage.thumbnailViewModels.filter { !it.guid.isNullOrEmpty() && it.attachment != null }.fromThumbnailViewModelToAttachment())
        photosTabStateValue.exterior?.let { photoAttachments.addAll(it.thumbnailViewModels.filter { !it.guid.isNullOrEmpty() && it.attachment != null }.fromThumbnailViewModelToAttachment()) }
        photoAttachments.addAll(photosTabStateValue.additional.thumbnailViewModels.filter { !it.guid.isNullOrEmpty() && it.attachment != null }.fromThumbnailViewModelToAttachment())
    }

    val photoCount = photoAttachments.count()
    // Only damage, exterior and additional photos with a non-empty guid and an attachment count
    // here; for example 3 damage plus 1 exterior plus 0 additional gives 4, so no request is sent.
    if (photoCount < 5) {
        return
    }

    // Vehicle photos are appended after the count check, so they are sent with the request but
    // never count toward the five-photo minimum.
    photosTabViewModel?.state?.value?.vehicle?.let { photoAttachments.addAll(it.thumbnailViewModels.filter { !it.guid.isNullOrEmpty() && it.attachment != null }.fromThumbnailViewModelToAttachment()) }

    analyticsService.trackEvent("Estimate", "ptl_requested", null)
    totalLossService.predictTotalLoss(workfile.id.toInt(), carrierCode, claimNumber, photoAttachments, predictionVehicleInfo)
}

fun List<PhotoThumbnailViewModel>.fromThumbnailViewModelToAttachment(): List<WorkFileAttachment> {
    // mapNotNull drops thumbnails whose attachment is null, so the result can be shorter than the
    // input.
    return this.mapNotNull { it.attachment }
}

/**
 * Prefers the selected repair facility's zip; when that is null or empty it falls back to the
 * insurance details' zip, which may itself be null.
 */
fun getZipCode(appVM: AppViewModel, overviewViewModel: WorkfileOverviewViewModel) : String?{
    return if (appVM.selectedRepairFacility?.zip.isNullOrEmpty())
        overviewViewModel.insurance.toInsuranceDetails().zip
    else
        appVM.selectedRepairFacility?.zip
}

/**
 * Arguments are positional; null mileage becomes 0, the plate state falls back to the given
 * stateCode, and the thirteenth argument is always null.
 */
fun Vehicle.toPredictionVehicleInfo(zipCode: String?, stateCode: String?): RFAppPredictionVehicleInfo {
    return RFAppPredictionVehicleInfo(
        this.motorChapterID,
        this.vin,
        this.year,
        this.makeName,
        this.modelName,
        this.bodyStyleName,
        this.typeCode,
        this.cccRefID,
        (this.mileageIn ?: 0L).toInt(),
        this.isDrivable,
        this.licensePlateStateCode ?: stateCode,
        zipCode,
        null,
        this.primaryPOI?.name,
        this.secondaryPOI?.name
    )
}

/*
 * Builds the photo viewer's view model from a WorkFile. The ViewModelProvider factory reads
 * workfile and user flags and hands them to toWorkfilePhotoViewerViewModel. That function makes a
 * detail view model factory, takes either all attachments or just the selected one, and gets the
 * ordered detail list from createPhotoViewerAttachmentList. This list puts the listed exterior,
 * damage and vehicle photo types first in a fixed order, followed by unclassified checklist and
 * regular photos by creation time. The start index is then looked up by guid in this ordered list,
 * not in the raw attachments.
 */
package com.belremex.cccone.views.workFile.photoViewer.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belremex.cccone.app.AppViewModel
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.services.clientFeature.IClientFeatureService
import com.belremex.cccone.domainobjects.AttachmentClassificationType
import com.belremex.cccone.domainobjects.Vehicle
import com.belremex.cccone.domainobjects.WorkFileAttachment
import com.belremex.cccone.domainobjects.isNullOrUndefinedType
import com.belremex.cccone.views.workFile.photoDetail.fuel.WorkfilePhotoDetailViewState
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModel
import com.belremex.cccone.views.workFile.photoDetail.viewModel.WorkfilePhotoDetailViewModelFactory
import com.belremex.framework.core.common.collections.compactMap

class WorkfilePhotoViewerViewModelFactory(
    private val workfile: WorkFile,
    private val selectedPhotoGuid: String,
    private val appViewModel: AppViewModel,
    private val context: Context,
    private val clientFeatureService: IClientFeatureService,
    private val singlePhoto: Boolean = false
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not consulted: every call builds a new WorkfilePhotoViewerViewModel and casts
     * it unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // These are read on each create call, so the view model reflects the workfile and the user
        // at that moment.
        val isCommunicatingWorkfile = workfile.isCommunicating
        val isUserTechnician = appViewModel.isUserTechnician
        val isCarwiseWorkfile = workfile.isCarwiseEnabled
        val defaultLicenseStateCode = appViewModel.defaultLicenseStateCode

        return workfile.toWorkfilePhotoViewerViewModel(
            selectedPhotoGuid = selectedPhotoGuid,
            isAssignment = isCommunicatingWorkfile,
            isTech = isUserTechnician,
            isCarwiseEnabled = isCarwiseWorkfile,
            context = context,
            defaultStateCode = defaultLicenseStateCode,
            clientFeatureService = clientFeatureService,
            singlePhoto = singlePhoto,
        ) as T
    }
}

/**
 * Returns -1 when no detail's attachment has the guid; the caller raises that to 0 so the viewer
 * opens on the first photo.
 */
internal fun computePhotoViewerStartIndex(
    selectedPhotoGuid: String,
    attachments: List<WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>>,
): Int {
    return attachments.indexOfFirst { selectedPhotoGuid == it.attachment.guid }
}

/**
 * Fuel, Odometer and LicensePlate use their own toString() as the title. A null receiver and every
 * other type, including the exterior, damage and remaining vehicle types, get "Photo Details".
 */
internal fun AttachmentClassificationType?.toToolbarTitle(): String {
    return when (this) {
        AttachmentClassificationType.Fuel,
        AttachmentClassificationType.Odometer,
        AttachmentClassificationType.LicensePlate,
            -> toString()

        else -> "Photo Details"
    }
}

fun WorkFile.toWorkfilePhotoViewerViewModel(
    selectedPhotoGuid: String,
    isAssignment: Boolean = false,
    isTech: Boolean = false,
    isCarwiseEnabled: Boolean = false,
    context: Context,
    defaultStateCode: String,
    clientFeatureService: IClientFeatureService,
    singlePhoto: Boolean = false,
): WorkfilePhotoViewerViewModel {
    val factory = WorkfilePhotoDetailViewModelFactory(
        isAssignment = isAssignment,
        isTech = isTech,
        isCarwiseEnabled = isCarwiseEnabled,
        workfile = this,
        context = context,
        defaultLicenseStateCode = defaultStateCode,
    )

    // In single-photo mode only the attachment with selectedPhotoGuid is shown, which is why the
    // start index below is fixed at 0.
    val attachmentList = if (singlePhoto) {
        getSingleAttachmentList(this, selectedPhotoGuid)
    } else {
        attachments
    }
    val workfileId = this.id
    val attachmentViewModels =
        createPhotoViewerAttachmentList(
            attachmentList,
            workfileId,
            factory,
            clientFeatureService
        )

    return WorkfilePhotoViewerViewModel(
        workfileId = workfileId,
        attachments = attachmentViewModels,
        vehicleInfo = vehicleInfo.toModel(),
        selectedIndex = if (singlePhoto) {
            0
        } else {
            // This is searched in the reordered view model list, so the index matches pager order.
            // E.g. if the selected guid is the first unclassified photo after four typed photos,
            // the start index is 4 even when it came first in the raw attachments.
            computePhotoViewerStartIndex(
                attachments = attachmentViewModels,
                selectedPhotoGuid = selectedPhotoGuid,
            ).coerceAtLeast(0)
        },
        isTech = isTech,
    )
}

/**
 * first throws NoSuchElementException when no attachment carries the guid.
 */
private fun getSingleAttachmentList(workFile: WorkFile, selectedPhotoGuid: String) =
    listOf(workFile.attachments.first { it.guid == selectedPhotoGuid })

/**
 * The order of these lists is the order the photos appear in the viewer.
 */
internal fun getAttachmentTypesForExterior() = listOf(
    AttachmentClassificationType.LeftFront,
    AttachmentClassificationType.Front,
    AttachmentClassificationType.RightFront,
    AttachmentClassificationType.LeftFender,
    AttachmentClassificationType.RightFender,
    AttachmentClassificationType.LeftSide,
    AttachmentClassificationType.RightSide,
    AttachmentClassificationType.LeftQuarterPanel,
    AttachmentClassificationType.RightQuarterPanel,
    AttachmentClassificationType.LeftRear,
    AttachmentClassificationType.Rear,
    AttachmentClassificationType.RightRear,
)

internal fun getAttachmentTypesForDamage() = listOf(
    AttachmentClassificationType.DamageLeft,
    AttachmentClassificationType.DamageCenter,
    AttachmentClassificationType.DamageRight,
)

/**
 * Of these types, only LicensePlate, Odometer and Fuel get a title other than "Photo Details".
 */
internal fun getAttachmentTypesForVehicle() = listOf(
    AttachmentClassificationType.LicensePlate,
    AttachmentClassificationType.Odometer,
    AttachmentClassificationType.VinNumber,
    AttachmentClassificationType.Exterior,
    AttachmentClassificationType.Interior,
    AttachmentClassificationType.OilChangeSticker,
    AttachmentClassificationType.HeadRests,
    AttachmentClassificationType.NamePlate,
    AttachmentClassificationType.Fuel,
    AttachmentClassificationType.DashPlate,
)

/**
 * Each listed type contributes at most the first attachment with that classification. Attachments
 * whose classification is set but absent from all three lists are not in the result. Null or
 * undefined classifications go to the checklist or regular group by isChecklistPhoto.
 */
internal fun createPhotoViewerAttachmentList(
    attachments: List<WorkFileAttachment>,
    workfileId: Long,
    factory: WorkfilePhotoDetailViewModelFactory,
    clientFeatureService: IClientFeatureService,
): List<WorkfilePhotoDetailViewModel<WorkfilePhotoDetailViewState>> {
    val exteriorAttachments = getAttachmentTypesForExterior().mapNotNull { type ->
        val title = type.toToolbarTitle()
        val attachment = attachments.firstOrNull { it.classification == type }
        attachment?.toModel(workfileId)?.let { attachmentModel ->
            factory.createInstance(attachmentModel, title)
        }
    }
    val damageAttachments = getAttachmentTypesForDamage().mapNotNull { type ->
        val title = type.toToolbarTitle()
        val attachment = attachments.firstOrNull { it.classification == type }
        attachment?.toModel(workfileId)?.let { attachmentModel ->
            factory.createInstance(attachmentModel, title)
        }
    }
    val vehicleAttachments = getAttachmentTypesForVehicle().mapNotNull { type ->
        val title = type.toToolbarTitle()
        val attachment = attachments.firstOrNull { it.classification == type }
        attachment?.toModel(workfileId)?.let { attachmentModel ->
            factory.createInstance(attachmentModel, title)
        }
    }

    // Sorting here sets the order the split keeps. The view models are sorted again by the
    // createDateTime that toModel copies across.
    val otherPhotos = attachments
        .filter { it.classification.isNullOrUndefinedType() }
        .sortedBy { it.createDateTime }

    // This lambda returns the attachment for checklist photos and null otherwise, and the next
    // block does the opposite, so each unclassified photo is picked by exactly one of the two
    // lambdas.
    val checklistPhotos: List<WorkFileAttachment> = otherPhotos.compactMap { att ->
        if (att.isChecklistPhoto) {
            att
        } else {
            null
        }
    }
    val regularPhotos = otherPhotos.compactMap { att ->
        if (!att.isChecklistPhoto) {
            att
        } else {
            null
        }
    }

    // For a null classification, toToolbarTitle returns "Photo Details".
    val imageChecklistViewModels = checklistPhotos.map { att ->
        val attachment = att.toModel(workfileId)
        factory.createInstance(
            attachment = attachment,
            title = attachment.classification.toToolbarTitle()
        )
    }.sortedBy { it.attachment.createDateTime }

    val regularImagesViewModels = regularPhotos.map { att ->
        val attachment = att.toModel(workfileId)
        factory.createInstance(
            attachment = attachment,
            title = attachment.classification.toToolbarTitle()
        )
    }.sortedBy { it.attachment.createDateTime }

    // Final order is exterior, then damage unless the feature is on, then vehicle, checklist and
    // regular. E.g. one Front, one DamageLeft, one Odometer and two unclassified regular photos
    // give five entries in that order, or four when the feature is on.
    val otherViewModels = buildList {
        addAll(exteriorAttachments)
        // Damage photos are left out when this client feature is enabled
        if (!clientFeatureService.isClientFeatureEnabled("bd405617-feea-4ed0-9606-4105793c8bc5")) {
            addAll(damageAttachments)
        }
        addAll(vehicleAttachments)
        addAll(imageChecklistViewModels)
        addAll(regularImagesViewModels)
    }

    return otherViewModels
}

/**
 * Extension function to convert an attachment object into an attachment view model.
 *
 * @param workfileId The ID of the workfile from which the attachment was loaded. If null, the
 * workfileId from the attachment is used. A NullPointerException is thrown when a null value
 * is passed and the value on the attachment is also null.
 */
internal fun WorkFileAttachment.toModel(workfileId: Long? = null) = WorkfileAttachmentViewModel(
    workFileID = (workfileId ?: workFileID)!!,
    createDateTime = createDateTime,
    guid = guid,
    isVisibleCustomer = isVisibleCustomer,
    isSentExternally = isVisibleInsurance,
    label = label,
    repairPhaseName = repairPhaseName,
    classification = classification,
    tagType = tagType,
    internalAttachmentTypeCode = internalAttachmentTypeCode,
    isPrimary = isPrimary,
    originalIsVisibleCustomer = originalIsVisibleCustomer,
    originalTagType = originalTagType,
    notes = notes,
)

/**
 * Extension function to convert a vehicle object into a vehicle view model value.
 */
private fun Vehicle.toModel(): VehicleModel {
    // Copies field for field, except that vin is stored as vinNumber.
    return VehicleModel(
        cccRefID = cccRefID,
        typeCode = typeCode,
        vinNumber = vin,
        year = year,
        primaryPOI = primaryPOI,
        secondaryPOI = secondaryPOI,
        productionDate = productionDate,
        isDrivable = isDrivable,
        condition = condition,
        fuelLevel = fuelLevel,
        interiorColor = interiorColor,
        exteriorColor = exteriorColor,
        trimCode = trimCode,
        paintCode = paintCode,
        licensePlateStateCode = licensePlateStateCode,
        licensePlateNumber = licensePlateNumber,
        mileageIn = mileageIn,
        licensePlateExpirationDate = licensePlateExpirationDate,
    )
}

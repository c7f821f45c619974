/*
 * Backs a photo viewer over a workfile's attachments. It keeps the viewer state in one state flow
 * and one PhotoDetailViewModel per photo, and it derives the detail on screen by matching
 * attachment guids. Edits made in the detail view models are folded back into the shared workfile
 * view model's attachments and vehicle data when syncing or dismissing. Capture, retake and delete
 * first go through the workfile photo service, then update the local detail list, the current
 * selection and the shared workfile attachments, in that order. Next and previous navigation move
 * the current selection by guid and wrap at both ends.
 */
package com.belremex.cccone.rfmobilex.workfilecommon.photoViewer

import androidx.lifecycle.viewModelScope
import com.belremex.cccone.domainObjects.rfcloud.vehicle.Vehicle
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentClassificationType
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeader
import com.belremex.cccone.onecore.domainObjects.attachment.AttachmentHeaderTagType
import com.belremex.cccone.rfmobilex.fusionai.analytics.FusionPhotoCaptureAnalytics
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraMode
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraModelFactory
import com.belremex.cccone.rfmobilex.fusionai.viewModels.camera.FusionAICameraViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.SharedWorkfileViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.camera.WorkfileFusionAICameraViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoDetail.PhotoDetailModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoDetail.PhotoDetailViewModel
import com.belremex.cccone.rfmobilex.workfilecommon.photoViewer.analytics.WorkfilePhotoViewerAnalytics
import com.belremex.cccone.rfmobilex.workfilecommon.photoservice.IWorkfilePhotoService
import com.belremex.cccone.rfmobilx.feature.common.IPhotoDownloader
import com.belremex.cccone.xrfmobile.common.CCCSharedViewModelBase
import com.belremex.cccone.xrfmobile.core.exceptions.CCCException
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.attachment.IAttachmentService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * When workfileCameraViewModel is null, deletions still update the viewer and the workfile, but no
 * camera capture counts or deletion notices are sent.
 */
class SharedWorkfilePhotoViewerViewModel(
    initialState: SharedWorkfilePhotoViewerModel,
    private val workfileCameraViewModel: WorkfileFusionAICameraViewModel? = null,
) : CCCSharedViewModelBase(), IPhotoDownloader {

    /**
     * Every change to viewer state replaces the whole value through copy, so collectors of model
     * always see a complete snapshot.
     */
    private val _model = MutableStateFlow(initialState)
    val model = _model.asStateFlow()

    /**
     * Assigned in init and never reassigned by this class, so every method below may use it
     * without an initialization check.
     */
    lateinit var cameraViewModel: FusionAICameraViewModel

    init {
        tracerX.traceDebug(
            "SharedWorkfilePhotoViewerViewModel initialized with attachments: " +
                " Count = ${initialState.photoDetails.size}",
        )
        // Property initializers and init blocks run in declaration order, so _photoDetails below
        // is not yet set here; initializeCameraViewModel therefore reads only _model.
        initializeCameraViewModel()
    }

    /**
     * Each detail view model is built from one initial detail model and receives this view model
     * as its parent.
     */
    private val _photoDetails = MutableStateFlow(
        initialState.photoDetails.map { PhotoDetailViewModel(it, this@SharedWorkfilePhotoViewerViewModel) },
    )
    val photoDetails = _photoDetails.asStateFlow()

    /**
     * Recomputed whenever either the viewer state or the detail list changes. Guids are compared
     * ignoring case, and a missing match yields null rather than an error.
     */
    val currentPhotoDetailViewModel = _model
        .combine(_photoDetails) { model, details ->
            val currentGuid = model.currentPhotoDetail?.photo?.attachment?.guid
            // String?.equals treats two nulls as equal, so when the current detail has no
            // attachment this picks the first detail that also has none.
            details.firstOrNull {
                it.model.value.photo.attachment?.guid.equals(currentGuid, ignoreCase = true)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = _photoDetails.value.firstOrNull {
                it.model.value.photo.attachment?.guid.equals(
                    initialState.currentPhotoDetail?.photo?.attachment?.guid,
                    ignoreCase = true,
                )
            },
        )

    /**
     * Resolved lazily on first download.
     */
    private val attachmentService: IAttachmentService by inject()

    // Falls back to the unqualified photo service when the named one can't be resolved.
    private val workfilePhotoService: IWorkfilePhotoService =
        runCatching { get<IWorkfilePhotoService>(named("fusion_ai_workfile_photo_service")) }
            .getOrElse { get<IWorkfilePhotoService>() }
    private val workfileViewModel: SharedWorkfileViewModel by inject()

    /**
     * A null guid is ignored, so photos that were never uploaded cannot remove anything from the
     * workfile.
     */
    internal fun onPhotoDeleted(guid: String?) {
        guid?.let { workfileViewModel.removeAttachment(it) }
    }

    /**
     * Uses the first license-plate, odometer and fuel details, in list order. Each vehicle field
     * falls back to the workfile's current value when its detail is absent or its value is null.
     * With no vehicle on the workfile, it starts from a default Vehicle().
     */
    private fun syncVehicleDataToWorkfileFromPhotoDetails() {
        val currentVehicle = workfileViewModel.model.value.vehicle ?: Vehicle()
        val photoDetails = _photoDetails.value.map { it.model.value }
        val plateDetailModel = photoDetails.firstOrNull {
            it.photo.classification == AttachmentClassificationType.LicensePlate
        }
        val odometerDetailModel = photoDetails.firstOrNull {
            it.photo.classification == AttachmentClassificationType.Odometer
        }
        val fuelDetailModel = photoDetails.firstOrNull {
            it.photo.classification == AttachmentClassificationType.Fuel
        }
        // A fuel value of -1 clears the vehicle's fuel level.
        val fuelLevel = when {
            // A missing fuel detail or a null fuel value keeps the current level.
            fuelDetailModel?.fuel == null -> currentVehicle.fuelLevel
            fuelDetailModel.fuel == -1 -> null
            else -> fuelDetailModel.fuel
        }
        val updatedVehicleInfo = currentVehicle.copy(
            fuelLevel = fuelLevel,
            licensePlateStateCode = plateDetailModel?.licensePlateStateCode?.selectedItem?.value
                ?: currentVehicle.licensePlateStateCode,
            licensePlateNumber = plateDetailModel?.licensePlateNumber?.value
                ?: currentVehicle.licensePlateNumber,
            mileageIn = odometerDetailModel?.mileage?.value?.toLong()
                ?: currentVehicle.mileageIn,
            licensePlateExpirationDate = plateDetailModel?.licensePlateExpirationDate?.value
                ?: currentVehicle.licensePlateExpirationDate,
        )
        tracerX.traceDebug(
            "SharedWorkfilePhotoViewerViewModel.syncVehicleDataToWorkfileFromPhotoDetails " +
                "updatedVehicleInfo: $updatedVehicleInfo",
        )
        // The whole copied vehicle is pushed, so fields not touched above are written back
        // unchanged.
        workfileViewModel.updateVehicleInfo(updatedVehicleInfo)
    }

    /**
     * Unlike closeCamera, this also resets the camera's retake flag, so the next capture is not
     * treated as a retake.
     */
    fun onCameraDismissed() {
        cameraViewModel.setIsRetakeMode(false)
        _model.value = _model.value.copy(showCamera = false)
    }

    /**
     * Folds every detail model, in list order, over the workfile's current attachments. A detail
     * whose guid matches no attachment leaves the list as it is. Attachments are pushed before the
     * vehicle data is derived.
     */
    fun syncSharedAttachmentState() {
        val photoDetailModels = _photoDetails.value.map { it.model.value }
        val updatedAttachments = photoDetailModels.fold(
            workfileViewModel.model.value.attachments,
        ) { attachments, photoDetailModel ->
            applyDetailToAttachments(attachments, photoDetailModel)
        }

        workfileViewModel.updateAttachments(updatedAttachments)
        syncVehicleDataToWorkfileFromPhotoDetails()
    }

    /**
     * Saving comes before analytics, so dirty-field events are tracked after the edits reach the
     * workfile.
     */
    fun onDismissed() {
        syncSharedAttachmentState()
        trackDirtyFieldAnalytics()
    }

    private fun trackDirtyFieldAnalytics() {
        // Each detail reports its own dirty fields through the base class's analytics service.
        _photoDetails.value.forEach { it.trackDirtyFieldAnalytics(analyticsService) }
    }

    private fun initializeCameraViewModel() {
        val cameraModelFactory = FusionAICameraModelFactory()
        // Details without an attachment are dropped, so the camera only knows photos that already
        // exist.
        val supportedAttachments = _model.value.photoDetails.mapNotNull { it.photo.attachment }
        val cameraModel = cameraModelFactory.createInstance(
            supportedAttachments,
            null,
            FusionAICameraMode.MANUAL,
        )
        cameraViewModel = FusionAICameraViewModel(initialState =  cameraModel)
        // The model is already created in MANUAL mode; this call also activates manual capture for
        // whichever item the camera HUD marks active.
        cameraViewModel.switchToManualMode(cameraViewModel.hudModel.value.activeClassifiedPhotoCaptureItem)
    }

    /**
     * Returns a new list in which only the attachment whose guid equals the detail's attachment
     * guid is rewritten. A detail without an attachment changes nothing.
     */
    private fun applyDetailToAttachments(
        attachments: List<AttachmentHeader>,
        photoDetail: PhotoDetailModel,
    ): List<AttachmentHeader> = attachments.map { attachment ->
        if (attachment.guid != photoDetail.photo.attachment?.guid) {
            return@map attachment
        }

        val updatedNotes = photoDetail.notes.value
        // Keeps the attachment's repair phase when the detail has no selected phase.
        val updatedRepairPhaseName = photoDetail.repairPhase.selectedItem?.value?.name
            ?: attachment.repairPhaseName
        val updatedLabel = photoDetail.name.value
        // True only when a share item with id "customer" exists and is selected; a missing item
        // counts as not shared.
        val includeInCustomerShare = photoDetail.shareItems
            .firstOrNull { shareItem -> shareItem.id == "customer" }
            ?.isSelected == true
        val isInsuranceShareSelected = photoDetail.shareItems
            .firstOrNull { shareItem -> shareItem.id == "insurance" }
            ?.isSelected
        // Three-way choice: a selected insurance item gives IncludeWithWorkFile, an unselected one
        // gives InternalOnly, and a missing item keeps the attachment's existing tag type.
        val includeWithWorkFile = when {
            isInsuranceShareSelected == true -> AttachmentHeaderTagType.IncludeWithWorkFile
            isInsuranceShareSelected == false -> AttachmentHeaderTagType.InternalOnly
            else -> attachment.tagType
        }

        attachment.copy(
            repairPhaseName = updatedRepairPhaseName,
            label = updatedLabel,
            isVisibleCustomer = includeInCustomerShare,
            tagType = includeWithWorkFile,
            notes = updatedNotes,
            isDirty = photoDetail.isDirty,
        )
    }

    /**
     * Replaces the photo in place when the model already has an attachment, keeping its label,
     * primary flag and creation time. Otherwise it uploads a new non-primary photo. Any service
     * failure is thrown as a CCCException before local state changes.
     */
    suspend fun onPhotoCaptured(
        image: ByteArray,
        photoModel: WorkfilePhotoModel,
    ) {
        val uploadResult = photoModel.attachment?.let { existingAttachment ->
            workfilePhotoService.replacePhoto(
                existingPhotoGuid = existingAttachment.guid,
                imageBuffer = image,
                classificationType = photoModel.classification,
                label = existingAttachment.label,
                isPrimary = existingAttachment.isPrimary == true,
                createDateTime = existingAttachment.createDateTime,
            )
        } ?: run {
            // Prefers the normalized existing label, then the classification's display label
            // unless it is Undefined. The workfile view model then settles the final label and
            // classification, taking the retake flag into account.
            val labelToUse = normalizedAttachmentLabel(photoModel.attachment?.label)
                ?: photoModel.classification.takeIf {
                    it != AttachmentClassificationType.Undefined
                }?.displayLabel
            val attachmentLabel = workfileViewModel.generateAttachmentLabel(
                classification = photoModel.classification,
                preferredLabel = labelToUse,
                isRetakeMode = cameraViewModel.model.value.isRetakeMode,
            )
            workfilePhotoService.processAndUploadPhoto(
                imageBuffer = image,
                classificationType = attachmentLabel.classificationType,
                label = attachmentLabel.label,
                isPrimary = false,
            )
        }

        // The message says "replace" or "upload" depending on whether the model had an attachment.
        if (!uploadResult.success) {
            throw CCCException(
                "Failed to ${if (photoModel.attachment != null) "replace" else "upload"} photo.",
                uploadResult.error,
            )
        }

        // A successful result without a header leaves viewer and workfile state untouched.
        uploadResult.attachmentHeader?.let { attachmentHeader ->
            val currentAttachmentGuid = _model.value.currentPhotoDetail?.photo?.attachment?.guid
            tracerX.traceDebug(
                "PhotoViewer captured new photo.  Existing workfile photos count = " +
                    "${_model.value.photoDetails.size}",
            )
            // Snapshot taken before the retake flag is cleared, so the retake analytics below
            // still see the flag as it was at capture time.
            val cameraModel = cameraViewModel.model.value
            if (cameraModel.isRetakeMode) {
                closeCamera()
                cameraViewModel.setIsRetakeMode(false)
            }

            // For a replacement the target is the detail holding the old guid; for a new upload it
            // is the first empty slot with the same classification. If nothing matches, no detail
            // changes.
            val targetPhotoDetail = _photoDetails.value.firstOrNull { photoDetail ->
                val photo = photoDetail.model.value.photo
                if (photoModel.attachment != null) {
                    photo.attachment?.guid == photoModel.attachment.guid
                } else {
                    photo.attachment == null && photo.classification == photoModel.classification
                }
            }
            val updatedPhotoDetails = _photoDetails.value.map { photoDetail ->

                val isMatchedById = photoDetail === targetPhotoDetail
                // Identity comparison; onPhotoChanged updates the matched detail view model
                // itself, so the same instances remain in the list.
                if (isMatchedById) {
                    photoDetail.onPhotoChanged(photoDetail.model.value.photo.copy(attachment = attachmentHeader))
                }
                photoDetail
            }
            _photoDetails.value = updatedPhotoDetails
            val updatedPhotoDetailModels = updatedPhotoDetails.map { it.model.value }
            // Takes the first detail, in list order, that holds either the previous current guid
            // or the new guid. After a retake the old guid is gone, so the new photo becomes
            // current. If photo A at index 0 was current and a new photo lands at index 2, A stays
            // current.
            val preservedCurrentPhotoDetailModel = updatedPhotoDetailModels.firstOrNull { detailModel ->
                val guid = detailModel.photo.attachment?.guid
                guid == currentAttachmentGuid || guid == attachmentHeader.guid
            }
            _model.value = _model.value.copy(
                photoDetails = updatedPhotoDetailModels,
                currentPhotoDetail = preservedCurrentPhotoDetailModel,
            )
            // For a new upload the existing guid is null.
            workfileViewModel.replaceAttachment(
                existingAttachmentGuid = photoModel.attachment?.guid,
                newAttachment = attachmentHeader,
            )

            val photoClassAsString = photoModel.classification.displayLabel
            // Reads the camera mode now, after any close. VIDEO captures track nothing.
            when (cameraViewModel.model.value.mode) {
                FusionAICameraMode.AI -> {
                    analyticsService.trackEvent(
                        event = FusionPhotoCaptureAnalytics
                            .PhotoCapturedModeAuto(photoClassAsString),
                    )
                }

                FusionAICameraMode.MANUAL -> {
                    analyticsService.trackEvent(
                        event = FusionPhotoCaptureAnalytics
                            .PhotoCapturedModeManual(photoClassAsString),
                    )
                }

                FusionAICameraMode.VIDEO -> {}
            }
            if (cameraModel.isRetakeMode) {
                analyticsService.trackEvent(
                    event = WorkfilePhotoViewerAnalytics.PhotoRetaken(photoClassAsString),
                )
            }
        }
    }

    /**
     * Replaces the current detail with the model passed in, without checking that it belongs to
     * the list.
     */
    internal fun onCurrentPhotoDetailModelChanged(detailModel: PhotoDetailModel) {
        _model.value = _model.value.copy(currentPhotoDetail = detailModel)
    }

    /**
     * Points the camera at the photo's classification and enters retake mode with its label. It
     * keeps any existing selection, or else selects the detail holding the same attachment, then
     * opens the camera.
     */
    suspend fun onRetakeAttachment(photoModel: WorkfilePhotoModel) {
        cameraViewModel.onPhotoCaptureItemClassificationSelected(photoModel.classification)
        cameraViewModel.setIsRetakeMode(true, photoModel.attachment?.label)
        _model.value = this@SharedWorkfilePhotoViewerViewModel.model.value.copy(
            currentPhotoDetail = this@SharedWorkfilePhotoViewerViewModel.model.value.currentPhotoDetail
                ?: _photoDetails.value.firstOrNull {
                    it.model.value.photo.attachment?.guid == photoModel.attachment?.guid
                }?.model?.value,
            showCamera = true,
        )
    }

    /**
     * Throws before any change if the model has no attachment or the service delete fails. Errors
     * from promoting a replacement favourite are held back until the viewer state and camera count
     * reflect the deletion, then rethrown wrapped.
     */
    suspend fun onDeleteAttachment(photoModel: WorkfilePhotoModel): DeleteAttachmentResult {
        val deletedAttachment = photoModel.attachment
            ?: throw CCCException("Cannot delete the photo.  Missing attachment.")
        val deletedAttachmentGuid = deletedAttachment.guid
        // Resolved before deleting, while the attachment's data is still at hand.
        val keptClassification = resolvedClassification(photoModel, deletedAttachment)
        val deleteResult = workfilePhotoService.deletePhoto(deletedAttachmentGuid)

        if (!deleteResult.success) {
            throw CCCException("Failed to delete photo.", deleteResult.error)
        }
        analyticsService.trackEvent(WorkfilePhotoViewerAnalytics.PhotoDeleted)

        workfileViewModel.removeAttachmentAndUpdatePrimaryAttachment(
            removedGuid = deletedAttachmentGuid,
            newPrimaryAttachment = deleteResult.newPrimaryAttachment,
        )

        var promotionError: Exception? = null
        val promotedAttachment = try {
            when {
                // Nothing is promoted when no real classification could be resolved.
                keptClassification == null || keptClassification == AttachmentClassificationType.Undefined -> null
                else -> workfileViewModel.updateFavoriteAttachmentForClassification(
                    classification = keptClassification,
                    excludedAttachmentGuid = deletedAttachmentGuid,
                )
            }
        } catch (exception: Exception) {
            promotionError = exception
            null
        }

        // Reads the attachments after the removal and any promotion, so the viewer receives the
        // workfile's final list.
        applyDeletedAttachmentState(
            deletedGuid = deletedAttachmentGuid,
            updatedAttachments = workfileViewModel.model.value.attachments,
            promotedAttachment = promotedAttachment,
        )
        // Undefined photos are counted separately; classified photos are matched by classification
        // and display label.
        val countedClassification = keptClassification ?: AttachmentClassificationType.Undefined
        val currentCount = if (countedClassification == AttachmentClassificationType.Undefined) {
            workfileViewModel.photoCountMatcher.countUndefinedAttachments(
                workfileViewModel.model.value.attachments,
            )
        } else {
            workfileViewModel.photoCountMatcher.countMatchingAttachments(
                attachments = workfileViewModel.model.value.attachments,
                classificationType = countedClassification,
                label = countedClassification.displayLabel,
            )
        }
        workfileCameraViewModel?.cameraViewModel?.updatePhotoCapturedState(
            classification = countedClassification,
            photoCount = currentCount,
        )

        promotionError?.let { error ->
            throw CCCException(
                "Photo deleted but failed to promote the replacement attachment",
                error,
            )
        }
        return DeleteAttachmentResult(
            deletedAttachment = deletedAttachment,
            promotedAttachment = promotedAttachment,
        )
    }

    /**
     * The photo after the deleted one takes its place on screen. For three photos with index 1
     * deleted, the retained list is [0, 2] and its index 1 is the old photo 2. Deleting the last
     * photo, or a guid not in the list (index -1), selects the first. An empty list sets
     * dismissPhotoViewer.
     */
    private fun applyDeletedAttachmentState(
        deletedGuid: String,
        updatedAttachments: List<AttachmentHeader>,
        promotedAttachment: AttachmentHeader?,
    ) {
        val deletedIndex = _model.value.photoDetails.indexOfFirst { it.photo.attachment?.guid == deletedGuid }
        val deletedPhotoDetailViewModel = _photoDetails.value.firstOrNull {
            it.model.value.photo.attachment?.guid == deletedGuid
        }
        // When no local detail held the guid, nothing is removed.
        val retainedPhotoDetailViewModels = _photoDetails.value.filterNot { it == deletedPhotoDetailViewModel }
        val updatedRetainedPhotoDetailViewModels = retainedPhotoDetailViewModels.map { detailViewModel ->
            val promoted = promotedAttachment
            // Only the detail holding the promoted attachment is refreshed; its classification
            // falls back to the current one when the header has none.
            if (promoted != null && detailViewModel.model.value.photo.attachment?.guid == promoted.guid) {
                detailViewModel.onPhotoChanged(
                    detailViewModel.model.value.photo.copy(
                        attachment = promoted,
                        classification = promoted.classification
                            ?: detailViewModel.model.value.photo.classification,
                    ),
                )
            }
            detailViewModel
        }
        val retainedPhotoDetailModels = updatedRetainedPhotoDetailViewModels.map { it.model.value }
        val nextGuid = when {
            retainedPhotoDetailModels.isEmpty() -> null
            deletedIndex in retainedPhotoDetailModels.indices -> {
                retainedPhotoDetailModels[deletedIndex].photo.attachment?.guid
            }
            else -> retainedPhotoDetailModels.first().photo.attachment?.guid
        }

        _photoDetails.value = updatedRetainedPhotoDetailViewModels
        val nextDetail = retainedPhotoDetailModels.firstOrNull { detailModel ->
            detailModel.photo.attachment?.guid == nextGuid
        }
        val currentState = _model.value
        _model.value = currentState.copy(
            photoDetails = retainedPhotoDetailModels,
            currentPhotoDetail = nextDetail,
            dismissPhotoViewer = nextGuid == null,
        )
        // Workfile attachments are replaced only after the local lists and selection are updated.
        workfileViewModel.updateAttachments(updatedAttachments)

        // The camera is told only when a local detail was actually removed, and whether the viewer
        // is about to close.
        if (deletedPhotoDetailViewModel != null) {
            workfileCameraViewModel?.onPhotoDeleted(deletedGuid, _model.value.dismissPhotoViewer)
        }
    }

    /**
     * Tries, in order, the attachment's own classification, then the model's, then any
     * non-Undefined classification whose display label equals the normalized attachment label.
     * Null means all three failed.
     */
    private fun resolvedClassification(
        model: WorkfilePhotoModel,
        attachment: AttachmentHeader,
    ): AttachmentClassificationType? {
        val attachmentClassification = attachment.classification
        if (attachmentClassification != null && attachmentClassification != AttachmentClassificationType.Undefined) {
            return attachmentClassification
        }
        if (model.classification != AttachmentClassificationType.Undefined) {
            return model.classification
        }
        val attachmentLabel = normalizedAttachmentLabel(attachment.label)
        return AttachmentClassificationType.entries.firstOrNull { candidate ->
            candidate != AttachmentClassificationType.Undefined &&
                candidate.displayLabel == attachmentLabel
        }
    }



    /**
     * Only one counter preceded by a space is removed. "Front (2) " becomes "Front", "Front(2)"
     * stays unchanged, and null stays null.
     */
    internal fun normalizedAttachmentLabel(label: String?): String? {
        // Strips a trailing " (n)" counter from the label.
        return label
            ?.trim()
            ?.replace(Regex(""" \(\d+\)$"""), "")
            ?.trim()
    }

    /**
     * Wraps around. With three photos and index 2 current, nextIndex is 3 and becomes 0. A current
     * guid not in the list gives -1 + 1 = 0, the first photo.
     */
    fun onViewNextPhoto() {
        val currentPhotoDetailGuid = _model.value.currentPhotoDetail?.photo?.attachment?.guid
        val photoDetails = _model.value.photoDetails
        val nextIndex = photoDetails.indexOfFirst { it.photo.attachment?.guid == currentPhotoDetailGuid } + 1
        val clampedIndex = if (nextIndex < photoDetails.size) nextIndex else 0

        if (photoDetails.isNotEmpty() && clampedIndex in photoDetails.indices) {
            val nextGuid = photoDetails[clampedIndex].photo.attachment?.guid
            _model.value = _model.value.copy(
                currentPhotoDetail = _photoDetails.value.map { it.model.value }
                    .firstOrNull { detailModel -> detailModel.photo.attachment?.guid == nextGuid },
            )
        }
    }

    /**
     * Wraps backwards. At index 0, -1 becomes size - 1. A current guid not in the list gives -2,
     * which also selects the last photo.
     */
    fun onViewPreviousPhoto() {
        val currentPhotoDetailGuid = model.value.currentPhotoDetail?.photo?.attachment?.guid
        val photoDetails = _model.value.photoDetails
        val currentIndex = photoDetails.indexOfFirst { it.photo.attachment?.guid == currentPhotoDetailGuid }
        val previousIndex = currentIndex - 1
        val clampedIndex = if (previousIndex < 0) photoDetails.size - 1 else previousIndex

        if (photoDetails.isNotEmpty()) {
            val previousGuid = photoDetails[clampedIndex].photo.attachment?.guid
            _model.value = _model.value.copy(
                currentPhotoDetail = _photoDetails.value.map { it.model.value }
                    .firstOrNull { detailModel -> detailModel.photo.attachment?.guid == previousGuid },
            )
        }
    }

    /**
     * Guids are compared ignoring case. No match clears the selection, and a null guid selects the
     * first detail without an attachment.
     */
    fun onPhotoSelected(photoGuid: String?) {
        val selectedDetailModel = _photoDetails.value.map { it.model.value }
            .firstOrNull { it.photo.attachment?.guid.equals(photoGuid, ignoreCase = true) }
        _model.value = _model.value.copy(
            currentPhotoDetail = selectedDetailModel,
        )
    }

    override suspend fun downloadPhoto(guid: String): ByteArray? {
        return attachmentService.downloadBitmap(guid, false)
    }

    /**
     * The no-argument form always returns null; only guid-based downloads reach the attachment
     * service.
     */
    override suspend fun downloadPhoto(): ByteArray? = null

    /**
     * This clears only the viewer's camera flag. The camera view model's retake flag is reset
     * separately by its callers.
     */
    fun closeCamera() {
        _model.value = _model.value.copy(showCamera = false)
    }
}
